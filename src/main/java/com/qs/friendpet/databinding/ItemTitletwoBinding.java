/*
 * Binds the item_titletwo layout, which has the same shape as item_title: a LinearLayout root with
 * a text view tv_item and a plain View v_item. inflate builds the tree and passes it to bind,
 * which resolves both ids in order and throws on the first one that is absent.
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

public final class ItemTitletwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final View vItem;

  private ItemTitletwoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItem,
      @NonNull View vItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
    this.vItem = vItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitletwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitletwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens in the next step; a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_titletwo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitletwoBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Both lookups share this block so that any null exits to the one error path after it.
    missingId: {
      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.v_item;
      // Typed as View, so the element behind v_item may be any widget.
      View vItem = rootView.findViewById(id);
      if (vItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemTitletwoBinding((LinearLayout) rootView, tvItem, vItem);
    }
    // id is left on the first missing view; for example, a missing v_item gives a message with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
