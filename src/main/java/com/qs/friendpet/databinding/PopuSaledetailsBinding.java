/*
 * Binds the five id-bearing children of the popu_saledetails layout, rooted in a RelativeLayout,
 * to final fields. Either inflate overload ends in bind, which finds each id in turn and only then
 * constructs the object; if any id is absent, it throws with that id's resource name.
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

import com.qs.friendpet.R;

public final class PopuSaledetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dialog;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTisp;

  /**
   * Only bind calls this, passing views it has already confirmed exist.
   */
  private PopuSaledetailsBinding(@NonNull RelativeLayout rootView, @NonNull View dialog,
      @NonNull LinearLayout llCall, @NonNull LinearLayout llClose, @NonNull TextView tvPhone,
      @NonNull TextView tvTisp) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.llCall = llCall;
    this.llClose = llClose;
    this.tvPhone = tvPhone;
    this.tvTisp = tvTisp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuSaledetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuSaledetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the result as the layout root and defers attaching to addView
    // below.
    View root = inflater.inflate(R.layout.popu_saledetails, parent, false);
    // A null parent combined with true fails at this call, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuSaledetailsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run dialog, ll_call, ll_close, tv_phone, tv_tisp; if tv_phone is missing, for
    // example, the first three pass and id ends at R.id.tv_phone.
    missingId: {
      id = R.id.dialog;
      View dialog = rootView.findViewById(id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = rootView.findViewById(id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_tisp;
      TextView tvTisp = rootView.findViewById(id);
      if (tvTisp == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new PopuSaledetailsBinding((RelativeLayout) rootView, dialog, llCall, llClose, tvPhone,
          tvTisp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
