/*
 * Binds the activity_selpetsvariety layout, a RelativeLayout root holding a RecyclerView and an
 * included top section. The included section is wrapped in its own TopBinding, built by
 * TopBinding.bind on the included root view. The nested binding is exposed as a field rather than
 * as its individual views.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class ActivitySelpetsvarietyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rlvData;

  /**
   * Holds the binding of the included layout. Its views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final TopBinding top;

  private ActivitySelpetsvarietyBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rlvData, @NonNull TopBinding top) {
    this.rootView = rootView;
    this.rlvData = rlvData;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelpetsvarietyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelpetsvarietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root instead of parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_selpetsvariety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelpetsvarietyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // rlv_data is checked before top, so when both are missing the message names rlv_data.
      id = R.id.rlv_data;
      RecyclerView rlvData = rootView.findViewById(id);
      if (rlvData == null) {
        break missingId;
      }

      id = R.id.top;
      // The included layout's root is fetched as a plain View under the include's id. Only after
      // this null check is it handed to TopBinding.bind.
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // The nested binding is built from the included root, so it works from that subtree rather
      // than from this layout's root.
      TopBinding binding_top = TopBinding.bind(top);

      return new ActivitySelpetsvarietyBinding((RelativeLayout) rootView, rlvData, binding_top);
    }
    // Reached only by a break, with id naming whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
