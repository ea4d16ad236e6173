/*
 * Gives typed access to the children of the pop_cashout_status layout: a confirm SuperButton, a
 * close container and two TextViews under a LinearLayout root. inflate builds the tree and hands
 * it to bind. bind checks the ids in a fixed order and either returns a binding that holds every
 * view or throws. The fields are final and set once, so a binding stays tied to the tree it was
 * made from.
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

import com.allen.library.SuperButton;
import com.qs.friendpet.R;

public final class PopCashoutStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnConfirm;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTips;

  private PopCashoutStatusBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btnConfirm,
      @NonNull LinearLayout llClose, @NonNull TextView tvStatus, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.llClose = llClose;
    this.tvStatus = tvStatus;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCashoutStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached;
    // callers must place getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCashoutStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params; a true attachToParent
    // then adds the view by hand and so requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_cashout_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCashoutStatusBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run btnConfirm, llClose, tvStatus, tvTips. A tree that lacks both tvStatus and
    // tvTips reports tvStatus, because the first break stops the search.
    missingId: {
      id = R.id.btnConfirm;
      SuperButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.llClose;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new PopCashoutStatusBinding((LinearLayout) rootView, btnConfirm, llClose, tvStatus,
          tvTips);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException instead if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
