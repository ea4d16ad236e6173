/*
 * Collects the required views of the activity_shopdetails layout into final fields, among them a
 * NestedScrollView, a RecyclerView and a TopBinding wrapping the view with ID top. Callers build
 * an instance either through inflate, which inflates the layout and adds it to a parent only when
 * asked, or through bind on an existing root. bind checks fourteen IDs in a fixed order and stops
 * at the first one missing, throwing a NullPointerException with its resource name. A partly bound
 * object is therefore never returned.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;
import com.qs.friendpet.utils.CircleImageView;

public final class ActivityShopdetailsBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout because bind casts the root it receives to that type. A root of
   * another type throws a ClassCastException when the binding is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llDatanull;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RecyclerView rlvData;

  @NonNull
  public final NestedScrollView slvBox;

  /**
   * Built by TopBinding.bind from the view with ID top, so a broken include fails inside that call
   * rather than leaving this field unset.
   */
  @NonNull
  public final TopBinding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStudy;

  private ActivityShopdetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull LinearLayout llDatanull,
      @NonNull RelativeLayout rlAddress, @NonNull RecyclerView rlvData,
      @NonNull NestedScrollView slvBox, @NonNull TopBinding top, @NonNull TextView tvAddress,
      @NonNull TextView tvDeposit, @NonNull TextView tvIdcard, @NonNull TextView tvLook,
      @NonNull TextView tvName, @NonNull TextView tvSell, @NonNull TextView tvShare,
      @NonNull TextView tvStudy) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llDatanull = llDatanull;
    this.rlAddress = rlAddress;
    this.rlvData = rlvData;
    this.slvBox = slvBox;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvDeposit = tvDeposit;
    this.tvIdcard = tvIdcard;
    this.tvLook = tvLook;
    this.tvName = tvName;
    this.tvSell = tvSell;
    this.tvShare = tvShare;
    this.tvStudy = tvStudy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root, not the parent, while the parent still
    // supplies layout parameters. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_shopdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopdetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so the break always leaves the failing ID in it. For
    // example, if iv_avatar through slv_box are found and top is not, id equals R.id.top and the
    // error names top.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_datanull;
      LinearLayout llDatanull = rootView.findViewById(id);
      if (llDatanull == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rlv_data;
      RecyclerView rlvData = rootView.findViewById(id);
      if (rlvData == null) {
        break missingId;
      }

      id = R.id.slv_box;
      NestedScrollView slvBox = rootView.findViewById(id);
      if (slvBox == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // Runs only after top was found, and can itself throw if the included layout lacks a view
      // TopBinding needs.
      TopBinding binding_top = TopBinding.bind(top);

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_idcard;
      TextView tvIdcard = rootView.findViewById(id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = rootView.findViewById(id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView tvStudy = rootView.findViewById(id);
      if (tvStudy == null) {
        break missingId;
      }

      // Every one of the fourteen lookups has succeeded at this point, so all NonNull fields
      // receive real views.
      return new ActivityShopdetailsBinding((RelativeLayout) rootView, ivAvatar, llDatanull,
          rlAddress, rlvData, slvBox, binding_top, tvAddress, tvDeposit, tvIdcard, tvLook, tvName,
          tvSell, tvShare, tvStudy);
    }
    // Converts the failing ID into a readable resource name for the message. An ID unknown to
    // these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
