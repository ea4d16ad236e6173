/*
 * Maps the publishbuying layout to final fields: five EditText, two RelativeLayout, two
 * RecyclerView, a HorizonScrollTextView and three TextView, all under a LinearLayout root. Either
 * inflate overload inflates the layout detached, optionally adds it to the given parent, and
 * returns bind(root). bind resolves the thirteen ids one after another, stops at the first absent
 * one and throws with its resource name; only when all are present does it call the private
 * constructor. It shares ids such as et_describe, tv_3 and tv_save with the other publish layouts,
 * but bind searches only under the root it is given, so the shared names do not clash.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;
import com.qs.friendpet.utils.HorizonScrollTextView;

public final class ActivityPublishbuyingBinding implements ViewBinding {
  /**
   * Exposed via getRoot; the constructor call in bind casts to LinearLayout, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlVariety;

  @NonNull
  public final RecyclerView rlvClass;

  @NonNull
  public final RecyclerView rlvImg;

  @NonNull
  public final HorizonScrollTextView tv3;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvVariety;

  private ActivityPublishbuyingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDescribe, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull EditText etPrice, @NonNull EditText etTitle, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlVariety, @NonNull RecyclerView rlvClass,
      @NonNull RecyclerView rlvImg, @NonNull HorizonScrollTextView tv3, @NonNull TextView tvAddress,
      @NonNull TextView tvSave, @NonNull TextView tvVariety) {
    this.rootView = rootView;
    this.etDescribe = etDescribe;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPrice = etPrice;
    this.etTitle = etTitle;
    this.rlAddress = rlAddress;
    this.rlVariety = rlVariety;
    this.rlvClass = rlvClass;
    this.rlvImg = rlvImg;
    this.tv3 = tv3;
    this.tvAddress = tvAddress;
    this.tvSave = tvSave;
    this.tvVariety = tvVariety;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishbuyingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no parent layout params are applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishbuyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent;
    // bind depends on that to search the right tree and cast the root.
    View root = inflater.inflate(R.layout.activity_publishbuying, parent, false);
    // Manual attach; a true flag with a null parent makes parent.addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishbuyingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // The labelled block acts as an early exit: each failed check breaks out with id still set to
    // the view just searched. The search order is fixed, so for a layout missing both et_price and
    // tv_variety the error names et_price, the fourth id, and the later ones are never looked up.
    missingId: {
      id = R.id.et_describe;
      EditText etDescribe = rootView.findViewById(id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_variety;
      RelativeLayout rlVariety = rootView.findViewById(id);
      if (rlVariety == null) {
        break missingId;
      }

      id = R.id.rlv_class;
      RecyclerView rlvClass = rootView.findViewById(id);
      if (rlvClass == null) {
        break missingId;
      }

      id = R.id.rlv_img;
      RecyclerView rlvImg = rootView.findViewById(id);
      if (rlvImg == null) {
        break missingId;
      }

      id = R.id.tv_3;
      HorizonScrollTextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_variety;
      TextView tvVariety = rootView.findViewById(id);
      if (tvVariety == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new ActivityPublishbuyingBinding((LinearLayout) rootView, etDescribe, etName, etPhone,
          etPrice, etTitle, rlAddress, rlVariety, rlvClass, rlvImg, tv3, tvAddress, tvSave,
          tvVariety);
    }
    // The name comes from the root's resources in package:id/entry form, for example ending in
    // id/rl_variety when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
