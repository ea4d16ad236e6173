/*
 * Binds the activity_interestedpets layout to typed fields: two ImageViews, four TextViews and a
 * plain View under a LinearLayout root. inflate creates the layout and hands its root to bind, or
 * callers pass an existing view to bind directly. bind resolves each child by id in declaration
 * order and throws on the first missing one, so a returned binding holds no null field.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class ActivityInterestedpetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCat;

  @NonNull
  public final ImageView ivDog;

  @NonNull
  public final TextView tvCat;

  @NonNull
  public final TextView tvDog;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRight;

  /**
   * Held as a plain View, so a view of any type under R.id.v_bar satisfies the lookup.
   */
  @NonNull
  public final View vBar;

  /**
   * Private; instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityInterestedpetsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCat,
      @NonNull ImageView ivDog, @NonNull TextView tvCat, @NonNull TextView tvDog,
      @NonNull TextView tvNext, @NonNull TextView tvRight, @NonNull View vBar) {
    this.rootView = rootView;
    this.ivCat = ivCat;
    this.ivDog = ivDog;
    this.tvCat = tvCat;
    this.tvDog = tvDog;
    this.tvNext = tvNext;
    this.tvRight = tvRight;
    this.vBar = vBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterestedpetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent; the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterestedpetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent, which
    // bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_interestedpets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterestedpetsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error message names the missing view.
    int id;
    // A break on any null lookup jumps past the return to the throw, leaving later ids unchecked.
    missingId: {
      id = R.id.iv_cat;
      ImageView ivCat = rootView.findViewById(id);
      if (ivCat == null) {
        break missingId;
      }

      id = R.id.iv_dog;
      ImageView ivDog = rootView.findViewById(id);
      if (ivDog == null) {
        break missingId;
      }

      id = R.id.tv_cat;
      TextView tvCat = rootView.findViewById(id);
      if (tvCat == null) {
        break missingId;
      }

      id = R.id.tv_dog;
      TextView tvDog = rootView.findViewById(id);
      if (tvDog == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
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

      return new ActivityInterestedpetsBinding((LinearLayout) rootView, ivCat, ivDog, tvCat, tvDog,
          tvNext, tvRight, vBar);
    }
    // Reached only through a break, so id names the first view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
