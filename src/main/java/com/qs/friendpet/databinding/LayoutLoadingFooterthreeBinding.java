/*
 * Binds the layout_loading_footerthree layout, whose RelativeLayout root is its only bound view.
 * bind makes no child lookups: it rejects a null view and then stores the root both as rootView
 * and as rlLoadingFooter. The inflate overloads build the tree and pass it to bind.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class LayoutLoadingFooterthreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLoadingFooter;

  private LayoutLoadingFooterthreeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLoadingFooter) {
    this.rootView = rootView;
    this.rlLoadingFooter = rlLoadingFooter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingFooterthreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a container, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingFooterthreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, which fails if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_loading_footerthree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingFooterthreeBinding bind(@NonNull View rootView) {
    // Checked despite the NonNull annotation, so null fails with the message rootView rather than
    // an unlabeled error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is made, since the footer view is the root itself.
    RelativeLayout rlLoadingFooter = (RelativeLayout) rootView;

    // Both arguments are the same object, and the root must be a RelativeLayout for the cast to
    // pass.
    return new LayoutLoadingFooterthreeBinding((RelativeLayout) rootView, rlLoadingFooter);
  }
}
