/*
 * Wraps the item_pop_account layout, whose root is a LinearLayout, and gives callers typed
 * references to its checkbox and its three text views, so no further lookups are needed. Both
 * inflate overloads end in bind, which looks each child up once and either builds the holder or
 * throws, naming the first id it could not find. The holder keeps no state beyond these final view
 * references.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class ItemPopAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvName;

  private ItemPopAccountBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView tvAccount, @NonNull TextView tvBank, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvAccount = tvAccount;
    this.tvBank = tvBank;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view, so adding is left to the next step; if attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_pop_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopAccountBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The labeled block sends every failed lookup to one shared error path after it, and reaching
    // the return means all four views were found.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemPopAccountBinding((LinearLayout) rootView, checkbox, tvAccount, tvBank,
          tvName);
    }
    // Only reached through a break, so id still holds the failing id; for example, if tvBank is
    // absent, the message carries its resource name and tvName is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
