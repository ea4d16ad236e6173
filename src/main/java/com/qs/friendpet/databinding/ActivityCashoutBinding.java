package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.qs.friendpet.R;

/**
 * Wraps the activity_cashout layout: a SuperButton, a TopBinding for the included header, an arrow
 * ImageView, a RelativeLayout and four TextViews under a LinearLayout root. inflate creates the
 * tree and defers to bind. bind checks each id in a fixed order, stopping at the first one it
 * cannot find and reporting it by resource name in a NullPointerException. A returned instance
 * therefore always has every field set.
 */
public final class ActivityCashoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Button type from the com.allen.library SuperButton widget, which this layout must declare
   * under R.id.btnConfirm or the cast in bind fails.
   */
  @NonNull
  public final SuperButton btnConfirm;

  @NonNull
  public final TopBinding header;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvLabel;

  private ActivityCashoutBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnConfirm, @NonNull TopBinding header, @NonNull ImageView ivArrow,
      @NonNull RelativeLayout rlAccount, @NonNull TextView tvAccount, @NonNull TextView tvAmount,
      @NonNull TextView tvBank, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.header = header;
    this.ivArrow = ivArrow;
    this.rlAccount = rlAccount;
    this.tvAccount = tvAccount;
    this.tvAmount = tvAmount;
    this.tvBank = tvBank;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cashout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This layout's ids are camelCase, unlike the snake_case ids of the other layouts here, so
      // the R.id names match the field names directly.
      id = R.id.btnConfirm;
      SuperButton btnConfirm = (SuperButton) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The raw header view is replaced by a TopBinding, so callers reach its children through
      // that binding rather than through this class.
      TopBinding binding_header = TopBinding.bind(header);

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rlAccount;
      RelativeLayout rlAccount = (RelativeLayout) rootView.findViewById(id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = (TextView) rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = (TextView) rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element has another type fails
      // here with ClassCastException.
      return new ActivityCashoutBinding((LinearLayout) rootView, btnConfirm, binding_header,
          ivArrow, rlAccount, tvAccount, tvAmount, tvBank, tvLabel);
    }
    // id still holds the lookup that broke out of the block. For example, if tvBank is missing,
    // the message ends with that id's resource name, and tvLabel is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
