/*
 * Binds the pop_deposit_tips layout, whose root is a RelativeLayout, to typed fields for its
 * confirm SuperButton, close container and content TextView. inflate creates the tree and passes
 * it to bind. bind looks up each id and stops at the first one missing, turning it into a
 * NullPointerException that carries the resource name. A successful binding keeps every view it
 * found for the caller.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.qs.friendpet.R;

public final class PopDepositTipsBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, unlike the LinearLayout roots of the other popup bindings,
   * and getRoot returns that narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperButton btnConfirm;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final TextView tvContent;

  private PopDepositTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperButton btnConfirm, @NonNull LinearLayout llClose,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.llClose = llClose;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDepositTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDepositTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false gives the root the parent's layout params.
    // addView below runs only when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.pop_deposit_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDepositTipsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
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

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes the tree came from this layout; a root of another type
      // raises ClassCastException.
      return new PopDepositTipsBinding((RelativeLayout) rootView, btnConfirm, llClose, tvContent);
    }
    // Only reached through a break, so id names the child whose lookup returned null, e.g.
    // tvContent when the first two children exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
