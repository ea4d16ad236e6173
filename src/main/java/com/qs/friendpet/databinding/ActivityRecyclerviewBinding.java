/*
 * Gives calling code typed access to the activity_recyclerview layout: a nested header binding, a
 * RecyclerView and a SwipeRefreshLayout. inflate creates the tree and passes it to bind. bind
 * looks up each id in order, binds the header through TopBinding, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ActivityRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a raw view but the TopBinding built from the view found under the header id.
   */
  @NonNull
  public final TopBinding header;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityRecyclerviewBinding(@NonNull LinearLayout rootView, @NonNull TopBinding header,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerview = recyclerview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recyclerview, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup leaves this block with id still holding the id just tried. The code after the
    // block reports that id.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header view is bound through TopBinding.bind before the remaining two ids are looked
      // up.
      TopBinding binding_header = TopBinding.bind(header);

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

      // Reached only when every lookup succeeded. The cast requires the root to be a LinearLayout.
      return new ActivityRecyclerviewBinding((LinearLayout) rootView, binding_header, recyclerview,
          swipeRefreshLayout);
    }
    // Produces the readable resource name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
