/*
 * Wraps an inflated activity_saledetails layout so that callers reach its 37 child views through
 * typed final fields instead of repeated lookups. An instance is created only by bind, which runs
 * either on a view the caller already inflated or through one of the inflate overloads. bind
 * resolves every required id once, in a fixed order. It then either builds the instance with every
 * reference non-null or throws, naming the first id it could not find. Nothing changes after
 * construction, and getRoot returns the same root view that was bound.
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

import com.google.android.material.appbar.AppBarLayout;
import com.qs.friendpet.R;
import com.qs.friendpet.banner.ChangeBanner;
import com.qs.friendpet.utils.CircleImageView;

public final class ActivitySaledetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the view handed to bind, cast to RelativeLayout, so the
   * layout's root element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and assigned once by the constructor. Because bind checks each
   * lookup for null first, callers can use these references without null checks.
   */
  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed as the project's ChangeBanner. If the view under bar_img is of another class, the cast
   * in bind throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final ChangeBanner barImg;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivSelled;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llLookall;

  @NonNull
  public final LinearLayout llPagenum;

  @NonNull
  public final LinearLayout llPromise;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlShop;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAllnum;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvChatTip;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvFreeshiping;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPromise;

  @NonNull
  public final TextView tvQuchong;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvSynopsis;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVariety;

  @NonNull
  public final TextView tvYimiao;

  /**
   * Declared as plain View, so any view class under v_gradient satisfies the binding.
   */
  @NonNull
  public final View vGradient;

  /**
   * Private, so only bind can construct an instance, which keeps the non-null guarantee. It only
   * stores references in the order bind passes them. Adding a view means changing the field, this
   * parameter list and the call in bind together.
   */
  private ActivitySaledetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ChangeBanner barImg,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivCollect,
      @NonNull ImageView ivSelled, @NonNull LinearLayout llChat, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llLookall, @NonNull LinearLayout llPagenum,
      @NonNull LinearLayout llPromise, @NonNull LinearLayout llShare, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlShop, @NonNull TextView tvAge, @NonNull TextView tvAllnum,
      @NonNull TextView tvArea, @NonNull TextView tvChat, @NonNull TextView tvChatTip,
      @NonNull TextView tvCollect, @NonNull TextView tvDeposit, @NonNull TextView tvFreeshiping,
      @NonNull TextView tvGrade, @NonNull TextView tvIdcard, @NonNull TextView tvLook,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPromise, @NonNull TextView tvQuchong, @NonNull TextView tvSex,
      @NonNull TextView tvStudy, @NonNull TextView tvSynopsis, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvVariety, @NonNull TextView tvYimiao,
      @NonNull View vGradient) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.barImg = barImg;
    this.ivAvatar = ivAvatar;
    this.ivCollect = ivCollect;
    this.ivSelled = ivSelled;
    this.llChat = llChat;
    this.llCollect = llCollect;
    this.llLookall = llLookall;
    this.llPagenum = llPagenum;
    this.llPromise = llPromise;
    this.llShare = llShare;
    this.rl = rl;
    this.rlShop = rlShop;
    this.tvAge = tvAge;
    this.tvAllnum = tvAllnum;
    this.tvArea = tvArea;
    this.tvChat = tvChat;
    this.tvChatTip = tvChatTip;
    this.tvCollect = tvCollect;
    this.tvDeposit = tvDeposit;
    this.tvFreeshiping = tvFreeshiping;
    this.tvGrade = tvGrade;
    this.tvIdcard = tvIdcard;
    this.tvLook = tvLook;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPromise = tvPromise;
    this.tvQuchong = tvQuchong;
    this.tvSex = tvSex;
    this.tvStudy = tvStudy;
    this.tvSynopsis = tvSynopsis;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVariety = tvVariety;
    this.tvYimiao = tvYimiao;
    this.vGradient = vGradient;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaledetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaledetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params for the root. Passing false makes
    // inflate return the layout's own root rather than parent, so bind searches this layout and
    // not the whole container; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_saledetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only root's own subtree, so it finds the same views whether or not root was
    // just added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySaledetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are missing. If
      // iv_avatar and tv_name are both absent, the block stops at iv_avatar, the third check, and
      // tv_name is never looked up.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bar_img;
      // The result of findViewById is cast to the declared type of the variable. A view with this
      // id but a different class fails here with ClassCastException.
      ChangeBanner barImg = rootView.findViewById(id);
      if (barImg == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_selled;
      ImageView ivSelled = rootView.findViewById(id);
      if (ivSelled == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = rootView.findViewById(id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_lookall;
      LinearLayout llLookall = rootView.findViewById(id);
      if (llLookall == null) {
        break missingId;
      }

      id = R.id.ll_pagenum;
      LinearLayout llPagenum = rootView.findViewById(id);
      if (llPagenum == null) {
        break missingId;
      }

      id = R.id.ll_promise;
      LinearLayout llPromise = rootView.findViewById(id);
      if (llPromise == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_shop;
      RelativeLayout rlShop = rootView.findViewById(id);
      if (rlShop == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      // Any check that fails skips every lookup after it. With tv_allnum missing, tv_area through
      // v_gradient are not looked up at all.
      id = R.id.tv_allnum;
      TextView tvAllnum = rootView.findViewById(id);
      if (tvAllnum == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_chat_tip;
      TextView tvChatTip = rootView.findViewById(id);
      if (tvChatTip == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_freeshiping;
      TextView tvFreeshiping = rootView.findViewById(id);
      if (tvFreeshiping == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_idcard;
      TextView tvIdcard = rootView.findViewById(id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_promise;
      TextView tvPromise = rootView.findViewById(id);
      if (tvPromise == null) {
        break missingId;
      }

      id = R.id.tv_quchong;
      TextView tvQuchong = rootView.findViewById(id);
      if (tvQuchong == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView tvStudy = rootView.findViewById(id);
      if (tvStudy == null) {
        break missingId;
      }

      id = R.id.tv_synopsis;
      TextView tvSynopsis = rootView.findViewById(id);
      if (tvSynopsis == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_variety;
      TextView tvVariety = rootView.findViewById(id);
      if (tvVariety == null) {
        break missingId;
      }

      id = R.id.tv_yimiao;
      TextView tvYimiao = rootView.findViewById(id);
      if (tvYimiao == null) {
        break missingId;
      }

      id = R.id.v_gradient;
      // This is the last lookup, so getting past it means all 37 child views were found.
      View vGradient = rootView.findViewById(id);
      if (vGradient == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout. A different root class throws
      // ClassCastException even when every child is present.
      return new ActivitySaledetailsBinding((RelativeLayout) rootView, appbar, barImg, ivAvatar,
          ivCollect, ivSelled, llChat, llCollect, llLookall, llPagenum, llPromise, llShare, rl,
          rlShop, tvAge, tvAllnum, tvArea, tvChat, tvChatTip, tvCollect, tvDeposit, tvFreeshiping,
          tvGrade, tvIdcard, tvLook, tvMoney, tvName, tvNum, tvPromise, tvQuchong, tvSex, tvStudy,
          tvSynopsis, tvTime, tvTitle, tvVariety, tvYimiao, vGradient);
    }
    // Reached only by a break, with id still holding the id that failed. getResourceName returns
    // the qualified "package:type/entry" form, so a missing tv_age yields a name ending in
    // ":id/tv_age".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure always ends in this exception, so bind never returns a partly filled binding or
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
