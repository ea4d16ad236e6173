/*
 * Binds the item_circle layout: a LinearLayout root and twenty-one required children. The children
 * are six ImageViews prefixed ivImg, six prefixed ivPlay, three container layouts and six
 * TextViews. inflate builds the tree, and bind resolves every child before the private constructor
 * runs, so each instance holds non-null references to all of them. Field types follow the view
 * classes in the layout, not the ID prefixes: llImgdivone is a RelativeLayout while llImgdivtwo is
 * a LinearLayout.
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
 * View Binding helper class for {@code R.layout.item_circle}.
 */
public final class ItemCircleBinding implements ViewBinding {
  /**
   * The same LinearLayout object that bind received; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * {@code @+id/iv_img}
   */
  @NonNull
  public final ImageView ivImg;

  /**
   * {@code @+id/iv_imgfive}
   */
  @NonNull
  public final ImageView ivImgfive;

  /**
   * {@code @+id/iv_imgfour}
   */
  @NonNull
  public final ImageView ivImgfour;

  /**
   * {@code @+id/iv_imgone}
   */
  @NonNull
  public final ImageView ivImgone;

  /**
   * {@code @+id/iv_imgthree}
   */
  @NonNull
  public final ImageView ivImgthree;

  /**
   * {@code @+id/iv_imgtwo}
   */
  @NonNull
  public final ImageView ivImgtwo;

  /**
   * {@code @+id/iv_play}
   */
  @NonNull
  public final ImageView ivPlay;

  /**
   * {@code @+id/iv_playfive}
   */
  @NonNull
  public final ImageView ivPlayfive;

  /**
   * {@code @+id/iv_playfour}
   */
  @NonNull
  public final ImageView ivPlayfour;

  /**
   * {@code @+id/iv_playone}
   */
  @NonNull
  public final ImageView ivPlayone;

  /**
   * {@code @+id/iv_playthree}
   */
  @NonNull
  public final ImageView ivPlaythree;

  /**
   * {@code @+id/iv_playtwo}
   */
  @NonNull
  public final ImageView ivPlaytwo;

  /**
   * {@code @+id/ll_imgdivone}
   */
  @NonNull
  public final RelativeLayout llImgdivone;

  /**
   * {@code @+id/ll_imgdivtwo}
   */
  @NonNull
  public final LinearLayout llImgdivtwo;

  /**
   * {@code @+id/rl_imgdivthree}
   */
  @NonNull
  public final RelativeLayout rlImgdivthree;

  /**
   * {@code @+id/tv_class}
   */
  @NonNull
  public final TextView tvClass;

  /**
   * {@code @+id/tv_content}
   */
  @NonNull
  public final TextView tvContent;

  /**
   * {@code @+id/tv_looknum}
   */
  @NonNull
  public final TextView tvLooknum;

  /**
   * {@code @+id/tv_time}
   */
  @NonNull
  public final TextView tvTime;

  /**
   * {@code @+id/tv_title}
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * {@code @+id/tv_yimiao}
   */
  @NonNull
  public final TextView tvYimiao;

