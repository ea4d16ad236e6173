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
 * Binds the activity_cashout_list layout: an included header wrapped as a TopBinding, an
 * empty-state LinearLayout, a RecyclerView and a SwipeRefreshLayout, all under a LinearLayout
 * root. inflate and bind are the only ways to obtain an instance. bind resolves header, llEmpty,
 * recyclerview and swipeRefreshLayout in that order, and throws on the first one that is absent.
 */
public final class ActivityCashoutListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBinding header;

  /**
   * A LinearLayout looked up by R.id.llEmpty and required like every other field: bind throws if
   * the layout lacks it.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityCashoutListBinding(@NonNull LinearLayout rootView, @NonNull TopBinding header,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView recyclerview,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.header = header;
    this.llEmpty = llEmpty;
    this.recyclerview = recyclerview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashoutListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cashout_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashoutListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header view is handed to TopBinding.bind, and the binding it returns, not the view, is
      // stored in the header field.
      TopBinding binding_header = TopBinding.bind(header);

      id = R.id.llEmpty;
      LinearLayout llEmpty = (LinearLayout) rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views, so the constructor never
      // receives null.
      return new ActivityCashoutListBinding((LinearLayout) rootView, binding_header, llEmpty,
          recyclerview, swipeRefreshLayout);
    }
    // The failing id is converted to its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
