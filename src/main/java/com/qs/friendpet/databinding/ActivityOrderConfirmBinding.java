/*
 * Binds the activity_order_confirm layout. It holds thirteen required members: eleven views, plus
 * two nested bindings built from the header and ll_info views. inflate builds the tree and calls
 * bind. bind resolves each member in a fixed order, builds each nested binding as soon as its view
 * is found, and throws naming the first id it cannot find. If none is missing, bind returns an
 * instance whose fields point into that single tree.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.qs.friendpet.R;

/**
 * All fields are final and non-null once built, so callers can read them directly, including the
 * fields of the two nested bindings.
 */
public final class ActivityOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnPay;

  @NonNull
  public final TopBinding header;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Typed as the nested IncludeOrderSellBinding made from the ll_info view, not as a layout view,
   * so its children are reached through this object's own fields.
   */
  @NonNull
  public final IncludeOrderSellBinding llInfo;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final SuperTextView stvAlipay;

  @NonNull
  public final SuperTextView stvWxpay;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvTips;

  /**
   * Private; only bind calls it, after every view lookup has succeeded and both nested bindings
   * have been built.
   */
  private ActivityOrderConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnPay, @NonNull TopBinding header, @NonNull ImageView ivAddress,
      @NonNull ImageView ivArrow, @NonNull IncludeOrderSellBinding llInfo,
      @NonNull RelativeLayout rlAddress, @NonNull SuperTextView stvAlipay,
      @NonNull SuperTextView stvWxpay, @NonNull TextView tvAddress, @NonNull TextView tvArea,
      @NonNull TextView tvName, @NonNull TextView tvPayAmount, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.header = header;
    this.ivAddress = ivAddress;
    this.ivArrow = ivArrow;
    this.llInfo = llInfo;
    this.rlAddress = rlAddress;
    this.stvAlipay = stvAlipay;
    this.stvWxpay = stvWxpay;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvName = tvName;
    this.tvPayAmount = tvPayAmount;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attaching is done below, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order below, and the first null stops the rest. If only tv_tips is
    // missing, both nested bindings have already been built when the throw happens, and they are
    // dropped.
    missingId: {
      id = R.id.btnPay;
      SuperButton btnPay = (SuperButton) rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is found as a plain View first, so a missing header is reported here under its
      // own id rather than inside TopBinding.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      TopBinding binding_header = TopBinding.bind(header);

      id = R.id.ivAddress;
      ImageView ivAddress = (ImageView) rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_info;
      // The same pattern applies to ll_info: its presence is checked here before
      // IncludeOrderSellBinding.bind receives the view.
      View llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }
      IncludeOrderSellBinding binding_llInfo = IncludeOrderSellBinding.bind(llInfo);

      id = R.id.rlAddress;
      RelativeLayout rlAddress = (RelativeLayout) rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.stvAlipay;
      SuperTextView stvAlipay = (SuperTextView) rootView.findViewById(id);
      if (stvAlipay == null) {
        break missingId;
      }

      id = R.id.stvWxpay;
      SuperTextView stvWxpay = (SuperTextView) rootView.findViewById(id);
      if (stvWxpay == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = (TextView) rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPayAmount;
      TextView tvPayAmount = (TextView) rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all thirteen members are resolved. The root cast throws a
      // ClassCastException if the bound view is not a LinearLayout.
      return new ActivityOrderConfirmBinding((LinearLayout) rootView, btnPay, binding_header,
          ivAddress, ivArrow, binding_llInfo, rlAddress, stvAlipay, stvWxpay, tvAddress, tvArea,
          tvName, tvPayAmount, tvTips);
    }
    // Resolves the id of the failed step to its resource name, so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