  /**
   * Takes the twenty-one children in the same order bind finds them. Many parameters share a type,
   * so swapping two arguments of one type would still compile but would bind fields to the wrong
   * views.
   */
  private ItemCircleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivImgfive, @NonNull ImageView ivImgfour, @NonNull ImageView ivImgone,
      @NonNull ImageView ivImgthree, @NonNull ImageView ivImgtwo, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPlayfive, @NonNull ImageView ivPlayfour, @NonNull ImageView ivPlayone,
      @NonNull ImageView ivPlaythree, @NonNull ImageView ivPlaytwo,
      @NonNull RelativeLayout llImgdivone, @NonNull LinearLayout llImgdivtwo,
      @NonNull RelativeLayout rlImgdivthree, @NonNull TextView tvClass,
      @NonNull TextView tvContent, @NonNull TextView tvLooknum, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvYimiao) {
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
    this.tvLooknum = tvLooknum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvYimiao = tvYimiao;
  }

  /**
   * Returns the root as a LinearLayout, so callers adding it to a list or container need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams for the root. Attaching happens through
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in declaration order: ImageViews first, then the three containers, then the
    // TextViews. The first null breaks out with id set to that view's ID. For example, if
    // iv_playtwo is missing, eleven lookups succeed, the twelfth fails, and the nine after it are
    // never tried, so only iv_playtwo is reported even if later views are also absent.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_imgfive;
      ImageView ivImgfive = rootView.findViewById(R.id.iv_imgfive);
      if (ivImgfive == null) {
        break missingId;
      }

      id = R.id.iv_imgfour;
      ImageView ivImgfour = rootView.findViewById(R.id.iv_imgfour);
      if (ivImgfour == null) {
        break missingId;
      }

      id = R.id.iv_imgone;
      ImageView ivImgone = rootView.findViewById(R.id.iv_imgone);
      if (ivImgone == null) {
        break missingId;
      }

      id = R.id.iv_imgthree;
      ImageView ivImgthree = rootView.findViewById(R.id.iv_imgthree);
      if (ivImgthree == null) {
        break missingId;
      }

      id = R.id.iv_imgtwo;
      ImageView ivImgtwo = rootView.findViewById(R.id.iv_imgtwo);
      if (ivImgtwo == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(R.id.iv_play);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_playfive;
      ImageView ivPlayfive = rootView.findViewById(R.id.iv_playfive);
      if (ivPlayfive == null) {
        break missingId;
      }

      id = R.id.iv_playfour;
      ImageView ivPlayfour = rootView.findViewById(R.id.iv_playfour);
      if (ivPlayfour == null) {
        break missingId;
      }

      id = R.id.iv_playone;
      ImageView ivPlayone = rootView.findViewById(R.id.iv_playone);
      if (ivPlayone == null) {
        break missingId;
      }

      id = R.id.iv_playthree;
      ImageView ivPlaythree = rootView.findViewById(R.id.iv_playthree);
      if (ivPlaythree == null) {
        break missingId;
      }

      id = R.id.iv_playtwo;
      ImageView ivPlaytwo = rootView.findViewById(R.id.iv_playtwo);
      if (ivPlaytwo == null) {
        break missingId;
      }

      id = R.id.ll_imgdivone;
      // The local is typed RelativeLayout despite the ll prefix, so the view with ID ll_imgdivone
      // must be a RelativeLayout or this assignment throws ClassCastException.
      RelativeLayout llImgdivone = rootView.findViewById(R.id.ll_imgdivone);
      if (llImgdivone == null) {
        break missingId;
      }

      id = R.id.ll_imgdivtwo;
      // ll_imgdivtwo, by contrast, must be a LinearLayout. Changing either container's class in
      // the layout requires changing its type here, in the field, and in the constructor.
      LinearLayout llImgdivtwo = rootView.findViewById(R.id.ll_imgdivtwo);
      if (llImgdivtwo == null) {
        break missingId;
      }

      id = R.id.rl_imgdivthree;
      RelativeLayout rlImgdivthree = rootView.findViewById(R.id.rl_imgdivthree);
      if (rlImgdivthree == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = rootView.findViewById(R.id.tv_class);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_looknum;
      TextView tvLooknum = rootView.findViewById(R.id.tv_looknum);
      if (tvLooknum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yimiao;
      TextView tvYimiao = rootView.findViewById(R.id.tv_yimiao);
      if (tvYimiao == null) {
        break missingId;
      }

      // Reached only after all twenty-one checks pass. The root is cast last, so a root of another
      // class fails here with ClassCastException rather than with the missing-view message.
      return new ItemCircleBinding((LinearLayout) rootView, ivImg, ivImgfive, ivImgfour, ivImgone,
          ivImgthree, ivImgtwo, ivPlay, ivPlayfive, ivPlayfour, ivPlayone, ivPlaythree, ivPlaytwo,
          llImgdivone, llImgdivtwo, rlImgdivthree, tvClass, tvContent, tvLooknum, tvTime, tvTitle,
          tvYimiao);
    }
    // Builds the message from the resource name of whichever ID was current when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
