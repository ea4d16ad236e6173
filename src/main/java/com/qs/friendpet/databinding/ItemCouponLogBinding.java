/*
 * Binds the item_coupon_log layout: a LinearLayout root with three required TextViews, tvDate,
 * tvNote and tvNum. inflate builds the tree and hands it to bind. bind finds all three before
 * calling the private constructor, so an instance never holds a null view.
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
 * View Binding helper class for {@code R.layout.item_coupon_log}.
 */
public final class ItemCouponLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * {@code @+id/tvDate}
   */
  @NonNull
  public final TextView tvDate;

  /**
   * {@code @+id/tvNote}
   */
  @NonNull
  public final TextView tvNote;

  /**
   * {@code @+id/tvNum}
   */
  @NonNull
  public final TextView tvNum;

  /**
   * Takes the three TextViews in the same order bind finds them. They share a type, so passing
   * them in another order would compile but would put each view in the wrong field.
   */
  private ItemCouponLogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvNote, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvNote = tvNote;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; addView below attaches the root when asked and throws
    // NullPointerException if parent is null at that point.
    View root = inflater.inflate(R.layout.item_coupon_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run tvDate, tvNote, tvNum. If tvNote is absent, for example, id is left at
    // R.id.tvNote, tvNum is never searched, and the exception names tvNote.
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = rootView.findViewById(R.id.tvNote);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(R.id.tvNum);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemCouponLogBinding((LinearLayout) rootView, tvDate, tvNote, tvNum);
    }
    // Resolves the numeric id to its resource name so the exception text shows which TextView was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
