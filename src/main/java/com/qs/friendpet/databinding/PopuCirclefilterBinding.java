/*
 * Binds the six id-bearing children of the popu_circlefilter layout, rooted in a RelativeLayout,
 * to final fields. Inflation always flows into bind, which resolves each id in turn and builds the
 * object only once all six are found; otherwise it throws, naming the first missing id.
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

public final class PopuCirclefilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RecyclerView rlvData;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDefine;

  @NonNull
  public final TextView tvMenuname;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private PopuCirclefilterBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llClose,
      @NonNull RelativeLayout rl, @NonNull RecyclerView rlvData, @NonNull TextView tvClear,
      @NonNull TextView tvDefine, @NonNull TextView tvMenuname) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.rl = rl;
    this.rlvData = rlvData;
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
  public static PopuCirclefilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuCirclefilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout parameters; attaching is done separately below, so
    // that root is always the layout's own root view.
    View root = inflater.inflate(R.layout.popu_circlefilter, parent, false);
    // A true flag with a null parent fails at addView, so the parent is required whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuCirclefilterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the first absent view;
    // with tv_clear missing, for instance, the error names tv_clear.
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

      id = R.id.rlv_data;
      RecyclerView rlvData = rootView.findViewById(id);
      if (rlvData == null) {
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

      // Throws ClassCastException when the supplied root is not a RelativeLayout.
      return new PopuCirclefilterBinding((RelativeLayout) rootView, llClose, rl, rlvData, tvClear,
          tvDefine, tvMenuname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
