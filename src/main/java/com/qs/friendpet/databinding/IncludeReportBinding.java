/*
 * Wraps the include_report layout, whose root is itself the llReport view, so rootView and
 * llReport point to one LinearLayout object. bind does no child lookups; it only checks for null
 * and casts.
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

/**
 * View Binding helper class for {@code R.layout.include_report}.
 */
public final class IncludeReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReport;

  private IncludeReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llReport) {
    this.rootView = rootView;
    this.llReport = llReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReportBinding bind(@NonNull View rootView) {
    // The parameter is annotated NonNull but is checked anyway, so a null view fails here with the
    // message "rootView". A cast alone would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view this binding exposes. A root of any class other than LinearLayout
    // throws ClassCastException here.
    LinearLayout llReport = (LinearLayout) rootView;

    return new IncludeReportBinding((LinearLayout) rootView, llReport);
  }
}
