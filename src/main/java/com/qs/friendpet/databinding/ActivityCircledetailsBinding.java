/*
 * Binds the views of the activity_circledetails layout to typed, final fields so callers reach
 * them without their own lookups. Callers get an instance from inflate, which builds the layout
 * and passes its root to bind, or from bind directly on a view they already hold. bind looks up
 * each required child by id in a fixed order and throws on the first one it cannot find, so a
 * constructed instance never holds a null view. The view under R.id.top is not stored raw but
 * wrapped through TopBinding.bind.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class ActivityCircledetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind requires it to be a
   * RelativeLayout or its cast fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etText;

  /**
   * Holds the same object as the root view, because bind passes the root cast to RelativeLayout
   * here rather than looking up a child by id.
   */
  @NonNull
  public final RelativeLayout layoutTongbaoRl;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llContext;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rlvComment;

  @NonNull
  public final RecyclerView rlvData;

  /**
   * Nested binding built from the view found under R.id.top, not the raw view itself.
   */
  @NonNull
  public final TopBinding top;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvCommentnum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDatanull;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYimiao;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityCircledetailsBinding(@NonNull RelativeLayout rootView, @NonNull EditText etText,
      @NonNull RelativeLayout layoutTongbaoRl, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llContext, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rlvComment, @NonNull RecyclerView rlvData, @NonNull TopBinding top,
      @NonNull TextView tvClass, @NonNull TextView tvCommentnum, @NonNull TextView tvContent,
      @NonNull TextView tvDatanull, @NonNull TextView tvLook, @NonNull TextView tvPublish,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvYimiao) {
    this.rootView = rootView;
    this.etText = etText;
    this.layoutTongbaoRl = layoutTongbaoRl;
    this.llComment = llComment;
    this.llContext = llContext;
    this.nsv = nsv;
    this.rlvComment = rlvComment;
    this.rlvData = rlvData;
    this.top = top;
    this.tvClass = tvClass;
    this.tvCommentnum = tvCommentnum;
    this.tvContent = tvContent;
    this.tvDatanull = tvDatanull;
    this.tvLook = tvLook;
    this.tvPublish = tvPublish;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvYimiao = tvYimiao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircledetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root is not attached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircledetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than the parent, which is the view bind needs to cast.
    View root = inflater.inflate(R.layout.activity_circledetails, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException, so this
    // path requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircledetailsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error message names the missing view.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; the block otherwise
    // always ends in the return, so the throw runs only when a view is missing.
    missingId: {
      id = R.id.et_text;
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field, so this entry can never be the missing
      // one.
      RelativeLayout layoutTongbao = (RelativeLayout) rootView;

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_context;
      LinearLayout llContext = rootView.findViewById(id);
      if (llContext == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rlv_comment;
      RecyclerView rlvComment = rootView.findViewById(id);
      if (rlvComment == null) {
        break missingId;
      }

      id = R.id.rlv_data;
      RecyclerView rlvData = rootView.findViewById(id);
      if (rlvData == null) {
        break missingId;
      }

      // top is fetched as a plain View and handed to TopBinding.bind, whose result fills the top
      // field.
      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      TopBinding bindingTop = TopBinding.bind(top);

      id = R.id.tv_class;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_commentnum;
      TextView tvCommentnum = rootView.findViewById(id);
      if (tvCommentnum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_datanull;
      TextView tvDatanull = rootView.findViewById(id);
      if (tvDatanull == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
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

      id = R.id.tv_yimiao;
      TextView tvYimiao = rootView.findViewById(id);
      if (tvYimiao == null) {
        break missingId;
      }

      // Reached only after every lookup above has returned non-null.
      return new ActivityCircledetailsBinding((RelativeLayout) rootView, etText, layoutTongbao,
          llComment, llContext, nsv, rlvComment, rlvData, bindingTop, tvClass, tvCommentnum,
          tvContent, tvDatanull, tvLook, tvPublish, tvTime, tvTitle, tvYimiao);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a layout lacking
    // tv_look gives a message ending in id/tv_look; the exception then reaches the caller of bind
    // or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
