/*
 * Binds the item_list_buy layout: a RelativeLayout root with thirteen image views, four nested
 * layouts and seven text views, all required. inflate produces the tree and hands it to bind,
 * which resolves the twenty-four ids in a fixed order, stops at the first absent one, and passes
 * them to the private constructor in that same order. The result gives callers direct field access
 * to every view, so they can fill a row by setting images and text without further searches.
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

public final class ItemListBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public and final: callers may change the view's state but cannot replace which view the field
   * refers to.
   */
  @NonNull
  public final ImageView ivAdpoted;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImgfive;

  @NonNull
  public final ImageView ivImgfour;

  @NonNull
  public final ImageView ivImgone;

  @NonNull
  public final ImageView ivImgthree;

  @NonNull
  public final ImageView ivImgtwo;

  /**
   * One of six ImageViews with a play prefix, each looked up separately; none is optional.
   */
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayfive;

  @NonNull
  public final ImageView ivPlayfour;

  @NonNull
  public final ImageView ivPlayone;

  @NonNull
  public final ImageView ivPlaythree;

  @NonNull
  public final ImageView ivPlaytwo;

  /**
   * Typed as RelativeLayout, while llImgdivtwo is a LinearLayout. A type change in the layout must
   * be matched both here and in bind.
   */
  @NonNull
  public final RelativeLayout llImgdivone;

  @NonNull
  public final LinearLayout llImgdivtwo;

  @NonNull
  public final RelativeLayout rlImgdivthree;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root plus the twenty-four child views in the same order as the field declarations.
   * It is private, so only bind, after its null checks, can create instances.
   */
  private ItemListBuyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdpoted,
      @NonNull ImageView ivImg, @NonNull ImageView ivImgfive, @NonNull ImageView ivImgfour,
      @NonNull ImageView ivImgone, @NonNull ImageView ivImgthree, @NonNull ImageView ivImgtwo,
      @NonNull ImageView ivPlay, @NonNull ImageView ivPlayfive, @NonNull ImageView ivPlayfour,
      @NonNull ImageView ivPlayone, @NonNull ImageView ivPlaythree, @NonNull ImageView ivPlaytwo,
      @NonNull RelativeLayout llImgdivone, @NonNull LinearLayout llImgdivtwo,
      @NonNull RelativeLayout rlImgdivthree, @NonNull RelativeLayout rlOne,
      @NonNull TextView tvAddress, @NonNull TextView tvClick, @NonNull TextView tvContent,
      @NonNull TextView tvImg, @NonNull TextView tvMoney, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAdpoted = ivAdpoted;
    this.ivImg = ivImg;
    this.ivImgfive = ivImgfive;
    this.ivImgfour = ivImgfour;
    this.ivImgone = ivImgone;
    this.ivImgthree = ivImgthree;
    this.ivImgtwo = ivImgtwo;
    this.ivPlay = ivPlay;
    this.ivPlayfive = ivPlayfive;
    this.ivPlayfour = ivPlayfour;
    this.ivPlayone = ivPlayone;
    this.ivPlaythree = ivPlaythree;
    this.ivPlaytwo = ivPlaytwo;
    this.llImgdivone = llImgdivone;
    this.llImgdivtwo = llImgdivtwo;
    this.rlImgdivthree = rlImgdivthree;
    this.rlOne = rlOne;
    this.tvAddress = tvAddress;
    this.tvClick = tvClick;
    this.tvContent = tvContent;
    this.tvImg = tvImg;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received; all twenty-four fields were found under this view.
    return rootView;
  }

  @NonNull
  public static ItemListBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This uses the same detached inflation as the other bindings: parent only supplies layout
    // parameters unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.item_list_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBuyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups follow the order of the fields, and the first failing one decides the reported id.
      // For example, with iv_play and tv_title both absent, the message names iv_play.
      id = R.id.iv_adpoted;
      ImageView ivAdpoted = rootView.findViewById(id);
      if (ivAdpoted == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_imgfive;
      ImageView ivImgfive = rootView.findViewById(id);
      if (ivImgfive == null) {
        break missingId;
      }

      id = R.id.iv_imgfour;
      ImageView ivImgfour = rootView.findViewById(id);
      if (ivImgfour == null) {
        break missingId;
      }

      id = R.id.iv_imgone;
      ImageView ivImgone = rootView.findViewById(id);
      if (ivImgone == null) {
        break missingId;
      }

      id = R.id.iv_imgthree;
      ImageView ivImgthree = rootView.findViewById(id);
      if (ivImgthree == null) {
        break missingId;
      }

      id = R.id.iv_imgtwo;
      ImageView ivImgtwo = rootView.findViewById(id);
      if (ivImgtwo == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_playfive;
      ImageView ivPlayfive = rootView.findViewById(id);
      if (ivPlayfive == null) {
        break missingId;
      }

      id = R.id.iv_playfour;
      ImageView ivPlayfour = rootView.findViewById(id);
      if (ivPlayfour == null) {
        break missingId;
      }

      id = R.id.iv_playone;
      ImageView ivPlayone = rootView.findViewById(id);
      if (ivPlayone == null) {
        break missingId;
      }

      id = R.id.iv_playthree;
      ImageView ivPlaythree = rootView.findViewById(id);
      if (ivPlaythree == null) {
        break missingId;
      }

      id = R.id.iv_playtwo;
      ImageView ivPlaytwo = rootView.findViewById(id);
      if (ivPlaytwo == null) {
        break missingId;
      }

      id = R.id.ll_imgdivone;
      // findViewById is generic, so the RelativeLayout type is checked here. If the layout places
      // a different view type under ll_imgdivone, this assignment throws ClassCastException rather
      // than the missing-view exception.
      RelativeLayout llImgdivone = rootView.findViewById(id);
      if (llImgdivone == null) {
        break missingId;
      }

      id = R.id.ll_imgdivtwo;
      LinearLayout llImgdivtwo = rootView.findViewById(id);
      if (llImgdivtwo == null) {
        break missingId;
      }

      id = R.id.rl_imgdivthree;
      RelativeLayout rlImgdivthree = rootView.findViewById(id);
      if (rlImgdivthree == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = rootView.findViewById(id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_click;
      TextView tvClick = rootView.findViewById(id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // tv_img is a TextView, distinct from the iv_img ImageView checked earlier; both ids must
      // exist.
      id = R.id.tv_img;
      TextView tvImg = rootView.findViewById(id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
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

      // This positional list must line up with the constructor parameters. Thirteen of them are
      // ImageView and seven are TextView, so a misplaced argument of the same type compiles
      // silently and binds the wrong view.
      return new ItemListBuyBinding((RelativeLayout) rootView, ivAdpoted, ivImg, ivImgfive,
          ivImgfour, ivImgone, ivImgthree, ivImgtwo, ivPlay, ivPlayfive, ivPlayfour, ivPlayone,
          ivPlaythree, ivPlaytwo, llImgdivone, llImgdivtwo, rlImgdivthree, rlOne, tvAddress, tvClick,
          tvContent, tvImg, tvMoney, tvTime, tvTitle);
    }
    // Reached only through a break, when id holds the lookup that failed. getResourceName renders
    // that id as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
