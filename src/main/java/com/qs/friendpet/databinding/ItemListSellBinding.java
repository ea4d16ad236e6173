/*
 * Wraps one inflated item_list_sell layout and exposes its child views as typed, final fields, so
 * callers can fill them without repeated lookups. Control flows from either inflate overload to
 * bind. bind looks up every required child by id under the given root and only then calls the
 * private constructor, so any instance that exists holds a non-null reference for each of them. A
 * layout that lacks any of the listed ids makes bind throw instead of returning a partial object.
 * The binding keeps no state beyond these references to views owned by the root hierarchy.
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
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot.
 */
public final class ItemListSellBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; its static type is RelativeLayout because bind
   * casts the passed root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final ImageView ivSelled;

  /**
   * Typed as RelativeLayout even though its name starts like the LinearLayout field below; the
   * assignment in bind requires the view with this id to be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llImgdivone;

  @NonNull
  public final LinearLayout llImgdivtwo;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlImgdivthree;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLooknum;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvShopname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYimiao;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only path that builds an instance, and every argument has already been
   * checked for null there.
   */
  private ItemListSellBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivImgfive, @NonNull ImageView ivImgfour, @NonNull ImageView ivImgone,
      @NonNull ImageView ivImgthree, @NonNull ImageView ivImgtwo, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPlayfive, @NonNull ImageView ivPlayfour, @NonNull ImageView ivPlayone,
      @NonNull ImageView ivPlaythree, @NonNull ImageView ivPlaytwo, @NonNull ImageView ivSelled,
      @NonNull RelativeLayout llImgdivone, @NonNull LinearLayout llImgdivtwo,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlImgdivthree,
      @NonNull TextView tvAddress, @NonNull TextView tvClass, @NonNull TextView tvContent,
      @NonNull TextView tvLooknum, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvSex, @NonNull TextView tvShopname, @NonNull TextView tvTime,
      @NonNull TextView tvYimiao, @NonNull View view) {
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
    this.ivSelled = ivSelled;
    this.llImgdivone = llImgdivone;
    this.llImgdivtwo = llImgdivtwo;
    this.rlAddress = rlAddress;
    this.rlImgdivthree = rlImgdivthree;
    this.tvAddress = tvAddress;
    this.tvClass = tvClass;
    this.tvContent = tvContent;
    this.tvLooknum = tvLooknum;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvShopname = tvShopname;
    this.tvTime = tvTime;
    this.tvYimiao = tvYimiao;
    this.view = view;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout; it is the same object that was
   * passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; same as the
   * three-argument form with null and false.
   */
  @NonNull
  public static ItemListSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view, and it returns the layout's own root rather than parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.item_list_sell, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the inflated root whether or not it was just attached.
    return bind(root);
  }

  /**
   * Searches the subtree of rootView for every required id in a fixed order; the first id not
   * found ends the labeled block and is turned into an exception message. rootView must be a
   * RelativeLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ItemListSellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Leaving this block with break skips the return, so the code after it runs only when a lookup
    // failed, with id still holding the failing resource id. For example, if every view up to
    // tv_address is found but tv_class is absent, id is R.id.tv_class at the break and the message
    // names that id; later ids are never searched.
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

      id = R.id.iv_selled;
      ImageView ivSelled = rootView.findViewById(id);
      if (ivSelled == null) {
        break missingId;
      }

      // findViewById takes its type from the assignment target, so a view of another class with
      // this id throws ClassCastException here rather than reaching the missing-id path.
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

      id = R.id.rl_address;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_imgdivthree;
      RelativeLayout rlImgdivthree = rootView.findViewById(id);
      if (rlImgdivthree == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_looknum;
      TextView tvLooknum = rootView.findViewById(id);
      if (tvLooknum == null) {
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

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_shopname;
      TextView tvShopname = rootView.findViewById(id);
      if (tvShopname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_yimiao;
      TextView tvYimiao = rootView.findViewById(id);
      if (tvYimiao == null) {
        break missingId;
      }

      // The last lookup reads R.id.view as a plain View, so any view class with that id matches.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast assumes the root of item_list_sell is a
      // RelativeLayout.
      return new ItemListSellBinding((RelativeLayout) rootView, ivImg, ivImgfive, ivImgfour, ivImgone,
          ivImgthree, ivImgtwo, ivPlay, ivPlayfive, ivPlayfour, ivPlayone, ivPlaythree, ivPlaytwo,
          ivSelled, llImgdivone, llImgdivtwo, rlAddress, rlImgdivthree, tvAddress, tvClass,
          tvContent, tvLooknum, tvMoney, tvName, tvSex, tvShopname, tvTime, tvYimiao, view);
    }
    // getResourceName gives the qualified package:type/entry form of the id; it throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no try block; the message states
    // which required view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
