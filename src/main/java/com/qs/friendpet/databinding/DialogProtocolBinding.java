/*
 * Wraps the dialog_protocol layout so callers reach its two buttons, two text views and two linear
 * layouts through typed fields instead of repeated lookups. Both inflate overloads build the view
 * tree and hand its root to bind, which finds each child by ID and either returns a fully filled
 * binding or throws. The fields are set once in the private constructor, so a binding stays tied
 * to the one tree it was bound to.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class DialogProtocolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private DialogProtocolBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull LinearLayout llContent, @NonNull LinearLayout llTitle,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root, and attaching happens
    // separately below, only when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtocolBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // all six children were found.
      return new DialogProtocolBinding((RelativeLayout) rootView, btnCancel, btnConfirm, llContent,
          llTitle, tvMessage, tvTitle);
    }
    // Reached only after a break, with id holding the first ID whose lookup returned null; if
    // btn_confirm is absent, the message ends with its full resource name, of the form
    // package:id/btn_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
