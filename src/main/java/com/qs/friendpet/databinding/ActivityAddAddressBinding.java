/*
 * Resolves the views of the activity_add_address layout into one holder. These are three EditText
 * inputs, a TextView for the area, a checkbox with its row, an area row, the included header and a
 * save button. inflate builds the tree and defers to bind. bind checks the nine ids in order,
 * nests the header in a TopBinding, and throws naming the first absent id.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.qs.friendpet.R;

public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final TopBinding header;

  @NonNull
  public final RelativeLayout rlArea;

  @NonNull
  public final RelativeLayout rlSetDefault;

  /**
   * tvAddress, tvName and tvPhone are EditText despite their prefix, while tvArea is a plain
   * TextView. Only the first three therefore accept typed input; the area text must be set from
   * code.
   */
  @NonNull
  public final EditText tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final SuperButton tvSave;

  /**
   * Private, so an instance only exists after bind has found all nine views.
   */
  private ActivityAddAddressBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbDefault,
      @NonNull TopBinding header, @NonNull RelativeLayout rlArea,
      @NonNull RelativeLayout rlSetDefault, @NonNull EditText tvAddress, @NonNull TextView tvArea,
      @NonNull EditText tvName, @NonNull EditText tvPhone, @NonNull SuperButton tvSave) {
    this.rootView = rootView;
    this.cbDefault = cbDefault;
    this.header = header;
    this.rlArea = rlArea;
    this.rlSetDefault = rlSetDefault;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation. Attaching is a separate step,
    // so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cbDefault;
      CheckBox cbDefault = rootView.findViewById(id);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The include's root is bound as a nested TopBinding, so header fields are reached as header
      // plus the name of the inner view. Whatever that call does with missing inner views happens
      // before the rlArea lookup.
      TopBinding binding_header = TopBinding.bind(header);

      id = R.id.rlArea;
      RelativeLayout rlArea = rootView.findViewById(id);
      if (rlArea == null) {
        break missingId;
      }

      id = R.id.rlSetDefault;
      RelativeLayout rlSetDefault = rootView.findViewById(id);
      if (rlSetDefault == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      EditText tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      // Order decides the reported id. For example, if tvName and tvSave were both removed from
      // the layout, the exception names tvName because it is checked first.
      id = R.id.tvName;
      EditText tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      EditText tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSave;
      SuperButton tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails with ClassCastException.
      return new ActivityAddAddressBinding((LinearLayout) rootView, cbDefault, binding_header,
          rlArea, rlSetDefault, tvAddress, tvArea, tvName, tvPhone, tvSave);
    }
    // Produces a message such as Missing required view with ID: com.qs.friendpet:id/cbDefault.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
