/*
 * Holds typed references to the six child views of the item_message_order layout, one image view
 * and five text views, under a LinearLayout root. Inflation always goes through bind. bind checks
 * each id in turn and calls the private constructor only when all are present, so callers can use
 * every field without null checks. A missing id ends the lookup early and is reported by name in a
 * NullPointerException.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class ItemMessageOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPetImg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPetTitle;

  /**
   * Private; bind is the only caller, which keeps all six fields non-null.
   */
  private ItemMessageOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPetImg,
      @NonNull TextView tvAddress, @NonNull TextView tvAmount, @NonNull TextView tvContact,
      @NonNull TextView tvMobile, @NonNull TextView tvPetTitle) {
    this.rootView = rootView;
    this.ivPetImg = ivPetImg;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvContact = tvContact;
    this.tvMobile = tvMobile;
    this.tvPetTitle = tvPetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still passing parent gives the root layout params from
    // parent. The inflater still returns the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.item_message_order, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in field order. For example, if tv_amount and tv_mobile are both absent, the
    // break happens at tv_amount and only that name is reported.
    missingId: {
      id = R.id.iv_pet_img;
      ImageView ivPetImg = rootView.findViewById(id);
      if (ivPetImg == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_pet_title;
      TextView tvPetTitle = rootView.findViewById(id);
      if (tvPetTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another class throws ClassCastException here.
      return new ItemMessageOrderBinding((LinearLayout) rootView, ivPetImg, tvAddress, tvAmount,
          tvContact, tvMobile, tvPetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
