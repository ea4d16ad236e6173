/*
 * Gives typed access to the views of fragment_shop: six EditText fields, a license ImageView, two
 * RelativeLayout rows, three TextView fields and the LinearLayout root. inflate builds the layout
 * and passes its root to bind. bind looks up the twelve children by id in a fixed order and stops
 * at the first one not found, so a binding is either complete or never created. Many of these R.id
 * constants, such as et_addressdetails, rl_address and tv_submit, are also used by
 * FragmentPersonalBinding, each resolved against its own layout.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class FragmentShopBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddressdetails;

  @NonNull
  public final EditText etContactname;

  @NonNull
  public final EditText etContactphone;

  @NonNull
  public final EditText etContactwx;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlLicense;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private so that only bind can create instances, after every reference has been checked for
   * null.
   */
  private FragmentShopBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddressdetails,
      @NonNull EditText etContactname, @NonNull EditText etContactphone,
      @NonNull EditText etContactwx, @NonNull EditText etDescribe, @NonNull EditText etName,
      @NonNull ImageView ivLicense, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlLicense, @NonNull TextView tvAddress, @NonNull TextView tvLicense,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etAddressdetails = etAddressdetails;
    this.etContactname = etContactname;
    this.etContactphone = etContactphone;
    this.etContactwx = etContactwx;
    this.etDescribe = etDescribe;
    this.etName = etName;
    this.ivLicense = ivLicense;
    this.rlAddress = rlAddress;
    this.rlLicense = rlLicense;
    this.tvAddress = tvAddress;
    this.tvLicense = tvLicense;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the root take layout parameters from parent while
   * the method still returns the root itself. attachToParent true requires a non-null parent,
   * since addView is then called on it.
   */
  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming the failed view.
    // With both iv_license and tv_license missing, iv_license is reported because it comes first.
    missingId: {
      id = R.id.et_addressdetails;
      EditText etAddressdetails = rootView.findViewById(id);
      if (etAddressdetails == null) {
        break missingId;
      }

      id = R.id.et_contactname;
      EditText etContactname = rootView.findViewById(id);
      if (etContactname == null) {
        break missingId;
      }

      id = R.id.et_contactphone;
      EditText etContactphone = rootView.findViewById(id);
      if (etContactphone == null) {
        break missingId;
      }

      id = R.id.et_contactwx;
      EditText etContactwx = rootView.findViewById(id);
      if (etContactwx == null) {
        break missingId;
      }

      id = R.id.et_describe;
      EditText etDescribe = rootView.findViewById(id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_license;
      ImageView ivLicense = rootView.findViewById(id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_license;
      RelativeLayout rlLicense = rootView.findViewById(id);
      if (rlLicense == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = rootView.findViewById(id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The six EditText values share
      // a type, so swapping two would compile but bind the wrong fields.
      return new FragmentShopBinding((LinearLayout) rootView, etAddressdetails, etContactname,
          etContactphone, etContactwx, etDescribe, etName, ivLicense, rlAddress, rlLicense,
          tvAddress, tvLicense, tvSubmit);
    }
    // Converts the int id to its resource name for the message; an id absent from rootView's
    // resources would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
