/*
 * Binds the item_list_cashout layout. Either inflate overload builds the view tree and passes it
 * to bind, which finds the button and four text views by id and hands them to the private
 * constructor as final fields. bind also works on a view inflated elsewhere. It throws
 * NullPointerException naming the first absent id, so an instance always has every child reference
 * set.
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

public final class ItemListCashoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnCashout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTradeDate;

  private ItemListCashoutBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btnCashout,
      @NonNull TextView tvAmount, @NonNull TextView tvOrderNum, @NonNull TextView tvService,
      @NonNull TextView tvTradeDate) {
    this.rootView = rootView;
    this.btnCashout = btnCashout;
    this.tvAmount = tvAmount;
    this.tvOrderNum = tvOrderNum;
    this.tvService = tvService;
    this.tvTradeDate = tvTradeDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCashoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCashoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root rather than the
    // parent; adding it by hand below keeps bind looking at the right view.
    View root = inflater.inflate(R.layout.item_list_cashout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCashoutBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.btnCashout;
      SuperButton btnCashout = rootView.findViewById(id);
      if (btnCashout == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvTradeDate;
      TextView tvTradeDate = rootView.findViewById(id);
      if (tvTradeDate == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException instead of the
      // missing-view error.
      return new ItemListCashoutBinding((LinearLayout) rootView, btnCashout, tvAmount, tvOrderNum,
          tvService, tvTradeDate);
    }
    // Example: with tvAmount and tvService both absent, id still holds R.id.tvAmount, because the
    // checks stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
