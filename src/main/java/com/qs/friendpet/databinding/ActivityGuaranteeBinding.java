/*
 * Binds the activity_guarantee layout to typed fields, including a ScaleImageView from the app's
 * utils package, two LinearLayout containers and three TextViews under a LinearLayout root.
 * inflate creates the layout and hands its root to bind. bind resolves each child by id in a fixed
 * order and throws at the first one it cannot find, so every field of a returned binding is set.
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

public final class ActivityGuaranteeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's ScaleImageView, so the view under R.id.iv_rwm must be that class or a
   * subclass, or the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final ScaleImageView ivRwm;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final LinearLayout llStatement;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvWxnum;

  /**
   * Private; only bind calls it, after confirming that none of the six children is null.
   */
  private ActivityGuaranteeBinding(@NonNull LinearLayout rootView, @NonNull ScaleImageView ivRwm,
      @NonNull LinearLayout llRead, @NonNull LinearLayout llStatement,
      @NonNull TextView tvContent, @NonNull TextView tvCopy, @NonNull TextView tvWxnum) {
    this.rootView = rootView;
    this.ivRwm = ivRwm;
    this.llRead = llRead;
    this.llStatement = llStatement;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvWxnum = tvWxnum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind then casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.activity_guarantee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuaranteeBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error message names the missing view.
    int id;
    // Any failed lookup breaks to the throw below, skipping the remaining lookups and the return.
    missingId: {
      id = R.id.iv_rwm;
      ScaleImageView ivRwm = rootView.findViewById(id);
      if (ivRwm == null) {
        break missingId;
      }

      id = R.id.ll_read;
      LinearLayout llRead = rootView.findViewById(id);
      if (llRead == null) {
        break missingId;
      }

      id = R.id.ll_statement;
      LinearLayout llStatement = rootView.findViewById(id);
      if (llStatement == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      return new ActivityGuaranteeBinding((LinearLayout) rootView, ivRwm, llRead, llStatement,
          tvContent, tvCopy, tvWxnum);
    }
    // id still holds the failing lookup's id, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
