/*
 * Binds the pop_pay_fail layout, four TextViews under a LinearLayout, to typed fields for its
 * cancel, confirm, content and title views. Either inflate overload builds the tree and calls
 * bind. bind resolves the four ids one after another and builds the binding only if none is
 * missing; otherwise it throws with the missing id's resource name.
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

public final class PopPayFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private and takes views only from bind, after each has been checked for
   * null.
   */
  private PopPayFailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPayFailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching; the caller adds
    // getRoot() wherever it shows the popup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPayFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_pay_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPayFailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookup order is tv_cancel, tv_confirm, tv_content, tv_title. For example, a tree without
    // tv_confirm and tv_title reports tv_confirm.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopPayFailBinding((LinearLayout) rootView, tvCancel, tvConfirm, tvContent, tvTitle);
    }
    // id here is the failing lookup's id, converted to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
