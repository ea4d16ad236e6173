/*
 * Wraps the pop_publish layout, a LinearLayout root with five LinearLayout children found by id.
 * The root itself is also exposed as llPublish, so two references point to one object. inflate
 * builds the tree and delegates to bind. bind checks the five ids in order and throws on the first
 * one missing; only then does it return the binding.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class PopPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdopt;

  @NonNull
  public final LinearLayout llBuying;

  @NonNull
  public final LinearLayout llClose;

  /**
   * This is the root view itself, not a separate child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final LinearLayout llSell;

  @NonNull
  public final LinearLayout llSend;

  /**
   * rootView and llPublish receive the same view from bind.
   */
  private PopPublishBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdopt,
      @NonNull LinearLayout llBuying, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llPublish, @NonNull LinearLayout llSell, @NonNull LinearLayout llSend) {
    this.rootView = rootView;
    this.llAdopt = llAdopt;
    this.llBuying = llBuying;
    this.llClose = llClose;
    this.llPublish = llPublish;
    this.llSell = llSell;
    this.llSend = llSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params without receiving the view. addView below runs only when
    // attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPublishBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The order ll_adopt, ll_buying, ll_close, ll_sell, ll_send decides which id is reported when
    // several are absent.
    missingId: {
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

      id = R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      // No lookup is needed because the root plays this role. This step cannot fail, it leaves id
      // unchanged, and it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llPublish = (LinearLayout) rootView;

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

      return new PopPublishBinding((LinearLayout) rootView, llAdopt, llBuying, llClose, llPublish,
          llSell, llSend);
    }
    // id names the last lookup that ran, which is the missing one; it is never the root, since the
    // root is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
