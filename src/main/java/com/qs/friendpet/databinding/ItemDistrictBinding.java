/*
 * Holds the views of the item_district layout: a RelativeLayout root with the iv_item image and
 * tv_item text found under it. Callers either inflate the layout through the two inflate overloads
 * or hand an existing view to bind. Both paths meet in bind, which checks every required id before
 * building the object, so the fields are never null once construction succeeds.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class ItemDistrictBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvItem;

  private ItemDistrictBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItem,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the view gets no parent's layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_district, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistrictBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      return new ItemDistrictBinding((RelativeLayout) rootView, ivItem, tvItem);
    }
    // getResourceName turns the int id into a name of the form package:id/tv_item, so the message
    // names the missing view. For example, it names tv_item when iv_item was found but tv_item was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
