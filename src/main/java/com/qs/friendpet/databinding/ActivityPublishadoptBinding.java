/*
 * Gives typed access to the publishadopt layout: four EditText fields, an address RelativeLayout,
 * a RecyclerView, a HorizonScrollTextView and two TextViews under a LinearLayout root. inflate
 * inflates the layout without attaching it, attaches it by hand if asked, then calls bind. bind
 * checks nine ids in a fixed order and either builds the instance from all of them or throws a
 * NullPointerException carrying the resource name of the first absent one. No included layout is
 * wrapped here, so every field holds a plain view.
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

public final class ActivityPublishadoptBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; bind casts the passed view to LinearLayout, so handing it a
   * view whose root has a different type fails with ClassCastException.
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
  public final EditText etTitle;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RecyclerView rlvType;

  @NonNull
  public final HorizonScrollTextView tv3;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSave;

  /**
   * Private; bind is the one caller and passes only views it has already found, so no field is
   * null after construction.
   */
  private ActivityPublishadoptBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDescribe, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull EditText etTitle, @NonNull RelativeLayout rlAddress, @NonNull RecyclerView rlvType,
      @NonNull HorizonScrollTextView tv3, @NonNull TextView tvAddress, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etDescribe = etDescribe;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etTitle = etTitle;
    this.rlAddress = rlAddress;
    this.rlvType = rlvType;
    this.tv3 = tv3;
    this.tvAddress = tvAddress;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view comes back detached and without
   * parent-derived layout params.
   */
  @NonNull
  public static ActivityPublishadoptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishadoptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind requires;
    // the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_publishadopt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishadoptBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // id is reassigned before each lookup so that after a break it names the failing view; with
    // et_name missing, et_describe is found first, then the break reports et_name and the
    // remaining seven ids are never looked up.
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

      id = R.id.rlv_type;
      RecyclerView rlvType = rootView.findViewById(id);
      if (rlvType == null) {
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

      return new ActivityPublishadoptBinding((LinearLayout) rootView, etDescribe, etName, etPhone,
          etTitle, rlAddress, rlvType, tv3, tvAddress, tvSave);
    }
    // getResourceName turns the int id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
