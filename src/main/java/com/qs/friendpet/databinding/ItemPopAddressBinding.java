/*
 * Holds typed references to the checkbox and the four text views of the item_pop_address layout,
 * whose root is a LinearLayout. Callers either inflate, which builds the view tree and passes it
 * to bind, or call bind directly on a view they already have. bind checks the views one by one in
 * a fixed order and fails on the first one that is absent, so a holder is only ever built with
 * every reference non-null.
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

public final class ItemPopAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemPopAddressBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView tvAddress, @NonNull TextView tvArea, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, and attaching is done by hand below;
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_pop_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopAddressBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each lookup writes its id into id before searching, so the break path below can report
    // exactly which view was missing.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Five lookups must succeed before this runs, and the root must be a LinearLayout for the
      // cast to pass.
      return new ItemPopAddressBinding((LinearLayout) rootView, checkbox, tvAddress, tvArea, tvName,
          tvPhone);
    }
    // getResourceName turns the numeric id into its full resource name; if tvArea is missing, for
    // example, the error names tvArea, and tvName and tvPhone are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
