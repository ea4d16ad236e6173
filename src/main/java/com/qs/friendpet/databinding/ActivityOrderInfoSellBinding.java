/*
 * Binds the views of the activity_order_info_sell layout to typed final fields, so callers can
 * reach each view without their own lookups. Callers either use one of the inflate methods, which
 * inflate that layout and pass the result to bind, or call bind directly on a view already
 * inflated from it. bind looks up the eighteen required ids under the root in a fixed order and
 * wraps the two included views in their own binding objects. It builds the instance only when
 * every lookup succeeds; otherwise it throws, naming the first id it could not find.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.nex3z.flowlayout.FlowLayout;
import com.qs.friendpet.R;

public final class ActivityOrderInfoSellBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts it to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnCopy;

  @NonNull
  public final SuperButton btnRefund;

  @NonNull
  public final CardView cvBottomBtn;

  @NonNull
  public final FlowLayout flowLog;

  /**
   * Holds the TopBinding that bind builds from the included view, not the raw view, so the
   * header's children are reached through that object's own fields.
   */
  @NonNull
  public final TopBinding header;

  @NonNull
  public final ImageView ivAddress;

  /**
   * Likewise a binding wrapped around the view with id ll_info; the field name drops the
   * underscore used by the resource id.
   */
  @NonNull
  public final IncludeOrderSellBinding llInfo;

  @NonNull
  public final LinearLayout llOrderLog;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderPayTime;

  @NonNull
  public final TextView tvOrderPayment;

  @NonNull
  public final TextView tvTradeDesc;

  @NonNull
  public final TextView tvTradeStatus;

  private ActivityOrderInfoSellBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnCopy, @NonNull SuperButton btnRefund, @NonNull CardView cvBottomBtn,
      @NonNull FlowLayout flowLog, @NonNull TopBinding header, @NonNull ImageView ivAddress,
      @NonNull IncludeOrderSellBinding llInfo, @NonNull LinearLayout llOrderLog,
      @NonNull LinearLayout llPayTime, @NonNull TextView tvAddress, @NonNull TextView tvArea,
      @NonNull TextView tvName, @NonNull TextView tvOrderDate, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderPayTime, @NonNull TextView tvOrderPayment,
      @NonNull TextView tvTradeDesc, @NonNull TextView tvTradeStatus) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnRefund = btnRefund;
    this.cvBottomBtn = cvBottomBtn;
    this.flowLog = flowLog;
    this.header = header;
    this.ivAddress = ivAddress;
    this.llInfo = llInfo;
    this.llOrderLog = llOrderLog;
    this.llPayTime = llPayTime;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvName = tvName;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPayTime = tvOrderPayTime;
    this.tvOrderPayment = tvOrderPayment;
    this.tvTradeDesc = tvTradeDesc;
    this.tvTradeStatus = tvTradeStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form equal to inflate(inflater, null, false): the returned root gets no layout
   * params from a container and is not attached.
   */
  @NonNull
  public static ActivityOrderInfoSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderInfoSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the inflater returns the
    // layout's own root rather than the parent, and the parent only supplies layout params; bind
    // needs that root to find the ids and cast it.
    View root = inflater.inflate(R.layout.activity_order_info_sell, parent, false);
    // Attaching is done by hand after inflation; passing true with a null parent throws a
    // NullPointerException at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderInfoSellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Each step sets id before the lookup, so when a check fails and breaks out, id still holds
    // the missing resource id and the code after the block reports it. The first missing id in
    // this order wins and later ids are not searched; if btnCopy exists but btnRefund and flowLog
    // are both absent, the message names btnRefund.
    missingId: {
      id = R.id.btnCopy;
      SuperButton btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnRefund;
      SuperButton btnRefund = rootView.findViewById(id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.cvBottomBtn;
      CardView cvBottomBtn = rootView.findViewById(id);
      if (cvBottomBtn == null) {
        break missingId;
      }

      id = R.id.flowLog;
      FlowLayout flowLog = rootView.findViewById(id);
      if (flowLog == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header view is handed to TopBinding.bind as soon as it is found, before the remaining
      // lookups, and the resulting binding is what the header field stores.
      TopBinding bindingHeader = TopBinding.bind(header);

      id = R.id.ivAddress;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ll_info;
      View llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }
      IncludeOrderSellBinding bindingLlInfo = IncludeOrderSellBinding.bind(llInfo);

      id = R.id.llOrderLog;
      LinearLayout llOrderLog = rootView.findViewById(id);
      if (llOrderLog == null) {
        break missingId;
      }

      id = R.id.llPayTime;
      LinearLayout llPayTime = rootView.findViewById(id);
      if (llPayTime == null) {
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

      id = R.id.tvOrderDate;
      TextView tvOrderDate = rootView.findViewById(id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvOrderPayTime;
      TextView tvOrderPayTime = rootView.findViewById(id);
      if (tvOrderPayTime == null) {
        break missingId;
      }

      id = R.id.tvOrderPayment;
      TextView tvOrderPayment = rootView.findViewById(id);
      if (tvOrderPayment == null) {
        break missingId;
      }

      id = R.id.tvTradeDesc;
      TextView tvTradeDesc = rootView.findViewById(id);
      if (tvTradeDesc == null) {
        break missingId;
      }

      id = R.id.tvTradeStatus;
      TextView tvTradeStatus = rootView.findViewById(id);
      if (tvTradeStatus == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the root is a LinearLayout, and
      // any other root type raises ClassCastException instead of the missing-view error.
      return new ActivityOrderInfoSellBinding((LinearLayout) rootView, btnCopy, btnRefund,
          cvBottomBtn, flowLog, bindingHeader, ivAddress, bindingLlInfo, llOrderLog, llPayTime,
          tvAddress, tvArea, tvName, tvOrderDate, tvOrderNum, tvOrderPayTime, tvOrderPayment,
          tvTradeDesc, tvTradeStatus);
    }
    // getResourceName gives the full name in package:type/entry form, so the message reads like
    // "Missing required view with ID: <package>:id/tvName" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required id fail at bind time rather than at a
    // later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
