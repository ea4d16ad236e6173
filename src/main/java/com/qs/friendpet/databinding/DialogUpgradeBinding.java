/*
 * Gives typed access to the dialog_upgrade layout's four text views and its dialog container.
 * inflate creates the tree and defers to bind, which checks the children in a fixed order, dialog
 * first and tv_dialog_title last, and stops at the first one that is absent. A returned binding
 * therefore holds five non-null children plus its RelativeLayout root, all fixed at construction.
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

public final class DialogUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dialog;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogSubmit;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogUpgradeBinding(@NonNull RelativeLayout rootView, @NonNull View dialog,
      @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogContent,
      @NonNull TextView tvDialogSubmit, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogSubmit = tvDialogSubmit;
    this.tvDialogTitle = tvDialogTitle;
  }

  /**
   * Returns the same root that bind received, which is the view to display or add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root's layout attributes be resolved against
    // that container, while a null parent leaves them unresolved.
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.dialog;
      View dialog = rootView.findViewById(id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = rootView.findViewById(id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = rootView.findViewById(id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_submit;
      TextView tvDialogSubmit = rootView.findViewById(id);
      if (tvDialogSubmit == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded; a root that is not a RelativeLayout still
      // fails here with ClassCastException.
      return new DialogUpgradeBinding((RelativeLayout) rootView, dialog, tvDialogCancel,
          tvDialogContent, tvDialogSubmit, tvDialogTitle);
    }
    // Only the first missing view is reported: if tv_dialog_content and tv_dialog_title were both
    // absent, the message names tv_dialog_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
