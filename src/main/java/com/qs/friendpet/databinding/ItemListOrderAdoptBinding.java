/*
 * Binds the item_list_order_adopt layout, holding six SuperButtons, an ImageView, two nested
 * LinearLayouts and six TextViews under a LinearLayout root. Callers get an instance through
 * either inflate overload, which inflates the tree and passes it to bind, or by calling bind on an
 * existing view; bind is the only path to the private constructor. bind rejects the view as soon
 * as one of the fifteen children is absent, so every public field of a returned instance refers to
 * a real view. getRoot returns the root that was searched.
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

public final class ItemListOrderAdoptBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnAdoptType;

  @NonNull
  public final SuperButton btnCancel;

  @NonNull
  public final SuperButton btnDel;

  @NonNull
  public final SuperButton btnEditPrice;

  @NonNull
  public final SuperButton btnPay;

  @NonNull
  public final SuperButton btnRefund;

  @NonNull
  public final ImageView ivPetImg;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTradeStatus;

  private ItemListOrderAdoptBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnAdoptType, @NonNull SuperButton btnCancel,
      @NonNull SuperButton btnDel, @NonNull SuperButton btnEditPrice, @NonNull SuperButton btnPay,
      @NonNull SuperButton btnRefund, @NonNull ImageView ivPetImg, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llChat, @NonNull TextView tvAmount, @NonNull TextView tvDefault,
      @NonNull TextView tvPrice, @NonNull TextView tvShopName, @NonNull TextView tvTitle,
      @NonNull TextView tvTradeStatus) {
    this.rootView = rootView;
    this.btnAdoptType = btnAdoptType;
    this.btnCancel = btnCancel;
    this.btnDel = btnDel;
    this.btnEditPrice = btnEditPrice;
    this.btnPay = btnPay;
    this.btnRefund = btnRefund;
    this.ivPetImg = ivPetImg;
    this.llAmount = llAmount;
    this.llChat = llChat;
    this.tvAmount = tvAmount;
    this.tvDefault = tvDefault;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
    this.tvTitle = tvTitle;
    this.tvTradeStatus = tvTradeStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListOrderAdoptBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the root then gets no layout params from its XML
    // attributes, since LayoutInflater needs a parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListOrderAdoptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; with true it would return the parent,
    // and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_list_order_adopt, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, after inflation
      // has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListOrderAdoptBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    // Fifteen lookups run in field order; the first null leaves id pointing at that child, and
    // later children are not checked.
    missingId: {
      id = R.id.btnAdoptType;
      SuperButton btnAdoptType = rootView.findViewById(id);
      if (btnAdoptType == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      SuperButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDel;
      SuperButton btnDel = rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btnEditPrice;
      SuperButton btnEditPrice = rootView.findViewById(id);
      if (btnEditPrice == null) {
        break missingId;
      }

      id = R.id.btnPay;
      SuperButton btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btnRefund;
      SuperButton btnRefund = rootView.findViewById(id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.ivPetImg;
      ImageView ivPetImg = rootView.findViewById(id);
      if (ivPetImg == null) {
        break missingId;
      }

      id = R.id.llAmount;
      // Both LinearLayout children are found anywhere in rootView's subtree, not only among its
      // direct children, since findViewById searches descendants.
      LinearLayout llAmount = rootView.findViewById(id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.llChat;
      LinearLayout llChat = rootView.findViewById(id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTradeStatus;
      TextView tvTradeStatus = rootView.findViewById(id);
      if (tvTradeStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, so bind
      // accepts only views whose root matches this layout.
      return new ItemListOrderAdoptBinding((LinearLayout) rootView, btnAdoptType, btnCancel, btnDel,
          btnEditPrice, btnPay, btnRefund, ivPetImg, llAmount, llChat, tvAmount, tvDefault,
          tvPrice, tvShopName, tvTitle, tvTradeStatus);
    }
    // Example: if btnRefund is missing, the message ends with the resource name of R.id.btnRefund,
    // even when ivPetImg or later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
