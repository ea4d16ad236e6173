/*
 * Holds typed references to the 26 child views of the activity_search layout, rooted in a
 * LinearLayout. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * every required id in a fixed order, building the binding only if all are present and otherwise
 * throwing with the name of the first missing id. The references are final and set once. Nothing
 * here sets text, listeners, adapters or visibility on any view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, cast to LinearLayout, so the layout's root
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llAdopt;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBuying;

  @NonNull
  public final LinearLayout llCentent;

  @NonNull
  public final LinearLayout llClean;

  @NonNull
  public final LinearLayout llDatanull;

  @NonNull
  public final LinearLayout llMenu;

  /**
   * The field type follows the view's class, not its prefix. The view under ll_searchbox must be a
   * NestedScrollView, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView llSearchbox;

  @NonNull
  public final LinearLayout llSell;

  @NonNull
  public final LinearLayout llSend;

  /**
   * Only the RecyclerView reference is stored. No adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rlvHistory;

  @NonNull
  public final RecyclerView rlvHot;

  @NonNull
  public final RecyclerView rlvInfo;

  @NonNull
  public final TextView tvAdopt;

  @NonNull
  public final TextView tvBuying;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvSend;

  /**
   * Declared as plain View, so any view class under v_adopt is accepted. The same holds for the
   * other v-prefixed fields.
   */
  @NonNull
  public final View vAdopt;

  @NonNull
  public final View vBar;

  @NonNull
  public final View vBuying;

  @NonNull
  public final View vSell;

  @NonNull
  public final View vSend;

  /**
   * Private, so only bind can build an instance. It copies each reference as given, relying on
   * bind having already rejected nulls.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull LinearLayout llAdopt,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llBuying, @NonNull LinearLayout llCentent,
      @NonNull LinearLayout llClean, @NonNull LinearLayout llDatanull, @NonNull LinearLayout llMenu,
      @NonNull NestedScrollView llSearchbox, @NonNull LinearLayout llSell,
      @NonNull LinearLayout llSend, @NonNull RecyclerView rlvHistory,
      @NonNull RecyclerView rlvHot, @NonNull RecyclerView rlvInfo, @NonNull TextView tvAdopt,
      @NonNull TextView tvBuying, @NonNull TextView tvSearch, @NonNull TextView tvSell,
      @NonNull TextView tvSend, @NonNull View vAdopt, @NonNull View vBar, @NonNull View vBuying,
      @NonNull View vSell, @NonNull View vSend) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llAdopt = llAdopt;
    this.llBack = llBack;
    this.llBuying = llBuying;
    this.llCentent = llCentent;
    this.llClean = llClean;
    this.llDatanull = llDatanull;
    this.llMenu = llMenu;
    this.llSearchbox = llSearchbox;
    this.llSell = llSell;
    this.llSend = llSend;
    this.rlvHistory = rlvHistory;
    this.rlvHot = rlvHot;
    this.rlvInfo = rlvInfo;
    this.tvAdopt = tvAdopt;
    this.tvBuying = tvBuying;
    this.tvSearch = tvSearch;
    this.tvSell = tvSell;
    this.tvSend = tvSend;
    this.vAdopt = vAdopt;
    this.vBar = vBar;
    this.vBuying = vBuying;
    this.vSell = vSell;
    this.vSend = vSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root instead of parent. The parent still
    // supplies layout params, and attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this order and stop at the first null. If et_search and tv_send are both
      // missing, only et_search is reported, because it is checked first.
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_adopt;
      LinearLayout llAdopt = rootView.findViewById(id);
      if (llAdopt == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_buying;
      LinearLayout llBuying = rootView.findViewById(id);
      if (llBuying == null) {
        break missingId;
      }

      id = R.id.ll_centent;
      LinearLayout llCentent = rootView.findViewById(id);
      if (llCentent == null) {
        break missingId;
      }

      id = R.id.ll_clean;
      LinearLayout llClean = rootView.findViewById(id);
      if (llClean == null) {
        break missingId;
      }

      id = R.id.ll_datanull;
      LinearLayout llDatanull = rootView.findViewById(id);
      if (llDatanull == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_searchbox;
      // The generic findViewById result is cast to NestedScrollView here. A view of another class
      // under this id fails with ClassCastException, not the missing-view message.
      NestedScrollView llSearchbox = rootView.findViewById(id);
      if (llSearchbox == null) {
        break missingId;
      }

      id = R.id.ll_sell;
      LinearLayout llSell = rootView.findViewById(id);
      if (llSell == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = rootView.findViewById(id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.rlv_history;
      RecyclerView rlvHistory = rootView.findViewById(id);
      if (rlvHistory == null) {
        break missingId;
      }

      id = R.id.rlv_hot;
      RecyclerView rlvHot = rootView.findViewById(id);
      if (rlvHot == null) {
        break missingId;
      }

      id = R.id.rlv_info;
      RecyclerView rlvInfo = rootView.findViewById(id);
      if (rlvInfo == null) {
        break missingId;
      }

      id = R.id.tv_adopt;
      TextView tvAdopt = rootView.findViewById(id);
      if (tvAdopt == null) {
        break missingId;
      }

      id = R.id.tv_buying;
      TextView tvBuying = rootView.findViewById(id);
      if (tvBuying == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = rootView.findViewById(id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.v_adopt;
      View vAdopt = rootView.findViewById(id);
      if (vAdopt == null) {
        break missingId;
      }

      id = R.id.v_bar;
      View vBar = rootView.findViewById(id);
      if (vBar == null) {
        break missingId;
      }

      id = R.id.v_buying;
      View vBuying = rootView.findViewById(id);
      if (vBuying == null) {
        break missingId;
      }

      id = R.id.v_sell;
      View vSell = rootView.findViewById(id);
      if (vSell == null) {
        break missingId;
      }

      id = R.id.v_send;
      // Last check; passing it means all 26 lookups succeeded.
      View vSend = rootView.findViewById(id);
      if (vSend == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, etSearch, ivLeft, ivRight, llAdopt,
          llBack, llBuying, llCentent, llClean, llDatanull, llMenu, llSearchbox, llSell, llSend,
          rlvHistory, rlvHot, rlvInfo, tvAdopt, tvBuying, tvSearch, tvSell, tvSend, vAdopt, vBar,
          vBuying, vSell, vSend);
    }
    // id still holds the id that failed, because it is assigned just before each lookup.
    // getResourceName gives the qualified form, for example ending in ":id/rlv_hot".
    String missingId = rootView.getResources().getResourceName(id);
    // Every failure path ends here, so bind returns only fully populated bindings.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
