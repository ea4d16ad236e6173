/*
 * Holds the views of one item_list_account row: a checkbox cbDefault, a nested LinearLayout
 * llSetDefault, and four text views for account, bank, default and delete, under a LinearLayout
 * root. Each inflate call yields a new tree and a new binding, and bind resolves the six ids in
 * declaration order before the constructor runs. Any missing id stops the process with a
 * NullPointerException carrying that id's resource name, so a caller never sees a partial binding.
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

public final class ItemListAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final LinearLayout llSetDefault;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDelete;

  private ItemListAccountBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbDefault,
      @NonNull LinearLayout llSetDefault, @NonNull TextView tvAccount, @NonNull TextView tvBank,
      @NonNull TextView tvDefault, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.cbDefault = cbDefault;
    this.llSetDefault = llSetDefault;
    this.tvAccount = tvAccount;
    this.tvBank = tvBank;
    this.tvDefault = tvDefault;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the layout parameters declared on the root
    // are not applied from a parent until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cbDefault;
      // findViewById is generic, so the CheckBox type is enforced here. If the view under
      // cbDefault is some other kind, this assignment throws ClassCastException instead of the
      // missing-view exception.
      CheckBox cbDefault = rootView.findViewById(id);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.llSetDefault;
      LinearLayout llSetDefault = rootView.findViewById(id);
      if (llSetDefault == null) {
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

      id = R.id.tvDefault;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Swapping two TextViews
      // here would still compile but wire the wrong views to the fields.
      return new ItemListAccountBinding((LinearLayout) rootView, cbDefault, llSetDefault, tvAccount,
          tvBank, tvDefault, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
