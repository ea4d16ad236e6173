/*
 * Binds the activity_edit_phone layout to typed fields: two EditText inputs, an ImageView and four
 * TextViews under a LinearLayout root. Instances come from inflate, which creates the layout and
 * hands its root to bind, or from bind on an existing view. bind looks each child up by id in
 * declaration order and stops with an exception at the first missing one, so the fields are never
 * null.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class ActivityEditPhoneBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, so a root of another type fails
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSendsms;

  @NonNull
  public final TextView tvTisp;

  /**
   * Private constructor; every argument has already passed a null check in bind.
   */
  private ActivityEditPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ImageView ivClean, @NonNull TextView tvName,
      @NonNull TextView tvSave, @NonNull TextView tvSendsms, @NonNull TextView tvTisp) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivClean = ivClean;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvSendsms = tvSendsms;
    this.tvTisp = tvTisp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attaching is done below only when asked.
    View root = inflater.inflate(R.layout.activity_edit_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPhoneBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error message names the missing view.
    int id;
    // A break from any failed lookup skips the return and lands on the throw after the block.
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = rootView.findViewById(id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sendsms;
      TextView tvSendsms = rootView.findViewById(id);
      if (tvSendsms == null) {
        break missingId;
      }

      id = R.id.tv_tisp;
      TextView tvTisp = rootView.findViewById(id);
      if (tvTisp == null) {
        break missingId;
      }

      return new ActivityEditPhoneBinding((LinearLayout) rootView, etCode, etPhone, ivClean,
          tvName, tvSave, tvSendsms, tvTisp);
    }
    // Converts the id of the first missing view into its resource name for the exception message;
    // the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
