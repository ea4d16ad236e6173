/*
 * Gives typed access to the views of the item_mypublish_buy layout, resolving 26 required children
 * once so callers can use them directly. inflate creates the tree from that layout, optionally
 * adds it to a parent, and hands the root to bind. bind looks up each child by id in a fixed
 * sequence and builds an instance only when none is missing. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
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

/**
 * The private constructor leaves bind as the only way to build an instance, and inflate goes
 * through it as well.
 */
public final class ItemMypublishBuyBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts it to that type after all child lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the other public view fields are final and non-null once construction finishes,
   * because bind rejects any missing id before calling the constructor.
   */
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

  @NonNull
  public final RelativeLayout llImgdivone;

  @NonNull
  public final LinearLayout llImgdivtwo;

  @NonNull
  public final RelativeLayout rlImgdivthree;

  /**
   * The layout element with this id must be a RelativeLayout or a subclass. Another view type
   * fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpd;

  /**
   * The constructor only stores references; every argument has already been found and null-checked
   * by bind.
   */
  private ItemMypublishBuyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivImgfive, @NonNull ImageView ivImgfour, @NonNull ImageView ivImgone,
      @NonNull ImageView ivImgthree, @NonNull ImageView ivImgtwo, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPlayfive, @NonNull ImageView ivPlayfour, @NonNull ImageView ivPlayone,
      @NonNull ImageView ivPlaythree, @NonNull ImageView ivPlaytwo,
      @NonNull RelativeLayout llImgdivone, @NonNull LinearLayout llImgdivtwo,
      @NonNull RelativeLayout rlImgdivthree, @NonNull RelativeLayout rlOne,
      @NonNull TextView tvAddress, @NonNull TextView tvClick, @NonNull TextView tvContent,
      @NonNull TextView tvDelete, @NonNull TextView tvImg, @NonNull TextView tvMoney,
      @NonNull TextView tvRefresh, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUpd) {
    this.rootView = rootView;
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
    this.tvDelete = tvDelete;
    this.tvImg = tvImg;
    this.tvMoney = tvMoney;
    this.tvRefresh = tvRefresh;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUpd = tvUpd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, the ancestor of every bound field.
    return rootView;
  }

  @NonNull
  public static ItemMypublishBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no layout parameters to the inflated root, so its layout attributes take
    // effect only through whatever parent later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMypublishBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. That way bind gets the inflated view itself, while a
    // non-null parent still shapes its layout parameters; attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_mypublish_buy, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this addView call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order of the statements below, and each one searches rootView and all
   * its descendants, taking the first match for an id. For example, if tv_refresh and tv_upd are
   * both absent, the exception names only tv_refresh, because the break happens there before
   * tv_upd is tried.
   */
  @NonNull
  public static ItemMypublishBuyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block early by a break skips the constructor call and carries the failed id to
    // the exception below. Falling through to the return happens only when all 26 lookups succeed.
    missingId: {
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

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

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

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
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

      id = R.id.tv_upd;
      TextView tvUpd = rootView.findViewById(id);
      if (tvUpd == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a LinearLayout
      // fails here with ClassCastException, not with the missing-view error.
      return new ItemMypublishBuyBinding((LinearLayout) rootView, ivImg, ivImgfive, ivImgfour,
          ivImgone, ivImgthree, ivImgtwo, ivPlay, ivPlayfive, ivPlayfour, ivPlayone, ivPlaythree,
          ivPlaytwo, llImgdivone, llImgdivtwo, rlImgdivthree, rlOne, tvAddress, tvClick, tvContent,
          tvDelete, tvImg, tvMoney, tvRefresh, tvTime, tvTitle, tvUpd);
    }
    // getResourceName turns the numeric id into its package:type/entry name. If the id is not
    // known to these resources, it throws Resources.NotFoundException before the
    // NullPointerException can be built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
