/*
 * Binds the include_contact layout: a LinearLayout root and the TextView children tv_address,
 * tv_contactname and tv_phone. inflate builds the layout and calls bind. bind looks up the three
 * ids in that order and throws on the first missing one, so every field of a constructed binding
 * is set.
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

public final class IncludeContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContactname;

  @NonNull
  public final TextView tvPhone;

  private IncludeContactBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvContactname, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvContactname = tvContactname;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. The separate addView runs only
    // when attachToParent is true, and parent must not be null then.
    View root = inflater.inflate(R.layout.include_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because bind accepts any view, it can wrap a view that was inflated elsewhere. That view must
   * itself be a LinearLayout and contain all three ids.
   */
  @NonNull
  public static IncludeContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_contactname;
      TextView tvContactname = rootView.findViewById(id);
      if (tvContactname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new IncludeContactBinding((LinearLayout) rootView, tvAddress, tvContactname, tvPhone);
    }
    // Reached only by a break, with id set to the first unresolved id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
