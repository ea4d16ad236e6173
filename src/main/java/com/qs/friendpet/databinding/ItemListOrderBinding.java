/*
 * Binds the item_list_order layout: a LinearLayout root with five SuperButtons, an ImageView, a
 * nested LinearLayout and five TextViews. The inflate overloads create the view tree and delegate
 * to bind. bind looks each of the twelve children up by id, in field order, before calling the
 * private constructor. A missing child ends bind with a NullPointerException naming it, so a
 * returned instance never holds a null field.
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

public final class ItemListOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final LinearLayout llChat;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTradeStatus;

  private ItemListOrderBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btnCancel,
      @NonNull SuperButton btnDel, @NonNull SuperButton btnEditPrice, @NonNull SuperButton btnPay,
      @NonNull SuperButton btnRefund, @NonNull ImageView ivPetImg, @NonNull LinearLayout llChat,
      @NonNull TextView tvAmount, @NonNull TextView tvDefault, @NonNull TextView tvShopName,
      @NonNull TextView tvTitle, @NonNull TextView tvTradeStatus) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDel = btnDel;
    this.btnEditPrice = btnEditPrice;
    this.btnPay = btnPay;
    this.btnRefund = btnRefund;
    this.ivPetImg = ivPetImg;
    this.llChat = llChat;
    this.tvAmount = tvAmount;
    this.tvDefault = tvDefault;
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
  public static ItemListOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without layout params derived from its XML width
    // and height.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind must search; attaching
    // is done afterwards only when asked.
    View root = inflater.inflate(R.layout.item_list_order, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListOrderBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    // Declaring each view inside the labeled block keeps it in scope only where it is known
    // non-null, while id outlives the block for the error message.
    missingId: {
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
      // The generic findViewById casts on assignment, so a view with this id that is not an
      // ImageView raises ClassCastException rather than the missing-view error.
      ImageView ivPetImg = rootView.findViewById(id);
      if (ivPetImg == null) {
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

      // rootView must be a LinearLayout; its type is not checked until this cast, after all twelve
      // lookups succeed.
      return new ItemListOrderBinding((LinearLayout) rootView, btnCancel, btnDel, btnEditPrice,
          btnPay, btnRefund, ivPetImg, llChat, tvAmount, tvDefault, tvShopName, tvTitle,
          tvTradeStatus);
    }
    // Example: a layout lacking only tvDefault reaches here with id equal to R.id.tvDefault, and
    // getResourceName expands it to its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
