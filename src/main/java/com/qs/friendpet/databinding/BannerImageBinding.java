/*
 * Binds the banner_image layout, two ImageViews and a RelativeLayout, under a RelativeLayout root.
 * Callers inflate it through inflate, optionally into a parent, or pass an existing root to bind.
 * bind resolves the three IDs in order and throws a NullPointerException naming the first one
 * absent, so an instance always holds three found views.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class BannerImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Typed as RelativeLayout, so the assignment in bind throws a ClassCastException if the view
   * with this ID is of another type.
   */
  @NonNull
  public final RelativeLayout llImgdivone;

  private BannerImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivPlay, @NonNull RelativeLayout llImgdivone) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
    this.llImgdivone = llImgdivone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value. When attaching is requested, it is done by
    // hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search so the break leaves the failing ID in it. For example, if
    // iv_play is missing, the error names iv_play and ll_imgdivone is not looked up.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_imgdivone;
      RelativeLayout llImgdivone = rootView.findViewById(id);
      if (llImgdivone == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root must be a RelativeLayout for the
      // cast.
      return new BannerImageBinding((RelativeLayout) rootView, ivImg, ivPlay, llImgdivone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error carries the resource name of the missing ID for readability.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
