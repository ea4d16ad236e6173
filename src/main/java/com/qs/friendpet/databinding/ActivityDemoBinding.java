/*
 * Binds the activity_demo layout, whose RelativeLayout root holds a single RecyclerView, to a
 * typed field. inflate builds the layout and passes its root to bind, which looks up the recycler
 * by id and either returns a binding holding it or throws naming the missing id.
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

public final class ActivityDemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private, so instances come only from bind after the recycler lookup has succeeded.
   */
  private ActivityDemoBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent; attaching is
    // then done by hand, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error message names the missing view.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityDemoBinding((RelativeLayout) rootView, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
