/*
 * Binds the three required views of the activity_service layout, a ScaleImageView and two
 * TextViews, to fields under a LinearLayout root. The inflate overloads inflate the layout and
 * delegate to bind. bind looks up each ID in turn and throws a NullPointerException naming the
 * first one that is absent, so the constructor runs only once all three are found.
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
import com.qs.friendpet.utils.ScaleImageView;

public final class ActivityServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaleImageView ivRwm;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvWxnum;

  private ActivityServiceBinding(@NonNull LinearLayout rootView, @NonNull ScaleImageView ivRwm,
      @NonNull TextView tvCopy, @NonNull TextView tvWxnum) {
    this.rootView = rootView;
    this.ivRwm = ivRwm;
    this.tvCopy = tvCopy;
    this.tvWxnum = tvWxnum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_service, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the missing view. For example, if
    // iv_rwm and tv_copy are found but tv_wxnum is not, tv_wxnum is reported.
    missingId: {
      id = R.id.iv_rwm;
      ScaleImageView ivRwm = rootView.findViewById(id);
      if (ivRwm == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_wxnum;
      TextView tvWxnum = rootView.findViewById(id);
      if (tvWxnum == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      return new ActivityServiceBinding((LinearLayout) rootView, ivRwm, tvCopy, tvWxnum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
