/*
 * Gives typed access to the activity_bigpicture layout: its RelativeLayout root and the
 * ZoomImageView found under R.id.iv. Both inflate overloads end in bind. bind is the only caller
 * of the private constructor, so every instance holds both views, and the final fields never
 * change afterwards.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;
import com.qs.friendpet.utils.ZoomImageView;

public final class ActivityBigpictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZoomImageView iv;

  private ActivityBigpictureBinding(@NonNull RelativeLayout rootView, @NonNull ZoomImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigpictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigpictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, and the parent only supplies layout params.
    // Attaching is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bigpicture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigpictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ZoomImageView iv = (ZoomImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      return new ActivityBigpictureBinding((RelativeLayout) rootView, iv);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
