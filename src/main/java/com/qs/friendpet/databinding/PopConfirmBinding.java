/*
 * Wraps the pop_confirm layout, a LinearLayout holding a tips TextView plus cancel and submit
 * TextViews, in a binding object. Both inflate overloads funnel into bind, which resolves the
 * three ids in order. bind returns the binding only when all three are found; otherwise it raises
 * an exception naming the first id that is absent. Callers then reach the views through the public
 * final fields.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class PopConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirmTips;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogSubmit;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every field it
   * receives has already passed the null check.
   */
  private PopConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConfirmTips,
      @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogSubmit) {
    this.rootView = rootView;
    this.tvConfirmTips = tvConfirmTips;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogSubmit = tvDialogSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done separately below, and that
    // step dereferences parent.
    View root = inflater.inflate(R.layout.pop_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopConfirmBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Search order is tv_confirm_tips, tv_dialog_cancel, tv_dialog_submit. Each failed lookup
    // leaves id at that view, and the break skips the rest.
    missingId: {
      id = R.id.tv_confirm_tips;
      TextView tvConfirmTips = rootView.findViewById(id);
      if (tvConfirmTips == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = rootView.findViewById(id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_submit;
      TextView tvDialogSubmit = rootView.findViewById(id);
      if (tvDialogSubmit == null) {
        break missingId;
      }

      // This line is reached only when all three lookups returned non-null views. The root must be
      // a LinearLayout, or the cast throws.
      return new PopConfirmBinding((LinearLayout) rootView, tvConfirmTips, tvDialogCancel,
          tvDialogSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
