/*
 * Binds the activity_guide layout to typed fields: an ImageView, two TextViews and a ViewFlipper
 * under a RelativeLayout root. inflate builds the layout and hands its root to bind, which finds
 * each child by id and throws naming the first missing one, so the fields of a returned binding
 * are never null.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvGoin;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Private; reached only through bind once all four lookups have succeeded.
   */
  private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTitle,
      @NonNull TextView tvGoin, @NonNull TextView tvPage, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.tvGoin = tvGoin;
    this.tvPage = tvPage;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error message names the missing view.
    int id;
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_goin;
      TextView tvGoin = rootView.findViewById(id);
      if (tvGoin == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = rootView.findViewById(id);
      if (tvPage == null) {
        break missingId;
      }

      // Unlike the other ids here this one is camelCase, so the layout must declare an id named
      // viewFlipper exactly.
      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Casting the root fails if the layout's root is not a RelativeLayout.
      return new ActivityGuideBinding((RelativeLayout) rootView, ivTitle, tvGoin, tvPage,
          viewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
