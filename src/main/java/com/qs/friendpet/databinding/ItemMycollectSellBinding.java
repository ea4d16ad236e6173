/*
 * Gives typed access to the views of the item_mycollect_sell layout, so a caller can reach each
 * required child without doing its own lookups. Either inflate overload builds the view tree from
 * that layout and passes its root to bind. bind finds 25 child views by id in a fixed order and
 * calls the private constructor only once all of them are present. A missing id ends the lookup
 * with a NullPointerException, so no partly filled instance can be created, and the final fields
 * are the only state an instance keeps.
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
 * The constructor is private, so instances come only from bind, whether called directly or through
 * inflate; getRoot fulfils the androidx ViewBinding contract.
 */
public final class ItemMycollectSellBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top element must be a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is final and was checked non-null in bind before
   * construction, so it stays usable for the life of the binding without null checks.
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

  /**
   * The element with this id must be a RelativeLayout. The generic findViewById result is cast on
   * assignment in bind, so any other type throws ClassCastException there.
   */
  @NonNull
  public final RelativeLayout llImgdivone;

  @NonNull
  public final LinearLayout llImgdivtwo;

  @NonNull
  public final RelativeLayout rlImgdivthree;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLooknum;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperatetime;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYimiao;

  private ItemMycollectSellBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivImgfive, @NonNull ImageView ivImgfour, @NonNull ImageView ivImgone,
      @NonNull ImageView ivImgthree, @NonNull ImageView ivImgtwo, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPlayfive, @NonNull ImageView ivPlayfour, @NonNull ImageView ivPlayone,
      @NonNull ImageView ivPlaythree, @NonNull ImageView ivPlaytwo,
      @NonNull RelativeLayout llImgdivone, @NonNull LinearLayout llImgdivtwo,
      @NonNull RelativeLayout rlImgdivthree, @NonNull TextView tvClass,
      @NonNull TextView tvContent, @NonNull TextView tvDelete, @NonNull TextView tvLooknum,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvOperatetime,
      @NonNull TextView tvSex, @NonNull TextView tvTime, @NonNull TextView tvYimiao) {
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
    this.tvClass = tvClass;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvLooknum = tvLooknum;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOperatetime = tvOperatetime;
    this.tvSex = tvSex;
    this.tvTime = tvTime;
    this.tvYimiao = tvYimiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view that was handed to bind, the top of the tree that holds every bound
    // field.
    return rootView;
  }

  @NonNull
  public static ItemMycollectSellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to build layout parameters from, so the root's layout
    // attributes are dropped until a parent adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMycollectSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. The parent, if given, then only supplies layout
    // parameters, and bind receives the inflated root rather than the parent that inflate returns
    // when it attaches.
    View root = inflater.inflate(R.layout.item_mycollect_sell, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById checks rootView and then its descendants and returns the first match, so if an id
   * is duplicated, the first view found is bound. Only the first missing id is reported. For
   * example, if tv_money is absent, id still holds R.id.tv_money after the break, the message
   * names it, and the ids after it are never checked.
   */
  @NonNull
  public static ItemMycollectSellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this labelled block with id still set to the failed value and
    // skips the return. Reaching the end of the block means every view was found.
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

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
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

      id = R.id.tv_operatetime;
      TextView tvOperatetime = rootView.findViewById(id);
      if (tvOperatetime == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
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

      return new ItemMycollectSellBinding((LinearLayout) rootView, ivImg, ivImgfive, ivImgfour,
          ivImgone, ivImgthree, ivImgtwo, ivPlay, ivPlayfive, ivPlayfour, ivPlayone, ivPlaythree,
          ivPlaytwo, llImgdivone, llImgdivtwo, rlImgdivthree, tvClass, tvContent, tvDelete,
          tvLooknum, tvMoney, tvName, tvOperatetime, tvSex, tvTime, tvYimiao);
    }
    // getResourceName yields the package:type/entry form for the message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
