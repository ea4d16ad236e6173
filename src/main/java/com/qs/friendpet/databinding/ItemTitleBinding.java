/*
 * Binds the item_title layout, a LinearLayout root with a text view tv_item and a plain View
 * v_item, to typed fields. inflate produces the tree and hands it to bind, which looks up both
 * children in order and throws on the first one that is absent.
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

public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final View vItem;

  private ItemTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItem,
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
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The labeled block gives both lookups a common exit to the error code, skipping the
    // constructor.
    missingId: {
      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.v_item;
      // v_item is typed as View, so any widget carrying that id is accepted here.
      View vItem = rootView.findViewById(id);
      if (vItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new ItemTitleBinding((LinearLayout) rootView, tvItem, vItem);
    }
    // If tv_item is missing, v_item is never searched for, and the message names tv_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
