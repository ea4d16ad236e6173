/*
 * Holds typed references to the views of the fragment_index layout so callers can reach them
 * without doing their own lookups. Either inflate overload inflates that layout and hands its root
 * to bind. bind looks up each required child by id in a fixed order and only then calls the
 * private constructor with all of them. The first id that is not found stops the lookups and
 * becomes a NullPointerException naming that id, so no instance ever exists with a null field.
 * Every reference is final and set once, so a binding stays tied to the single view tree it was
 * built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;
import com.qs.friendpet.banner.ChangeBanner;

public final class FragmentIndexBinding implements ViewBinding {
  /**
   * The root of the inflated layout, already cast to LinearLayout by bind; getRoot hands out this
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChangeBanner barImg;

  @NonNull
  public final ImageView ivAdopt;

  @NonNull
  public final ImageView ivBuying;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSell;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llAdopt;

  @NonNull
  public final LinearLayout llBuying;

  @NonNull
  public final LinearLayout llDatanull;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSell;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RelativeLayout rlSellmenu;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RecyclerView rlvData;

  @NonNull
  public final NestedScrollView slvBox;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAdopt;

  @NonNull
  public final TextView tvBuying;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View vNews;

  @NonNull
  public final View vRecommend;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the call in bind exactly: many neighbouring parameters share a
   * type, so a swapped pair would still compile but would wire the wrong views.
   */
  private FragmentIndexBinding(@NonNull LinearLayout rootView, @NonNull ChangeBanner barImg,
      @NonNull ImageView ivAdopt, @NonNull ImageView ivBuying, @NonNull ImageView ivCity,
      @NonNull ImageView ivFilter, @NonNull ImageView ivSell, @NonNull ImageView ivType,
      @NonNull LinearLayout llAdopt, @NonNull LinearLayout llBuying, @NonNull LinearLayout llDatanull,
      @NonNull LinearLayout llNews, @NonNull LinearLayout llRecommend,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSell, @NonNull RelativeLayout rlCity,
      @NonNull RelativeLayout rlFilter, @NonNull RelativeLayout rlSellmenu,
      @NonNull RelativeLayout rlType, @NonNull RecyclerView rlvData,
      @NonNull NestedScrollView slvBox, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvAdopt, @NonNull TextView tvBuying, @NonNull TextView tvCity,
      @NonNull TextView tvFilter, @NonNull TextView tvNews, @NonNull TextView tvRecommend,
      @NonNull TextView tvSell, @NonNull TextView tvType, @NonNull View vNews,
      @NonNull View vRecommend) {
    this.rootView = rootView;
    this.barImg = barImg;
    this.ivAdopt = ivAdopt;
    this.ivBuying = ivBuying;
    this.ivCity = ivCity;
    this.ivFilter = ivFilter;
    this.ivSell = ivSell;
    this.ivType = ivType;
    this.llAdopt = llAdopt;
    this.llBuying = llBuying;
    this.llDatanull = llDatanull;
    this.llNews = llNews;
    this.llRecommend = llRecommend;
    this.llSearch = llSearch;
    this.llSell = llSell;
    this.rlCity = rlCity;
    this.rlFilter = rlFilter;
    this.rlSellmenu = rlSellmenu;
    this.rlType = rlType;
    this.rlvData = rlvData;
    this.slvBox = slvBox;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAdopt = tvAdopt;
    this.tvBuying = tvBuying;
    this.tvCity = tvCity;
    this.tvFilter = tvFilter;
    this.tvNews = tvNews;
    this.tvRecommend = tvRecommend;
    this.tvSell = tvSell;
    this.tvType = tvType;
    this.vNews = vNews;
    this.vRecommend = vRecommend;
  }

  /**
   * Typed as LinearLayout rather than View because bind performs that cast before construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is not attached; the caller
   * adds it wherever it is needed.
   */
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build layout params, and attach is always
   * passed as false. The root is then added by hand when requested, so a true attachToParent needs
   * a non-null parent because addView is called on it.
   */
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root, not the parent, so its LinearLayout cast applies to the
    // top element of fragment_index.
    return bind(root);
  }

  /**
   * Binds a tree that is already inflated. rootView must itself be a LinearLayout, or the cast in
   * the return throws ClassCastException. Each id must also resolve inside it to a view of the
   * declared type.
   */
  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the constructor call and leaving
    // id set for the error path. For example, if bar_img is found but iv_adopt is not, id holds
    // R.id.iv_adopt at the break. Only that id is reported, even if later views are missing as
    // well.
    missingId: {
      id = R.id.bar_img;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type, so a view with this id but a different class fails with ClassCastException rather
      // than with the missing-view message.
      ChangeBanner barImg = rootView.findViewById(id);
      if (barImg == null) {
        break missingId;
      }

      id = R.id.iv_adopt;
      ImageView ivAdopt = rootView.findViewById(id);
      if (ivAdopt == null) {
        break missingId;
      }

      id = R.id.iv_buying;
      ImageView ivBuying = rootView.findViewById(id);
      if (ivBuying == null) {
        break missingId;
      }

      id = R.id.iv_city;
      ImageView ivCity = rootView.findViewById(id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_sell;
      ImageView ivSell = rootView.findViewById(id);
      if (ivSell == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_adopt;
      LinearLayout llAdopt = rootView.findViewById(id);
      if (llAdopt == null) {
        break missingId;
      }

      id = R.id.ll_buying;
      LinearLayout llBuying = rootView.findViewById(id);
      if (llBuying == null) {
        break missingId;
      }

      id = R.id.ll_datanull;
      LinearLayout llDatanull = rootView.findViewById(id);
      if (llDatanull == null) {
        break missingId;
      }

      id = R.id.ll_news;
      LinearLayout llNews = rootView.findViewById(id);
      if (llNews == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = rootView.findViewById(id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_sell;
      LinearLayout llSell = rootView.findViewById(id);
      if (llSell == null) {
        break missingId;
      }

      id = R.id.rl_city;
      RelativeLayout rlCity = rootView.findViewById(id);
      if (rlCity == null) {
        break missingId;
      }

      id = R.id.rl_filter;
      RelativeLayout rlFilter = rootView.findViewById(id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.rl_sellmenu;
      RelativeLayout rlSellmenu = rootView.findViewById(id);
      if (rlSellmenu == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = rootView.findViewById(id);
      if (rlType == null) {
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

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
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

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_news;
      TextView tvNews = rootView.findViewById(id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = rootView.findViewById(id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_news;
      View vNews = rootView.findViewById(id);
      if (vNews == null) {
        break missingId;
      }

      id = R.id.v_recommend;
      View vRecommend = rootView.findViewById(id);
      if (vRecommend == null) {
        break missingId;
      }

      // Reached only when every one of the thirty-one lookups above returned non-null. The
      // argument list follows the constructor's parameter order one for one.
      return new FragmentIndexBinding((LinearLayout) rootView, barImg, ivAdopt, ivBuying, ivCity,
          ivFilter, ivSell, ivType, llAdopt, llBuying, llDatanull, llNews, llRecommend, llSearch,
          llSell, rlCity, rlFilter, rlSellmenu, rlType, rlvData, slvBox, swipeRefreshLayout,
          tvAdopt, tvBuying, tvCity, tvFilter, tvNews, tvRecommend, tvSell, tvType, vNews,
          vRecommend);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view's id entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, when bind runs, is what lets every @NonNull field hold for the whole life of
    // the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
