/*
 * Binds include_help_success, whose LinearLayout root also serves as the success field, plus four
 * TextView children found by the ids tvCode, tvFriend, tvTime and tvTips. bind casts the root once
 * and checks the four ids in that order, throwing with the name of the first one missing.
 * Otherwise it builds the binding with the root in both the rootView and success slots.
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

public final class IncludeHelpSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, not a child found by id; it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout success;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  private IncludeHelpSuccessBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout success,
      @NonNull TextView tvCode, @NonNull TextView tvFriend, @NonNull TextView tvTime,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.success = success;
    this.tvCode = tvCode;
    this.tvFriend = tvFriend;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHelpSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHelpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_help_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHelpSuccessBinding bind(@NonNull View rootView) {
    // The root layout itself is the success view.
    LinearLayout success = (LinearLayout) rootView;

    // If tvCode and tvTips are both missing, tvCode is reported, because the checks run in field
    // order and stop at the first null.
    int id;
    missingId: {
      id = R.id.tvCode;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvFriend;
      TextView tvFriend = rootView.findViewById(id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // success is passed for both rootView and success, so the two fields always hold the same
      // LinearLayout.
      return new IncludeHelpSuccessBinding(success, success, tvCode, tvFriend, tvTime, tvTips);
    }
    // Converts whichever of the four ids failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
