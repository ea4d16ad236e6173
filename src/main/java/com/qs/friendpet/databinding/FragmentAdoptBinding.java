/*
 * Holds typed references to the seventeen named views of the fragment_adopt layout under a
 * LinearLayout root: image and text views, several linear and relative layouts, a RecyclerView, a
 * NestedScrollView, a SwipeRefreshLayout and two plain Views. Creating one goes through inflate,
 * which ends in bind; bind looks up each child by ID in the order the fields are declared and
 * either returns a complete binding or throws, naming the first absent ID. Every field is final
 * and set in the private constructor, so inflating again yields a new binding for a new tree
 * rather than updating an old one.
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

public final class FragmentAdoptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llAdoptmenu;

  @NonNull
  public final LinearLayout llDatanull;

  @NonNull
  public final LinearLayout llZhaochong;

  @NonNull
  public final LinearLayout llZhaoren;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RecyclerView rlvData;

  @NonNull
  public final NestedScrollView slvBox;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvZhaochong;

  @NonNull
  public final TextView tvZhaoren;

  @NonNull
  public final View vZhaochong;

  @NonNull
  public final View vZhaoren;

  /**
   * Takes the root and all seventeen children in declaration order. Callers outside this class
   * cannot construct one, so the non-null annotations are backed by the checks in bind.
   */
  private FragmentAdoptBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCity,
      @NonNull ImageView ivFilter, @NonNull LinearLayout llAdoptmenu,
      @NonNull LinearLayout llDatanull, @NonNull LinearLayout llZhaochong,
      @NonNull LinearLayout llZhaoren, @NonNull RelativeLayout rlCity,
      @NonNull RelativeLayout rlFilter, @NonNull RecyclerView rlvData,
      @NonNull NestedScrollView slvBox, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvCity, @NonNull TextView tvFilter, @NonNull TextView tvZhaochong,
      @NonNull TextView tvZhaoren, @NonNull View vZhaochong, @NonNull View vZhaoren) {
    this.rootView = rootView;
    this.ivCity = ivCity;
    this.ivFilter = ivFilter;
    this.llAdoptmenu = llAdoptmenu;
    this.llDatanull = llDatanull;
    this.llZhaochong = llZhaochong;
    this.llZhaoren = llZhaoren;
    this.rlCity = rlCity;
    this.rlFilter = rlFilter;
    this.rlvData = rlvData;
    this.slvBox = slvBox;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCity = tvCity;
    this.tvFilter = tvFilter;
    this.tvZhaochong = tvZhaochong;
    this.tvZhaoren = tvZhaoren;
    this.vZhaochong = vZhaochong;
    this.vZhaoren = vZhaoren;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdoptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdoptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
    // needs; with attachToRoot true the parent would be returned instead and the lookups would run
    // against it.
    View root = inflater.inflate(R.layout.fragment_adopt, parent, false);
    // Attaching only after inflation keeps the returned root unchanged; when the flag is true,
    // parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdoptBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // The label shares its name with the String declared after the block; labels live in a
    // separate namespace from variables, so both compile.
    missingId: {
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

      id = R.id.ll_adoptmenu;
      LinearLayout llAdoptmenu = rootView.findViewById(id);
      if (llAdoptmenu == null) {
        break missingId;
      }

      id = R.id.ll_datanull;
      LinearLayout llDatanull = rootView.findViewById(id);
      if (llDatanull == null) {
        break missingId;
      }

      id = R.id.ll_zhaochong;
      LinearLayout llZhaochong = rootView.findViewById(id);
      if (llZhaochong == null) {
        break missingId;
      }

      id = R.id.ll_zhaoren;
      LinearLayout llZhaoren = rootView.findViewById(id);
      if (llZhaoren == null) {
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

      id = R.id.rlv_data;
      // findViewById searches the whole subtree under rootView, so these views need not be direct
      // children of the root.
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

      id = R.id.tv_zhaochong;
      TextView tvZhaochong = rootView.findViewById(id);
      if (tvZhaochong == null) {
        break missingId;
      }

      id = R.id.tv_zhaoren;
      TextView tvZhaoren = rootView.findViewById(id);
      if (tvZhaoren == null) {
        break missingId;
      }

      id = R.id.v_zhaochong;
      // The two plain Views are fetched without a narrower type, so any widget carrying
      // v_zhaochong or v_zhaoren passes the lookup.
      View vZhaochong = rootView.findViewById(id);
      if (vZhaochong == null) {
        break missingId;
      }

      id = R.id.v_zhaoren;
      View vZhaoren = rootView.findViewById(id);
      if (vZhaoren == null) {
        break missingId;
      }

      // Arguments follow the constructor's declaration order. Swapping two of the same type, such
      // as tvCity and tvFilter, would compile but bind the wrong views. The root cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new FragmentAdoptBinding((LinearLayout) rootView, ivCity, ivFilter, llAdoptmenu,
          llDatanull, llZhaochong, llZhaoren, rlCity, rlFilter, rlvData, slvBox, swipeRefreshLayout,
          tvCity, tvFilter, tvZhaochong, tvZhaoren, vZhaochong, vZhaoren);
    }
    // With seventeen checks, a layout missing both rl_city and tv_zhaoren reports only rl_city,
    // because its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
