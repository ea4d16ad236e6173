/*
 * Binds the item_publish layout, a LinearLayout root holding an image view, a relative layout and
 * a text view, to typed fields. The inflate overloads create the view tree and hand it to bind.
 * bind resolves iv_sel, rl_box and tv_name in that order and throws on the first one that is
 * absent. Callers read the views through the public final fields and the root through getRoot.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class ItemPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final RelativeLayout rlBox;

  @NonNull
  public final TextView tvName;

  private ItemPublishBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSel,
      @NonNull RelativeLayout rlBox, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSel = ivSel;
    this.rlBox = rlBox;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the new root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here, and adding the view happens in the next step;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // A break out of this block skips the constructor and lands on the error path, with id left on
    // the view that was not found.
    missingId: {
      id = R.id.iv_sel;
      ImageView ivSel = rootView.findViewById(id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.rl_box;
      RelativeLayout rlBox = rootView.findViewById(id);
      if (rlBox == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The rootView cast assumes the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException.
      return new ItemPublishBinding((LinearLayout) rootView, ivSel, rlBox, tvName);
    }
    // For example, if rl_box is missing, its resource name goes into the message and tv_name is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
