/*
 * Holds typed references to the views of the top layout, a header row whose root is a
 * LinearLayout. The inflate overloads inflate that layout and pass the root to bind, which can
 * also be called directly. bind resolves eleven child views by id and also exposes the root itself
 * as llTop. An instance exists only when all eleven lookups succeed, so every public field is
 * non-null. The exception raised on a missing view names the first id, in lookup order, that was
 * not found.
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

public final class TopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRighttwo;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMenuname;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View vBar;

  private TopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull ImageView ivRighttwo, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlRight, @NonNull TextView tvLeft, @NonNull TextView tvMenuname,
      @NonNull TextView tvRight, @NonNull View vBar) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivRighttwo = ivRighttwo;
    this.llBack = llBack;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.llTop = llTop;
    this.rlRight = rlRight;
    this.tvLeft = tvLeft;
    this.tvMenuname = tvMenuname;
    this.tvRight = tvRight;
    this.vBar = vBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent and no parent-derived layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false for the inflater. parent is passed only so the root gets matching
    // layout params, and addView performs the attach when requested.
    View root = inflater.inflate(R.layout.top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_righttwo;
      ImageView ivRighttwo = rootView.findViewById(id);
      if (ivRighttwo == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it needs no null check. Its cast throws
      // ClassCastException before the remaining lookups if the root is not a LinearLayout.
      LinearLayout llTop = (LinearLayout) rootView;

      id = R.id.rl_right;
      RelativeLayout rlRight = rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_menuname;
      TextView tvMenuname = rootView.findViewById(id);
      if (tvMenuname == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.v_bar;
      View vBar = rootView.findViewById(id);
      if (vBar == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llTop, which keeps the two fields
      // identical.
      return new TopBinding((LinearLayout) rootView, ivLeft, ivRight, ivRighttwo, llBack, llLeft,
          llRight, llTop, rlRight, tvLeft, tvMenuname, tvRight, vBar);
    }
    // Only reachable by break, with id left at the failing lookup. If iv_left through ll_right are
    // present but rl_right is not, the message reports rl_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
