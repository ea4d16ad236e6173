/*
 * Holds typed references to the views of the popup_filter_adopt layout, whose root is a
 * RelativeLayout. The two inflate overloads inflate that layout and hand the result to bind, and
 * bind can also be called on an existing tree. bind finds all ten children by id in a fixed order
 * and returns an instance only if none is missing, so every public field is non-null. The four
 * RecyclerView fields are only located here; their adapters and contents are set by whoever holds
 * the binding.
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

public final class PopupFilterAdoptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llSendFilter;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RecyclerView rlvAge;

  @NonNull
  public final RecyclerView rlvSex;

  @NonNull
  public final RecyclerView rlvType;

  @NonNull
  public final RecyclerView rlvYimiao;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDefine;

  @NonNull
  public final TextView tvMenuname;

  private PopupFilterAdoptBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llSendFilter, @NonNull RelativeLayout rl, @NonNull RecyclerView rlvAge,
      @NonNull RecyclerView rlvSex, @NonNull RecyclerView rlvType, @NonNull RecyclerView rlvYimiao,
      @NonNull TextView tvClear, @NonNull TextView tvDefine, @NonNull TextView tvMenuname) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.llSendFilter = llSendFilter;
    this.rl = rl;
    this.rlvAge = rlvAge;
    this.rlvSex = rlvSex;
    this.rlvType = rlvType;
    this.rlvYimiao = rlvYimiao;
    this.tvClear = tvClear;
    this.tvDefine = tvDefine;
    this.tvMenuname = tvMenuname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFilterAdoptBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params; attaching it is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFilterAdoptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Passing parent only shapes the root's layout params, and
    // addView below attaches when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_filter_adopt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFilterAdoptBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its id.
    int id;
    // Lookups run in field order: ll_close, ll_send_filter, rl, the four lists, then the three
    // text views. Because only the first missing id is reported, restoring one id in the layout
    // can expose the next missing one on the following run.
    missingId: {
      id = R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_send_filter;
      LinearLayout llSendFilter = rootView.findViewById(id);
      if (llSendFilter == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rlv_age;
      RecyclerView rlvAge = rootView.findViewById(id);
      if (rlvAge == null) {
        break missingId;
      }

      id = R.id.rlv_sex;
      RecyclerView rlvSex = rootView.findViewById(id);
      if (rlvSex == null) {
        break missingId;
      }

      id = R.id.rlv_type;
      RecyclerView rlvType = rootView.findViewById(id);
      if (rlvType == null) {
        break missingId;
      }

      id = R.id.rlv_yimiao;
      RecyclerView rlvYimiao = rootView.findViewById(id);
      if (rlvYimiao == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_define;
      TextView tvDefine = rootView.findViewById(id);
      if (tvDefine == null) {
        break missingId;
      }

      id = R.id.tv_menuname;
      TextView tvMenuname = rootView.findViewById(id);
      if (tvMenuname == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new PopupFilterAdoptBinding((RelativeLayout) rootView, llClose, llSendFilter, rl,
          rlvAge, rlvSex, rlvType, rlvYimiao, tvClear, tvDefine, tvMenuname);
    }
    // id is the id that triggered the break. If, say, only rlv_yimiao is absent, the six lookups
    // before it succeed and the message names rlv_yimiao's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
