/*
 * Gives typed access to the views of the activity_mypublish layout, so callers read fields instead
 * of calling findViewById. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each required child by id, in a fixed order, and throws for the first one it
 * cannot find. If all are found, it wraps them in an instance whose fields cannot change
 * afterwards. getRoot returns the same root that bind received, for example to set as an
 * activity's content view.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

/**
 * Every field is final and is set once by the private constructor. An instance can therefore only
 * come from bind, and it always holds all nineteen views: the root plus eighteen children.
 */
public final class ActivityMypublishBinding implements ViewBinding {
  /**
   * Private, so getRoot is the only way to reach the root from outside.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdopt;

  @NonNull
  public final LinearLayout llBuying;

  @NonNull
  public final LinearLayout llDatanull;

  @NonNull
  public final LinearLayout llSell;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView rlvData;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAdopt;

  @NonNull
  public final TextView tvBuying;

  @NonNull
  public final TextView tvNopass;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvSend;

  /**
   * This field and the three after it are typed as plain View, so bind finds them without a cast
   * and accepts any view type with the matching id.
   */
  @NonNull
  public final View vAdopt;

  @NonNull
  public final View vBuying;

  @NonNull
  public final View vSell;

  @NonNull
  public final View vSend;

  /**
   * Only bind calls this constructor, and only after it has checked that every argument is
   * non-null.
   */
  private ActivityMypublishBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdopt,
      @NonNull LinearLayout llBuying, @NonNull LinearLayout llDatanull, @NonNull LinearLayout llSell,
      @NonNull LinearLayout llSend, @NonNull LinearLayout llType, @NonNull RecyclerView rlvData,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvAdopt,
      @NonNull TextView tvBuying, @NonNull TextView tvNopass, @NonNull TextView tvPass,
      @NonNull TextView tvSell, @NonNull TextView tvSend, @NonNull View vAdopt,
      @NonNull View vBuying, @NonNull View vSell, @NonNull View vSend) {
    this.rootView = rootView;
    this.llAdopt = llAdopt;
    this.llBuying = llBuying;
    this.llDatanull = llDatanull;
    this.llSell = llSell;
    this.llSend = llSend;
    this.llType = llType;
    this.rlvData = rlvData;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAdopt = tvAdopt;
    this.tvBuying = tvBuying;
    this.tvNopass = tvNopass;
    this.tvPass = tvPass;
    this.tvSell = tvSell;
    this.tvSend = tvSend;
    this.vAdopt = vAdopt;
    this.vBuying = vBuying;
    this.vSell = vSell;
    this.vSend = vSend;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root's concrete type
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the layout_ attributes
   * on the XML root are not applied.
   */
  @NonNull
  public static ActivityMypublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMypublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately lets the parent supply LayoutParams while this
    // method controls the attaching. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_mypublish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMypublishBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step sets id before searching, and the first null result jumps past the return. For
    // example, if ll_adopt is found but ll_buying is not, id is left at R.id.ll_buying. The
    // message then names only that view, and ll_datanull onward are never searched.
    missingId: {
      id = R.id.ll_adopt;
      LinearLayout llAdopt = (LinearLayout) rootView.findViewById(id);
      if (llAdopt == null) {
        break missingId;
      }

      id = R.id.ll_buying;
      LinearLayout llBuying = (LinearLayout) rootView.findViewById(id);
      if (llBuying == null) {
        break missingId;
      }

      id = R.id.ll_datanull;
      LinearLayout llDatanull = (LinearLayout) rootView.findViewById(id);
      if (llDatanull == null) {
        break missingId;
      }

      id = R.id.ll_sell;
      LinearLayout llSell = (LinearLayout) rootView.findViewById(id);
      if (llSell == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = (LinearLayout) rootView.findViewById(id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = (LinearLayout) rootView.findViewById(id);
      if (llType == null) {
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

      id = R.id.tv_adopt;
      TextView tvAdopt = (TextView) rootView.findViewById(id);
      if (tvAdopt == null) {
        break missingId;
      }

      id = R.id.tv_buying;
      TextView tvBuying = (TextView) rootView.findViewById(id);
      if (tvBuying == null) {
        break missingId;
      }

      id = R.id.tv_nopass;
      TextView tvNopass = (TextView) rootView.findViewById(id);
      if (tvNopass == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = (TextView) rootView.findViewById(id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = (TextView) rootView.findViewById(id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.v_adopt;
      View vAdopt = rootView.findViewById(id);
      if (vAdopt == null) {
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
      View vSend = rootView.findViewById(id);
      if (vSend == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws a ClassCastException if
      // the view passed to bind is not a LinearLayout.
      return new ActivityMypublishBinding((LinearLayout) rootView, llAdopt, llBuying, llDatanull,
          llSell, llSend, llType, rlvData, swipeRefreshLayout, tvAdopt, tvBuying, tvNopass, tvPass,
          tvSell, tvSend, vAdopt, vBuying, vSell, vSend);
    }
    // Turns the numeric id left by the failed step into its resource name, so the exception
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
