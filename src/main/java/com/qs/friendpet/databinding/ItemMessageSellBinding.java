/*
 * Wraps the item_message_sell layout, whose LinearLayout root holds an image view and three text
 * views. inflate builds the tree and hands it to bind. bind resolves the four ids in order and
 * builds the binding only when none are missing; otherwise it throws a NullPointerException naming
 * the first absent id. The instance keeps only these view references.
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

public final class ItemMessageSellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPetImg;

  @NonNull
  public final TextView tvPetTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShop;

  /**
   * Only bind calls this, after each view was checked for null.
   */
  private ItemMessageSellBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPetImg,
      @NonNull TextView tvPetTitle, @NonNull TextView tvPrice, @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.ivPetImg = ivPetImg;
    this.tvPetTitle = tvPetTitle;
    this.tvPrice = tvPrice;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the root's layout params without the inflater attaching it;
    // addView below does the attaching and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_message_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // If tv_pet_title is missing, id equals R.id.tv_pet_title at the break and the later lookups
    // never run.
    missingId: {
      id = R.id.iv_pet_img;
      ImageView ivPetImg = rootView.findViewById(id);
      if (ivPetImg == null) {
        break missingId;
      }

      id = R.id.tv_pet_title;
      TextView tvPetTitle = rootView.findViewById(id);
      if (tvPetTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ItemMessageSellBinding((LinearLayout) rootView, ivPetImg, tvPetTitle, tvPrice,
          tvShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
