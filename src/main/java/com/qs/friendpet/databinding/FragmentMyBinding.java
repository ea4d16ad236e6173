/*
 * Wraps the views of the fragment_my layout in typed final references so that callers reach them
 * directly. Both inflate overloads inflate that layout and pass its root to bind. bind resolves
 * each required view by id, one after another, and builds the instance only when all of them are
 * present. If any id is absent, it throws a NullPointerException carrying that id's resource name,
 * so a constructed binding never holds null.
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

import com.qs.friendpet.R;
import com.qs.friendpet.utils.CircleImageView;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept as the LinearLayout that bind cast it to; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBind;

  @NonNull
  public final ImageView ivPetImg;

  /**
   * Declared as CircleImageView, so bind requires the iv_userimg view to be of exactly that class
   * or a subclass of it.
   */
  @NonNull
  public final CircleImageView ivUserimg;

  @NonNull
  public final LinearLayout llAdopt;

  @NonNull
  public final LinearLayout llBuying;

  @NonNull
  public final LinearLayout llCashout;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llGuarantee;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llMaterial;

  @NonNull
  public final LinearLayout llMyCoupon;

  @NonNull
  public final LinearLayout llOrderSell;

  @NonNull
  public final LinearLayout llSell;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llWxBind;

  @NonNull
  public final RelativeLayout rlOrderLast;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderBuy;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * Reachable only through bind, after every argument has passed its null check. Most parameters
   * are LinearLayout or TextView, so the argument order in bind must track this list precisely,
   * because a transposition would not be caught when compiling.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBind,
      @NonNull ImageView ivPetImg, @NonNull CircleImageView ivUserimg,
      @NonNull LinearLayout llAdopt, @NonNull LinearLayout llBuying, @NonNull LinearLayout llCashout,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llGuarantee,
      @NonNull LinearLayout llHelp, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llMaterial, @NonNull LinearLayout llMyCoupon,
      @NonNull LinearLayout llOrderSell, @NonNull LinearLayout llSell,
      @NonNull LinearLayout llSend, @NonNull LinearLayout llService,
      @NonNull LinearLayout llWxBind, @NonNull RelativeLayout rlOrderLast, @NonNull TextView tvBind,
      @NonNull TextView tvCollect, @NonNull TextView tvCoupon, @NonNull TextView tvHistory,
      @NonNull TextView tvInfoTitle, @NonNull TextView tvName, @NonNull TextView tvOrderBuy,
      @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.ivBind = ivBind;
    this.ivPetImg = ivPetImg;
    this.ivUserimg = ivUserimg;
    this.llAdopt = llAdopt;
    this.llBuying = llBuying;
    this.llCashout = llCashout;
    this.llCollect = llCollect;
    this.llCoupon = llCoupon;
    this.llFeedback = llFeedback;
    this.llGuarantee = llGuarantee;
    this.llHelp = llHelp;
    this.llHistory = llHistory;
    this.llMaterial = llMaterial;
    this.llMyCoupon = llMyCoupon;
    this.llOrderSell = llOrderSell;
    this.llSell = llSell;
    this.llSend = llSend;
    this.llService = llService;
    this.llWxBind = llWxBind;
    this.rlOrderLast = rlOrderLast;
    this.tvBind = tvBind;
    this.tvCollect = tvCollect;
    this.tvCoupon = tvCoupon;
    this.tvHistory = tvHistory;
    this.tvInfoTitle = tvInfoTitle;
    this.tvName = tvName;
    this.tvOrderBuy = tvOrderBuy;
    this.tvOrderStatus = tvOrderStatus;
  }

  /**
   * Returns the LinearLayout root that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: the root receives no container layout params and is left detached
   * for the caller to place.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only to derive layout params, and always with attach set to
   * false. Attaching then happens here through addView when attachToParent is true, which requires
   * parent to be non-null in that case.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the layout's root itself, not the parent, so its LinearLayout cast checks the top
    // element of fragment_my.
    return bind(root);
  }

  /**
   * Expects an already inflated tree whose root is a LinearLayout, or the final cast fails. Each
   * of the twenty-eight ids must resolve beneath it to a view of the declared type.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // The first null result breaks out of the block with id still naming that lookup. For example,
    // if iv_bind and iv_pet_img resolve but iv_userimg does not, the error reports iv_userimg and
    // none of the ids checked after it.
    missingId: {
      id = R.id.iv_bind;
      ImageView ivBind = rootView.findViewById(id);
      if (ivBind == null) {
        break missingId;
      }

      id = R.id.iv_pet_img;
      ImageView ivPetImg = rootView.findViewById(id);
      if (ivPetImg == null) {
        break missingId;
      }

      id = R.id.iv_userimg;
      // The lookup is cast to CircleImageView, so a view with this id but a different class throws
      // ClassCastException here instead of producing the missing-view message.
      CircleImageView ivUserimg = rootView.findViewById(id);
      if (ivUserimg == null) {
        break missingId;
      }

      id = R.id.ll_adopt;
      LinearLayout llAdopt = rootView.findViewById(id);
      if (llAdopt == null) {
        break missingId;
      }

      id = R.id.ll_buying;
      LinearLayout llBuying = rootView.findViewById(id);
      if (llBuying == null) {
        break missingId;
      }

      id = R.id.ll_cashout;
      LinearLayout llCashout = rootView.findViewById(id);
      if (llCashout == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_guarantee;
      LinearLayout llGuarantee = rootView.findViewById(id);
      if (llGuarantee == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = rootView.findViewById(id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_material;
      LinearLayout llMaterial = rootView.findViewById(id);
      if (llMaterial == null) {
        break missingId;
      }

      id = R.id.ll_my_coupon;
      LinearLayout llMyCoupon = rootView.findViewById(id);
      if (llMyCoupon == null) {
        break missingId;
      }

      id = R.id.ll_order_sell;
      LinearLayout llOrderSell = rootView.findViewById(id);
      if (llOrderSell == null) {
        break missingId;
      }

      id = R.id.ll_sell;
      LinearLayout llSell = rootView.findViewById(id);
      if (llSell == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = rootView.findViewById(id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_wx_bind;
      LinearLayout llWxBind = rootView.findViewById(id);
      if (llWxBind == null) {
        break missingId;
      }

      id = R.id.rl_order_last;
      RelativeLayout rlOrderLast = rootView.findViewById(id);
      if (rlOrderLast == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_buy;
      TextView tvOrderBuy = rootView.findViewById(id);
      if (tvOrderBuy == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // Executed only after all twenty-eight checks succeed; the arguments line up with the
      // constructor's parameter order.
      return new FragmentMyBinding((LinearLayout) rootView, ivBind, ivPetImg, ivUserimg, llAdopt,
          llBuying, llCashout, llCollect, llCoupon, llFeedback, llGuarantee, llHelp, llHistory,
          llMaterial, llMyCoupon, llOrderSell, llSell, llSend, llService, llWxBind, rlOrderLast,
          tvBind, tvCollect, tvCoupon, tvHistory, tvInfoTitle, tvName, tvOrderBuy, tvOrderStatus);
    }
    // getResourceName converts the integer id into its package:type/entry name, which makes the
    // failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing while binding ensures that no FragmentMyBinding exists with a null @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
