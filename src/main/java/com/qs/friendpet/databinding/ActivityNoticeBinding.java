/*
 * Binds the activity_notice layout. inflate builds the tree and hands its root to bind. bind looks
 * up three required children in order and either throws for the first one absent or returns an
 * instance holding them together with the root.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

/**
 * Fields are public final and non-null once built, so callers can use them directly without null
 * checks.
 */
public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDatanull;

  @NonNull
  public final RecyclerView rlvData;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so bind is the only path to an instance and every field is known to be non-null.
   */
  private ActivityNoticeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDatanull,
      @NonNull RecyclerView rlvData, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.llDatanull = llDatanull;
    this.rlvData = rlvData;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build LayoutParams; any attaching is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. If rlv_data is absent, id stays at R.id.rlv_data, the break
    // skips the return, and swipe_refresh_layout is never searched.
    missingId: {
      id = R.id.ll_datanull;
      LinearLayout llDatanull = (LinearLayout) rootView.findViewById(id);
      if (llDatanull == null) {
        break missingId;
      }

      id = R.id.rlv_data;
      RecyclerView rlvData = (RecyclerView) rootView.findViewById(id);
      if (rlvData == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // This cast fails with a ClassCastException if the bound root is not a LinearLayout.
      return new ActivityNoticeBinding((LinearLayout) rootView, llDatanull, rlvData,
          swipeRefreshLayout);
    }
    // Converts the id left by the failing step into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
