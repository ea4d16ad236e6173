/*
 * Maps the pop_edit_price layout onto typed fields: a price EditText and cancel and submit
 * TextViews under a LinearLayout root. The inflate overloads create the tree and delegate to bind.
 * bind returns a binding only if all three ids resolve; otherwise it throws with the name of the
 * missing id. The binding holds references to the views and does not read or store the entered
 * text.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class PopEditPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The input field; its contents are read from this EditText directly, since the binding keeps no
   * copy of the text.
   */
  @NonNull
  public final EditText editPrice;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogSubmit;

  private PopEditPriceBinding(@NonNull LinearLayout rootView, @NonNull EditText editPrice,
      @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogSubmit) {
    this.rootView = rootView;
    this.editPrice = editPrice;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogSubmit = tvDialogSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEditPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEditPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with the parent's layout params but not attached. attachToParent true
    // adds it below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_edit_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEditPriceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Checks run edit_price, then tv_dialog_cancel, then tv_dialog_submit. The first null exits
    // the labeled block with id left at that view.
    missingId: {
      id = R.id.edit_price;
      EditText editPrice = rootView.findViewById(id);
      if (editPrice == null) {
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

      return new PopEditPriceBinding((LinearLayout) rootView, editPrice, tvDialogCancel,
          tvDialogSubmit);
    }
    // The numeric id is turned into its resource name so the error message is readable. An id
    // absent from these resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
