/*
 * Binds the activity_attestationresult layout: a LinearLayout root holding an image, two text
 * views and a TextView used as the btnAgain control. inflate creates the tree and hands it to
 * bind, which finds the four ids in order and throws naming the first one absent. There is no
 * included layout, so no nested binding is built.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class ActivityAttestationresultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the element under btn_again may be a TextView or any subclass such as
   * Button; other view classes fail the lookup with ClassCastException.
   */
  @NonNull
  public final TextView btnAgain;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStip;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private ActivityAttestationresultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAgain, @NonNull ImageView ivPic, @NonNull TextView tvState,
      @NonNull TextView tvStip) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.ivPic = ivPic;
    this.tvState = tvState;
    this.tvStip = tvStip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttestationresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttestationresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters. Attaching is done separately, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_attestationresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttestationresultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order fixes the reported id: a layout missing both iv_pic and tv_stip reports
      // iv_pic.
      id = R.id.btn_again;
      TextView btnAgain = rootView.findViewById(id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_stip;
      TextView tvStip = rootView.findViewById(id);
      if (tvStip == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityAttestationresultBinding((LinearLayout) rootView, btnAgain, ivPic, tvState,
          tvStip);
    }
    // Yields a name such as com.qs.friendpet:id/tv_state for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
