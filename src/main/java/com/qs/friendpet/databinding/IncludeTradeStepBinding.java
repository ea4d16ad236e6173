/*
 * Binds the include_trade_step layout, a LinearLayout root with a single required TextView,
 * tv_step_tips. inflate builds the tree, and bind checks for that one child before constructing
 * the binding.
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

/**
 * View Binding helper class for {@code R.layout.include_trade_step}.
 */
public final class IncludeTradeStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * {@code @+id/tv_step_tips}
   */
  @NonNull
  public final TextView tvStepTips;

  private IncludeTradeStepBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStepTips) {
    this.rootView = rootView;
    this.tvStepTips = tvStepTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTradeStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTradeStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so the root gets matching LayoutParams; addView below does the
    // attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.include_trade_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTradeStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, id can only be R.id.tv_step_tips when the block is left early, so a
    // failure always names that view. The root cast comes after the lookup, so a tree missing
    // tv_step_tips reports the missing view even if its root is not a LinearLayout.
    missingId: {
      id = R.id.tv_step_tips;
      TextView tvStepTips = rootView.findViewById(R.id.tv_step_tips);
      if (tvStepTips == null) {
        break missingId;
      }

      return new IncludeTradeStepBinding((LinearLayout) rootView, tvStepTips);
    }
    // The resource name puts the full package:id/entry text into the message instead of the
    // numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
