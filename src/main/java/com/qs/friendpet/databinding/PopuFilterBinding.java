/*
 * Gives typed, final access to the eleven id-bearing child views of the popu_filter layout, whose
 * root is a RelativeLayout, among them six RecyclerViews plus three TextViews. Callers either
 * inflate, which always finishes in bind, or call bind on a tree they already hold. bind looks up
 * ids in a fixed order and constructs the binding only when all are present, so every public field
 * is non-null for the binding's lifetime.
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

public final class PopuFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RecyclerView rlvAge;

  @NonNull
  public final RecyclerView rlvGrade;

  @NonNull
  public final RecyclerView rlvPrice;

  @NonNull
  public final RecyclerView rlvQuchong;

  @NonNull
  public final RecyclerView rlvSex;

  @NonNull
  public final RecyclerView rlvYimiao;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDefine;

  @NonNull
  public final TextView tvMenuname;

  /**
   * Private, so no instance can exist with an unresolved view; bind supplies all arguments from
   * one root.
   */
  private PopuFilterBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llClose,
      @NonNull RelativeLayout rl, @NonNull RecyclerView rlvAge, @NonNull RecyclerView rlvGrade,
      @NonNull RecyclerView rlvPrice, @NonNull RecyclerView rlvQuchong, @NonNull RecyclerView rlvSex,
      @NonNull RecyclerView rlvYimiao, @NonNull TextView tvClear, @NonNull TextView tvDefine,
      @NonNull TextView tvMenuname) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.rl = rl;
    this.rlvAge = rlvAge;
    this.rlvGrade = rlvGrade;
    this.rlvPrice = rlvPrice;
    this.rlvQuchong = rlvQuchong;
    this.rlvSex = rlvSex;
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
  public static PopuFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means default layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, letting the parent, if any, shape layout parameters while
    // keeping the returned view the layout root that bind casts.
    View root = inflater.inflate(R.layout.popu_filter, parent, false);
    // When true, parent must be non-null, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuFilterBinding bind(@NonNull View rootView) {
    // Carries the id being searched, so it is still set to the failing one when control leaves the
    // labeled block.
    int id;
    missingId: {
      // Searches in field order from ll_close to tv_menuname; the first null skips all remaining
      // lookups, so only one missing id is ever reported even if several are absent.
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

      id = R.id.rlv_age;
      RecyclerView rlvAge = rootView.findViewById(id);
      if (rlvAge == null) {
        break missingId;
      }

      id = R.id.rlv_grade;
      RecyclerView rlvGrade = rootView.findViewById(id);
      if (rlvGrade == null) {
        break missingId;
      }

      id = R.id.rlv_price;
      RecyclerView rlvPrice = rootView.findViewById(id);
      if (rlvPrice == null) {
        break missingId;
      }

      id = R.id.rlv_quchong;
      RecyclerView rlvQuchong = rootView.findViewById(id);
      if (rlvQuchong == null) {
        break missingId;
      }

      id = R.id.rlv_sex;
      RecyclerView rlvSex = rootView.findViewById(id);
      if (rlvSex == null) {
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

      // The cast requires a RelativeLayout root and otherwise throws ClassCastException.
      return new PopuFilterBinding((RelativeLayout) rootView, llClose, rl, rlvAge, rlvGrade,
          rlvPrice, rlvQuchong, rlvSex, rlvYimiao, tvClear, tvDefine, tvMenuname);
    }
    // getResourceName yields the package:type/entry form of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
