/*
 * Binds the item_image layout, a RelativeLayout holding two image views (iv_delete, iv_pic) and
 * two text views (tv_duration, tv_imgstate). inflate builds the view tree and delegates to bind,
 * which resolves the four ids in a fixed order and only then calls the private constructor. The
 * public fields are therefore set once and stay final, and a caller reads them instead of
 * repeating findViewById.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvImgstate;

  private ItemImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivPic, @NonNull TextView tvDuration, @NonNull TextView tvImgstate) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
    this.tvDuration = tvDuration;
    this.tvImgstate = tvImgstate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so bind receives the inflated root itself.
    // With true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_imgstate;
      TextView tvImgstate = rootView.findViewById(id);
      if (tvImgstate == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root cast assumes the layout's top
      // element is a RelativeLayout; otherwise a ClassCastException is thrown here.
      return new ItemImageBinding((RelativeLayout) rootView, ivDelete, ivPic, tvDuration,
          tvImgstate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
