/*
 * Exposes the fragment_circle layout's filter header, two RecyclerViews, a SwipeRefreshLayout and
 * the llDatanull layout as final fields under a LinearLayout root. Both inflate overloads route
 * through bind, which resolves the six IDs in declaration order and throws a NullPointerException
 * naming the first one it cannot find. Because rlvData and rlvTitle share a type, only their IDs,
 * rlv_data and rlv_title, tell them apart.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class FragmentCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDatanull;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RecyclerView rlvData;

  @NonNull
  public final RecyclerView rlvTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvFilter;

  /**
   * Private, and bind is the only place that creates instances, after confirming every argument is
   * non-null.
   */
  private FragmentCircleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDatanull,
      @NonNull RelativeLayout rlFilter, @NonNull RecyclerView rlvData,
      @NonNull RecyclerView rlvTitle, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.llDatanull = llDatanull;
    this.rlFilter = rlFilter;
    this.rlvData = rlvData;
    this.rlvTitle = rlvTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_ attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false even when attachToParent is true, so the layout's
    // own root is returned and then added explicitly below.
    View root = inflater.inflate(R.layout.fragment_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.ll_datanull;
      LinearLayout llDatanull = rootView.findViewById(id);
      if (llDatanull == null) {
        break missingId;
      }

      id = R.id.rl_filter;
      RelativeLayout rlFilter = rootView.findViewById(id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.rlv_data;
      RecyclerView rlvData = rootView.findViewById(id);
      if (rlvData == null) {
        break missingId;
      }

      id = R.id.rlv_title;
      RecyclerView rlvTitle = rootView.findViewById(id);
      if (rlvTitle == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      // Every local passed here was checked non-null above; only the LinearLayout cast of rootView
      // can still fail.
      return new FragmentCircleBinding((LinearLayout) rootView, llDatanull, rlFilter, rlvData,
          rlvTitle, swipeRefreshLayout, tvFilter);
    }
    // For instance, a layout lacking only tv_filter passes five lookups and leaves the block at
    // the last check, and the message names tv_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
