/*
 * Holds typed references to the views of the include_order_sell layout: a LinearLayout root plus
 * thirteen child views found by ID. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up every child once and calls the private constructor only after all of them
 * are found, so every instance carries non-null references to all fourteen views. Callers that
 * already hold an inflated tree can call bind directly. The fields are final, so a binding stays
 * tied to one view tree for its whole lifetime.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.qs.friendpet.R;

/**
 * View Binding helper class for {@code R.layout.include_order_sell}.
 */
public final class IncludeOrderSellBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind obtains it by casting the view it was given,
   * so it is the same object the caller passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * {@code @+id/btnChat}
   */
  @NonNull
  public final SuperButton btnChat;

  /**
   * {@code @+id/ivPetImg}
   */
  @NonNull
  public final ImageView ivPetImg;

  /**
   * {@code @+id/llDeliver}
   */
  @NonNull
  public final LinearLayout llDeliver;

  /**
   * {@code @+id/llDeliverFee}
   */
  @NonNull
  public final LinearLayout llDeliverFee;

  /**
   * {@code @+id/llDeposit}
   */
  @NonNull
  public final LinearLayout llDeposit;

  /**
   * {@code @+id/rlPetInfo}
   */
  @NonNull
  public final RelativeLayout rlPetInfo;

  /**
   * {@code @+id/tvAmount}
   */
  @NonNull
  public final TextView tvAmount;

  /**
   * {@code @+id/tvDeliver}
   */
  @NonNull
  public final TextView tvDeliver;

  /**
   * {@code @+id/tvDeliverFee}
   */
  @NonNull
  public final TextView tvDeliverFee;

  /**
   * {@code @+id/tvDeposit}
   */
  @NonNull
  public final TextView tvDeposit;

  /**
   * {@code @+id/tvPrice}
   */
  @NonNull
  public final TextView tvPrice;

  /**
   * {@code @+id/tvShopName}
   */
  @NonNull
  public final TextView tvShopName;

  /**
   * {@code @+id/tvTitle}
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance. It stores the references without
   * checking them and relies on bind having already rejected nulls.
   */
  private IncludeOrderSellBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btnChat,
      @NonNull ImageView ivPetImg, @NonNull LinearLayout llDeliver,
      @NonNull LinearLayout llDeliverFee, @NonNull LinearLayout llDeposit,
      @NonNull RelativeLayout rlPetInfo, @NonNull TextView tvAmount, @NonNull TextView tvDeliver,
      @NonNull TextView tvDeliverFee, @NonNull TextView tvDeposit, @NonNull TextView tvPrice,
      @NonNull TextView tvShopName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.ivPetImg = ivPetImg;
    this.llDeliver = llDeliver;
    this.llDeliverFee = llDeliverFee;
    this.llDeposit = llDeposit;
    this.rlPetInfo = rlPetInfo;
    this.tvAmount = tvAmount;
    this.tvDeliver = tvDeliver;
    this.tvDeliverFee = tvDeliverFee;
    this.tvDeposit = tvDeposit;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers get the root's
   * actual class without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout attributes from the XML are not turned into
   * LayoutParams, so a caller adding this view somewhere must supply its own.
   */
  @NonNull
  public static IncludeOrderSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and passes parent only so the root gets LayoutParams of the
    // parent's type. Attaching is done separately below, so the returned View is the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.include_order_sell, parent, false);
    if (attachToParent) {
      // parent is marked nullable but is dereferenced here, so calling with attachToParent true
      // and a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrderSellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID it is about to search for before calling findViewById, so a break
    // leaves id naming exactly the view that was missing. findViewById searches rootView and all
    // its descendants. The assignment to a typed local throws ClassCastException if the found view
    // has another class. Lookups stop at the first missing ID. For example, if tvDeliverFee is
    // absent, id holds R.id.tvDeliverFee, the five lookups after it never run, and only that entry
    // is reported.
    missingId: {
      id = R.id.btnChat;
      SuperButton btnChat = rootView.findViewById(R.id.btnChat);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.ivPetImg;
      ImageView ivPetImg = rootView.findViewById(R.id.ivPetImg);
      if (ivPetImg == null) {
        break missingId;
      }

      id = R.id.llDeliver;
      LinearLayout llDeliver = rootView.findViewById(R.id.llDeliver);
      if (llDeliver == null) {
        break missingId;
      }

      id = R.id.llDeliverFee;
      LinearLayout llDeliverFee = rootView.findViewById(R.id.llDeliverFee);
      if (llDeliverFee == null) {
        break missingId;
      }

      id = R.id.llDeposit;
      LinearLayout llDeposit = rootView.findViewById(R.id.llDeposit);
      if (llDeposit == null) {
        break missingId;
      }

      id = R.id.rlPetInfo;
      RelativeLayout rlPetInfo = rootView.findViewById(R.id.rlPetInfo);
      if (rlPetInfo == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(R.id.tvAmount);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDeliver;
      TextView tvDeliver = rootView.findViewById(R.id.tvDeliver);
      if (tvDeliver == null) {
        break missingId;
      }

      id = R.id.tvDeliverFee;
      TextView tvDeliverFee = rootView.findViewById(R.id.tvDeliverFee);
      if (tvDeliverFee == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      TextView tvDeposit = rootView.findViewById(R.id.tvDeposit);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(R.id.tvShopName);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root is cast last, so a root that is
      // not a LinearLayout throws ClassCastException here rather than producing the missing-view
      // message.
      return new IncludeOrderSellBinding((LinearLayout) rootView, btnChat, ivPetImg, llDeliver,
          llDeliverFee, llDeposit, rlPetInfo, tvAmount, tvDeliver, tvDeliverFee, tvDeposit, tvPrice,
          tvShopName, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message reads
    // like "Missing required view with ID: com.qs.friendpet:id/tvPrice" instead of showing a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
