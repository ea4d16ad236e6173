/*
 * Holds typed references to the views of the popu_varietyfilter layout, whose root is a
 * LinearLayout. Callers either use one of the two inflate overloads, which both end in bind, or
 * call bind directly on a view tree they already hold. bind looks up all eight child views by id
 * and builds an instance only when every one is found. As a result, each public field is non-null
 * once an instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class PopuVarietyfilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlBox;

  @NonNull
  public final RecyclerView rlvData;

  @NonNull
  public final RecyclerView rlvDatatwo;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvMenuname;

  @NonNull
  public final TextView tvOk;

  private PopuVarietyfilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClose,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlBox, @NonNull RecyclerView rlvData,
      @NonNull RecyclerView rlvDatatwo, @NonNull TextView tvClear, @NonNull TextView tvMenuname,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.rl = rl;
    this.rlBox = rlBox;
    this.rlvData = rlvData;
    this.rlvDatatwo = rlvDatatwo;
    this.tvClear = tvClear;
    this.tvMenuname = tvMenuname;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuVarietyfilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuVarietyfilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still lets the inflater build layout
    // params suited to that parent, and the explicit addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.popu_varietyfilter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever way the tree was inflated, bind is the only place the lookups and the missing-view
    // check happen.
    return bind(root);
  }

  @NonNull
  public static PopuVarietyfilterBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      id = R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_box;
      RelativeLayout rlBox = rootView.findViewById(id);
      if (rlBox == null) {
        break missingId;
      }

      id = R.id.rlv_data;
      RecyclerView rlvData = rootView.findViewById(id);
      if (rlvData == null) {
        break missingId;
      }

      id = R.id.rlv_datatwo;
      RecyclerView rlvDatatwo = rootView.findViewById(id);
      if (rlvDatatwo == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_menuname;
      TextView tvMenuname = rootView.findViewById(id);
      if (tvMenuname == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all eight lookups have succeeded.
      return new PopuVarietyfilterBinding((LinearLayout) rootView, llClose, rl, rlBox, rlvData,
          rlvDatatwo, tvClear, tvMenuname, tvOk);
    }
    // Reached only through a break, so id still holds the first id that failed. For example, if
    // ll_close and rl are found but rl_box is not, the message ends with the rl_box resource name
    // in package:type/entry form. Later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
