/*
 * Binds the layout_loading_footer layout, whose single bound view is its RelativeLayout root. bind
 * does no child lookups: it rejects null and otherwise exposes the same object both as getRoot and
 * as rlLoadingFooter. The inflate overloads build the tree and pass it to bind.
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

public final class LayoutLoadingFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLoadingFooter;

  private LayoutLoadingFooterBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutLoadingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, and addView below attaches the view when asked,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_loading_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingFooterBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, with the message rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The footer field aliases the root, so changes made through either reference affect the same
    // view.
    RelativeLayout rlLoadingFooter = (RelativeLayout) rootView;

    // A root that is not a RelativeLayout throws ClassCastException here.
    return new LayoutLoadingFooterBinding((RelativeLayout) rootView, rlLoadingFooter);
  }
}
