/*
 * Wraps the item_list_address layout: a LinearLayout root carrying a cbDefault checkbox, an
 * llSetDefault container and six text views for address, area, default, delete, name and phone.
 * inflate creates the tree and passes its root to bind, which finds the eight ids one by one and
 * builds the object only when all are present. The public fields are final, so one binding stays
 * tied to the one view tree it was built from.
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

/**
 * Exposed only through getRoot, which returns it typed as LinearLayout.
 */
public final class ItemListAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final LinearLayout llSetDefault;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemListAddressBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbDefault,
      @NonNull LinearLayout llSetDefault, @NonNull TextView tvAddress, @NonNull TextView tvArea,
      @NonNull TextView tvDefault, @NonNull TextView tvDelete, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.cbDefault = cbDefault;
    this.llSetDefault = llSetDefault;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvDefault = tvDefault;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, so layout parameters come from parent while attachment stays
    // under the control of attachToParent.
    View root = inflater.inflate(R.layout.item_list_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The ids cbDefault, llSetDefault, tvDefault and tvDelete are shared with the
      // item_list_account layout. Each lookup is scoped to rootView and its descendants, so rows
      // of the two layouts do not interfere.
      id = R.id.cbDefault;
      CheckBox cbDefault = rootView.findViewById(id);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.llSetDefault;
      LinearLayout llSetDefault = rootView.findViewById(id);
      if (llSetDefault == null) {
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

      return new ItemListAddressBinding((LinearLayout) rootView, cbDefault, llSetDefault, tvAddress,
          tvArea, tvDefault, tvDelete, tvName, tvPhone);
    }
    // Example: a root with everything except tvPhone passes seven checks and leaves id at
    // R.id.tvPhone. The message then ends with a resource name such as package:id/tvPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
