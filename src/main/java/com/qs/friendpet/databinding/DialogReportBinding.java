/*
 * Binds the dialog_report layout: inflate builds the tree under an optional parent, and bind pulls
 * out a generic View and two TextViews by ID, returning a binding only when all three exist under
 * a RelativeLayout root.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dialog;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShield;

  private DialogReportBinding(@NonNull RelativeLayout rootView, @NonNull View dialog,
      @NonNull TextView tvReport, @NonNull TextView tvShield) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.tvReport = tvReport;
    this.tvShield = tvShield;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the inflated root itself, not the
    // parent; adding it to the parent happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.dialog;
      // The dialog child is looked up as a plain View, so any widget type with this ID is accepted
      // without a cast failure.
      View dialog = rootView.findViewById(id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_shield;
      TextView tvShield = rootView.findViewById(id);
      if (tvShield == null) {
        break missingId;
      }

      return new DialogReportBinding((RelativeLayout) rootView, dialog, tvReport, tvShield);
    }
    // For example, if tv_report is absent, id still holds R.id.tv_report from the assignment
    // before its lookup, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
