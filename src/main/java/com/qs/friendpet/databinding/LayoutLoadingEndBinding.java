/*
 * Binds the layout_loading_end layout, whose only bound view is its LinearLayout root, exposed
 * both as getRoot and as llEnd. No child lookups are made, so bind fails only on a null view or a
 * root of the wrong type.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class LayoutLoadingEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEnd;

  private LayoutLoadingEndBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEnd) {
    this.rootView = rootView;
    this.llEnd = llEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below, not by the inflater; that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_loading_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingEndBinding bind(@NonNull View rootView) {
    // Explicit check despite the NonNull annotation; a null view throws with the message rootView
    // instead of failing later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llEnd is the root itself, so llEnd and getRoot return the same object.
    LinearLayout llEnd = (LinearLayout) rootView;

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new LayoutLoadingEndBinding((LinearLayout) rootView, llEnd);
  }
}
