/*
 * Holds typed references to the include_sell_info layout: a LinearLayout root and five children.
 * Their underscore-style IDs such as R.id.btn_send are exposed under camel-case field names. The
 * inflate overloads build the tree and hand it to bind. bind checks each child in turn and calls
 * the private constructor only after all are found, so every instance holds five non-null child
 * references. Callers with an existing tree can call bind directly.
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

import com.allen.library.SuperButton;
import com.qs.friendpet.R;

/**
 * View Binding helper class for {@code R.layout.include_sell_info}.
 */
public final class IncludeSellInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * {@code @+id/btn_send}
   */
  @NonNull
  public final SuperButton btnSend;

  /**
   * {@code @+id/iv_pet_img}
   */
  @NonNull
  public final ImageView ivPetImg;

  /**
   * {@code @+id/ll_close}
   */
  @NonNull
  public final LinearLayout llClose;

  /**
   * {@code @+id/tv_pet_title}
   */
  @NonNull
  public final TextView tvPetTitle;

  /**
   * {@code @+id/tv_price}
   */
  @NonNull
  public final TextView tvPrice;

  private IncludeSellInfoBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btnSend,
      @NonNull ImageView ivPetImg, @NonNull LinearLayout llClose, @NonNull TextView tvPetTitle,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.ivPetImg = ivPetImg;
    this.llClose = llClose;
    this.tvPetTitle = tvPetTitle;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSellInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSellInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done by addView below. addView
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.include_sell_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSellInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in the order btn_send, iv_pet_img, ll_close, tv_pet_title, tv_price.
    // The first null ends the block with id set to that view's ID. For example, a missing ll_close
    // stops the block before tv_pet_title and tv_price are searched, so only ll_close is reported
    // even if those are also absent.
    missingId: {
      id = R.id.btn_send;
      SuperButton btnSend = rootView.findViewById(R.id.btn_send);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.iv_pet_img;
      ImageView ivPetImg = rootView.findViewById(R.id.iv_pet_img);
      if (ivPetImg == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(R.id.ll_close);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.tv_pet_title;
      TextView tvPetTitle = rootView.findViewById(R.id.tv_pet_title);
      if (tvPetTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      return new IncludeSellInfoBinding((LinearLayout) rootView, btnSend, ivPetImg, llClose,
          tvPetTitle, tvPrice);
    }
    // Converts the failing ID into its resource name for the exception message. That message is
    // the only indication of which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
