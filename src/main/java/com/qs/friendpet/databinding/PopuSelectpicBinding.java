/*
 * Gives final, typed access to the four id-bearing children of the popu_selectpic layout, rooted
 * in a RelativeLayout. Callers inflate a new tree or bind an existing one, and both paths run
 * through bind, which resolves the four ids in order. Only when all are found does bind construct
 * the binding; otherwise it throws, naming the first absent id.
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

public final class PopuSelectpicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dialog;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  /**
   * Invoked only from bind, after each view has been found.
   */
  private PopuSelectpicBinding(@NonNull RelativeLayout rootView, @NonNull View dialog,
      @NonNull TextView tvCancel, @NonNull TextView tvOne, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.tvCancel = tvCancel;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuSelectpicBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuSelectpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root; when the flag is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.popu_selectpic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuSelectpicBinding bind(@NonNull View rootView) {
    int id;
    // Order is dialog, tv_cancel, tv_one, tv_two; if both tv_one and tv_two are absent, only
    // tv_one is reported, because the first null ends the search.
    missingId: {
      id = R.id.dialog;
      View dialog = rootView.findViewById(id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other type makes the cast throw.
      return new PopuSelectpicBinding((RelativeLayout) rootView, dialog, tvCancel, tvOne, tvTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
