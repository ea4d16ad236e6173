/*
 * Binds the pop_bottom_delivery layout, a RelativeLayout root holding a SuperButton from
 * com.allen.library and a LinearLayout, to typed fields. The inflate overloads create the tree and
 * defer to bind, which looks up btnChatSell and then llClose and throws if either is absent.
 * Callers read the button and the close container through the public final fields, and the root
 * through getRoot.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.qs.friendpet.R;

public final class PopBottomDeliveryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperButton btnChatSell;

  @NonNull
  public final LinearLayout llClose;

  private PopBottomDeliveryBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperButton btnChatSell, @NonNull LinearLayout llClose) {
    this.rootView = rootView;
    this.btnChatSell = btnChatSell;
    this.llClose = llClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBottomDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no container and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBottomDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here, and the addView below attaches when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_bottom_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBottomDeliveryBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Both lookups exit through this block's break to the shared error code, carrying the failing
    // id.
    missingId: {
      id = R.id.btnChatSell;
      // The element with this id must be a SuperButton or a subclass of it, or the assignment from
      // findViewById throws ClassCastException.
      SuperButton btnChatSell = rootView.findViewById(id);
      if (btnChatSell == null) {
        break missingId;
      }

      id = R.id.llClose;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      // The root of pop_bottom_delivery must be a RelativeLayout for this cast to pass.
      return new PopBottomDeliveryBinding((RelativeLayout) rootView, btnChatSell, llClose);
    }
    // If btnChatSell is missing, llClose is never searched for and the message names btnChatSell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
