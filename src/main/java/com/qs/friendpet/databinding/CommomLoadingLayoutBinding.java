/*
 * Binds the commom_loading_layout layout, an ImageView, a ProgressBar and a TextView, to fields
 * under a LinearLayout root. inflate creates the layout and hands its root to bind, and bind can
 * also be called on an existing root. bind looks up the three IDs in a fixed order and throws a
 * NullPointerException naming the first one absent, so the constructor only ever receives found
 * views.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class CommomLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoadResult;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvLoad;

  /**
   * Private, so construction goes through bind, where every argument has already been checked for
   * null.
   */
  private CommomLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLoadResult, @NonNull ProgressBar pbLoading, @NonNull TextView tvLoad) {
    this.rootView = rootView;
    this.ivLoadResult = ivLoadResult;
    this.pbLoading = pbLoading;
    this.tvLoad = tvLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommomLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommomLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root while the parent still supplies layout
    // parameters. A true flag with a null parent throws on the addView below.
    View root = inflater.inflate(R.layout.commom_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommomLoadingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being looked up, so a break reports exactly the first missing view.
    // For example, if pb_loading is absent, tv_load is never searched.
    missingId: {
      id = R.id.iv_load_result;
      ImageView ivLoadResult = rootView.findViewById(id);
      if (ivLoadResult == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_load;
      TextView tvLoad = rootView.findViewById(id);
      if (tvLoad == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout.
      return new CommomLoadingLayoutBinding((LinearLayout) rootView, ivLoadResult, pbLoading,
          tvLoad);
    }
    // Turns the failing numeric ID into its resource name. This throws Resources.NotFoundException
    // if the ID is not known.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
