/*
 * Collects the twelve child views of the activity_adoptdetails layout, plus its RelativeLayout
 * root, into one holder. The children are two images, two LinearLayout rows, a TableRow, six text
 * views and an included top bar. inflate builds the tree and calls bind. bind looks up each id in
 * turn, wraps the include in a TopBinding, and builds the holder only when nothing is missing. The
 * field names mirror the layout ids exactly, so renaming an id in the layout changes which lookup
 * fails.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class ActivityAdoptdetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdpoted;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Named top because the include's id is top; it holds the nested binding for that included
   * layout, not a view.
   */
  @NonNull
  public final TopBinding top;

  /**
   * Only the id and class are checked: the element under tr_price must be a TableRow, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TableRow trPrice;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private; reached only from bind once all twelve lookups have returned non-null views.
   */
  private ActivityAdoptdetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAdpoted, @NonNull ImageView ivCollect, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llShare, @NonNull TopBinding top, @NonNull TableRow trPrice,
      @NonNull TextView tvCollect, @NonNull TextView tvContent, @NonNull TextView tvLook,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivAdpoted = ivAdpoted;
    this.ivCollect = ivCollect;
    this.llCollect = llCollect;
    this.llShare = llShare;
    this.top = top;
    this.trPrice = trPrice;
    this.tvCollect = tvCollect;
    this.tvContent = tvContent;
    this.tvLook = tvLook;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdoptdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root element's layout attributes are not turned into
    // LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdoptdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, comes back. Adding is done
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_adoptdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdoptdetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_adpoted;
      ImageView ivAdpoted = rootView.findViewById(id);
      if (ivAdpoted == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // The include's root is looked up as a plain View and handed to TopBinding.bind, which
      // resolves that layout's children. Lookups after this point run only once that call has
      // returned.
      TopBinding binding_top = TopBinding.bind(top);

      id = R.id.tr_price;
      TableRow trPrice = rootView.findViewById(id);
      if (trPrice == null) {
        break missingId;
      }

      // Checked in this order, so a layout lacking both tv_collect and tv_type reports tv_collect
      // only.
      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Requires the layout's top element to be a RelativeLayout; another root type throws
      // ClassCastException here.
      return new ActivityAdoptdetailsBinding((RelativeLayout) rootView, ivAdpoted, ivCollect,
          llCollect, llShare, binding_top, trPrice, tvCollect, tvContent, tvLook, tvTime, tvTitle,
          tvType);
    }
    // Reports the missing id as a resource name, for example com.qs.friendpet:id/tr_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
