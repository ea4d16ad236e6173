/*
 * Gives typed access to the item_search layout: a LinearLayout root with an image view, a nested
 * LinearLayout and a text view. inflate builds the tree from R.layout.item_search and passes it to
 * bind. bind finds iv, ll_delete and tv_centent in that order, and throws naming the first absent
 * id, so a built holder always has all three views.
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

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView tvCentent;

  private ItemSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout llDelete, @NonNull TextView tvCentent) {
    this.rootView = rootView;
    this.iv = iv;
    this.llDelete = llDelete;
    this.tvCentent = tvCentent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the view stays unattached, and attaching is done
    // only by the explicit addView below; that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Every null result breaks out to the single error path after this block, and falling through
    // to the return needs all three lookups to succeed.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.tv_centent;
      TextView tvCentent = rootView.findViewById(id);
      if (tvCentent == null) {
        break missingId;
      }

      // Cast to LinearLayout, matching getRoot's return type; a layout whose root is another type
      // throws ClassCastException.
      return new ItemSearchBinding((LinearLayout) rootView, iv, llDelete, tvCentent);
    }
    // id still holds the view that failed; if ll_delete is absent, the message names it and
    // tv_centent is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
