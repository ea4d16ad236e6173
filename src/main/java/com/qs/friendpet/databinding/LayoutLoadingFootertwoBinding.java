/*
 * Binds the layout_loading_footertwo layout, whose only bound view is its RelativeLayout root.
 * bind does no child lookups: it rejects null, then exposes that one view through getRoot and
 * through rlLoadingFooter. The inflate overloads create the tree and pass it to bind.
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

public final class LayoutLoadingFootertwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLoadingFooter;

  private LayoutLoadingFootertwoBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutLoadingFootertwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingFootertwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; the addView below does it, and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_loading_footertwo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingFootertwoBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView, ahead of the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The footer reference is the root itself, so no search of the tree is needed.
    RelativeLayout rlLoadingFooter = (RelativeLayout) rootView;

    // Throws ClassCastException if the layout's root is not a RelativeLayout; both fields end up
    // pointing at one view.
    return new LayoutLoadingFootertwoBinding((RelativeLayout) rootView, rlLoadingFooter);
  }
}
