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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

/**
 * Maps the activity_chat layout onto typed fields under a RelativeLayout root: an EditText, an
 * ImageView, two LinearLayouts, a RecyclerView inside a SwipeRefreshLayout, an included TopBinding
 * and two TextViews. inflate feeds the new tree to bind. bind looks up each required id in a fixed
 * order, breaking to a single throw site as soon as one is missing. One field is not looked up at
 * all and reuses the root itself.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivFile;

  /**
   * Refers to the same RelativeLayout object as rootView. bind assigns it from the root without a
   * lookup, so it can never cause the missing-view exception, and getRoot returns the same object.
   */
  @NonNull
  public final RelativeLayout layoutTongbaoRl;

  @NonNull
  public final LinearLayout llFood;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RecyclerView rlvData;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TopBinding top;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTisp;

  private ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull EditText etText,
      @NonNull ImageView ivFile, @NonNull RelativeLayout layoutTongbaoRl,
      @NonNull LinearLayout llFood, @NonNull LinearLayout llInfo, @NonNull RecyclerView rlvData,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TopBinding top,
      @NonNull TextView tvSend, @NonNull TextView tvTisp) {
    this.rootView = rootView;
    this.etText = etText;
    this.ivFile = ivFile;
    this.layoutTongbaoRl = layoutTongbaoRl;
    this.llFood = llFood;
    this.llInfo = llInfo;
    this.rlvData = rlvData;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.top = top;
    this.tvSend = tvSend;
    this.tvTisp = tvTisp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent is used only for layout params,
    // and attaching happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and id is set before each one so that the throw site can name
      // the one that failed.
      id = R.id.et_text;
      EditText etText = (EditText) rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageView ivFile = (ImageView) rootView.findViewById(id);
      if (ivFile == null) {
        break missingId;
      }

      // The root view itself carries this id
      RelativeLayout layoutTongbaoRl = (RelativeLayout) rootView;

      id = R.id.ll_food;
      LinearLayout llFood = (LinearLayout) rootView.findViewById(id);
      if (llFood == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = (LinearLayout) rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rlv_data;
      RecyclerView rlvData = (RecyclerView) rootView.findViewById(id);
      if (rlvData == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The top view is found as a plain View and passed to TopBinding.bind; the binding it
      // returns is what gets stored.
      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      TopBinding binding_top = TopBinding.bind(top);

      id = R.id.tv_send;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_tisp;
      TextView tvTisp = (TextView) rootView.findViewById(id);
      if (tvTisp == null) {
        break missingId;
      }

      // rootView is passed both as the root and as layoutTongbaoRl, so both constructor arguments
      // point to one object.
      return new ActivityChatBinding((RelativeLayout) rootView, etText, ivFile, layoutTongbaoRl,
          llFood, llInfo, rlvData, swipeRefreshLayout, binding_top, tvSend, tvTisp);
    }
    // Reached only through a break. For example, if swipe_refresh_layout is missing, id equals
    // R.id.swipe_refresh_layout here, and top, tv_send and tv_tisp are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
