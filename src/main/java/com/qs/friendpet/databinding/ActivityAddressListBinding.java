/*
 * Binds the activity_address_list layout, a LinearLayout holding a SwipeRefreshLayout with a
 * RecyclerView, the llEmpty LinearLayout, the tvAdd text and the included header. inflate produces
 * the tree and bind resolves the five ids in a fixed order, wrapping the header in a TopBinding.
 * bind returns the holder only if every lookup succeeded and otherwise throws naming the first
 * missing id.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBinding header;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAdd;

  /**
   * Private so that only bind, after its null checks, can create an instance; every field is
   * non-null from then on.
   */
  private ActivityAddressListBinding(@NonNull LinearLayout rootView, @NonNull TopBinding header,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView recyclerview,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.header = header;
    this.llEmpty = llEmpty;
    this.recyclerview = recyclerview;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself, because attachToRoot is false; a non-null parent only
    // supplies LayoutParams. attachToParent true with a null parent fails at the addView call.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The include is bound through TopBinding.bind before the next lookups run, so the holder
      // keeps a TopBinding rather than the raw header view.
      TopBinding binding_header = TopBinding.bind(header);

      id = R.id.llEmpty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      // Lookups go header, llEmpty, recyclerview, swipeRefreshLayout, tvAdd. A layout missing both
      // the list and tvAdd reports only recyclerview.
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class throws ClassCastException.
      return new ActivityAddressListBinding((LinearLayout) rootView, binding_header, llEmpty,
          recyclerview, swipeRefreshLayout, tvAdd);
    }
    // Gives the full resource name, e.g. com.qs.friendpet:id/tvAdd, so the failing layout element
    // can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
