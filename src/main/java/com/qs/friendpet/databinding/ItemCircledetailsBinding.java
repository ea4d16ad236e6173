/*
 * Binds the item_circledetails layout: a LinearLayout root and seven required children. One of
 * them, ivUserimg, is typed as the CircleImageView class from the utils package rather than a
 * plain ImageView. The inflate overloads build the tree and delegate to bind. bind finds each
 * child before the private constructor runs, so every instance has all seven child references
 * non-null.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;
import com.qs.friendpet.utils.CircleImageView;

/**
 * View Binding helper class for {@code R.layout.item_circledetails}.
 */
public final class ItemCircledetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * {@code @+id/iv_like}
   */
  @NonNull
  public final ImageView ivLike;

  /**
   * {@code @+id/iv_userimg}
   */
  @NonNull
  public final CircleImageView ivUserimg;

  /**
   * {@code @+id/ll_like}
   */
  @NonNull
  public final LinearLayout llLike;

  /**
   * {@code @+id/tv_like}
   */
  @NonNull
  public final TextView tvLike;

  /**
   * {@code @+id/tv_name}
   */
  @NonNull
  public final TextView tvName;

  /**
   * {@code @+id/tv_news}
   */
  @NonNull
  public final TextView tvNews;

  /**
   * {@code @+id/tv_time}
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind. Arguments are stored as given, with no further
   * checks.
   */
  private ItemCircledetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLike,
      @NonNull CircleImageView ivUserimg, @NonNull LinearLayout llLike, @NonNull TextView tvLike,
      @NonNull TextView tvName, @NonNull TextView tvNews, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.ivUserimg = ivUserimg;
    this.llLike = llLike;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvNews = tvNews;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircledetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircledetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams for the root; attaching, when requested, is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_circledetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircledetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in the order iv_like, iv_userimg, ll_like, tv_like, tv_name, tv_news,
    // tv_time. id is set before each one, so the first null leaves it naming that view. The view
    // with ID iv_userimg must be a CircleImageView, because the typed assignment throws
    // ClassCastException for any other class.
    missingId: {
      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(R.id.iv_like);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_userimg;
      CircleImageView ivUserimg = rootView.findViewById(R.id.iv_userimg);
      if (ivUserimg == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(R.id.ll_like);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(R.id.tv_like);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_news;
      TextView tvNews = rootView.findViewById(R.id.tv_news);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root cast here throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ItemCircledetailsBinding((LinearLayout) rootView, ivLike, ivUserimg, llLike,
          tvLike, tvName, tvNews, tvTime);
    }
    // The resource name of the current id identifies the first missing view in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
