/*
 * Holds typed references to the twelve child views of the activity_accountmanage layout, plus its
 * RelativeLayout root. Both inflate overloads end in bind, which fetches each view by id in a
 * fixed order and constructs the holder only after all twelve are found. None of these children is
 * an included layout, so unlike the list and form bindings no nested binding is created. The
 * holder keeps no state beyond the view references taken at bind time.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;
import com.qs.friendpet.utils.CircleImageView;

public final class ActivityAccountmanageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBind;

  @NonNull
  public final CircleImageView ivUserimg;

  @NonNull
  public final RelativeLayout rlBind;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final RelativeLayout rlUpdphone;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvWxbind;

  /**
   * Only reached from bind after every lookup returned non-null, so each public field can be used
   * without null checks for as long as the holder lives.
   */
  private ActivityAccountmanageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBind,
      @NonNull CircleImageView ivUserimg, @NonNull RelativeLayout rlBind,
      @NonNull RelativeLayout rlLogout, @NonNull RelativeLayout rlUpdphone,
      @NonNull TextView tvAgreement, @NonNull TextView tvBind, @NonNull TextView tvExit,
      @NonNull TextView tvLogout, @NonNull TextView tvName, @NonNull TextView tvPrivacy,
      @NonNull TextView tvWxbind) {
    this.rootView = rootView;
    this.ivBind = ivBind;
    this.ivUserimg = ivUserimg;
    this.rlBind = rlBind;
    this.rlLogout = rlLogout;
    this.rlUpdphone = rlUpdphone;
    this.tvAgreement = tvAgreement;
    this.tvBind = tvBind;
    this.tvExit = tvExit;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvPrivacy = tvPrivacy;
    this.tvWxbind = tvWxbind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountmanageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build LayoutParams from the root element's layout
    // attributes; that suits a root given to an activity as its whole content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here. Adding happens in the
    // next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_accountmanage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountmanageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_bind;
      ImageView ivBind = rootView.findViewById(id);
      if (ivBind == null) {
        break missingId;
      }

      id = R.id.iv_userimg;
      // The generic return of findViewById makes this assignment compile, but a view of another
      // class registered under iv_userimg would fail with ClassCastException.
      CircleImageView ivUserimg = rootView.findViewById(id);
      if (ivUserimg == null) {
        break missingId;
      }

      id = R.id.rl_bind;
      RelativeLayout rlBind = rootView.findViewById(id);
      if (rlBind == null) {
        break missingId;
      }

      id = R.id.rl_logout;
      RelativeLayout rlLogout = rootView.findViewById(id);
      if (rlLogout == null) {
        break missingId;
      }

      id = R.id.rl_updphone;
      RelativeLayout rlUpdphone = rootView.findViewById(id);
      if (rlUpdphone == null) {
        break missingId;
      }

      // The lookups run in this fixed order, so when several ids are absent only the first is
      // reported. For example, a layout lacking both tv_Agreement and tv_wxbind names tv_Agreement
      // in the exception.
      id = R.id.tv_Agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_Privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_wxbind;
      TextView tvWxbind = rootView.findViewById(id);
      if (tvWxbind == null) {
        break missingId;
      }

      // The root must be the RelativeLayout the field type promises; any other root class fails
      // this cast.
      return new ActivityAccountmanageBinding((RelativeLayout) rootView, ivBind, ivUserimg, rlBind,
          rlLogout, rlUpdphone, tvAgreement, tvBind, tvExit, tvLogout, tvName, tvPrivacy, tvWxbind);
    }
    // Reports the id as package:id/entry, e.g. com.qs.friendpet:id/rl_logout, so the missing
    // element can be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
