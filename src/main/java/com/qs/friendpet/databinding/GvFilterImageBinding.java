/*
 * Wraps one gv_filter_image item, whose root is a SquareRelativeLayout from com.luck.picture.lib,
 * and exposes two ImageView fields and a TextView. inflate produces the item and passes its root
 * to bind. bind finds fiv, iv_del and tv_duration in that order and throws with the name of the
 * first one missing.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.qs.friendpet.R;

public final class GvFilterImageBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView fiv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvDuration;

  private GvFilterImageBinding(@NonNull SquareRelativeLayout rootView, @NonNull ImageView fiv,
      @NonNull ImageView ivDel, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent given, the item takes the parent's layout parameters but is still returned as
   * its own root, because attachToRoot is false. Any adding happens through addView, which
   * requires a non-null parent.
   */
  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gv_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvFilterImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fiv;
      ImageView fiv = rootView.findViewById(id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a SquareRelativeLayout; any other type
      // throws ClassCastException here even when all three children were found.
      return new GvFilterImageBinding((SquareRelativeLayout) rootView, fiv, ivDel, tvDuration);
    }
    // id is the first of the three ids that was not found, turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
