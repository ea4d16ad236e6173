/*
 * Binds the item_list_chat layout, whose root is a LinearLayout, to seven child views: a nested
 * LinearLayout, two ImageViews, a CircleImageView and three TextViews. The inflate overloads
 * create the tree and delegate to bind. bind resolves each child by id in a fixed order and builds
 * the instance, or throws NullPointerException for the first child it cannot find.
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

public final class ItemListChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatLayout;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final CircleImageView ivUserimg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvTime;

  private ItemListChatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chatLayout,
      @NonNull ImageView ivGo, @NonNull ImageView ivRedDot, @NonNull CircleImageView ivUserimg,
      @NonNull TextView tvName, @NonNull TextView tvNews, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.ivGo = ivGo;
    this.ivRedDot = ivRedDot;
    this.ivUserimg = ivUserimg;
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
  public static ItemListChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means LayoutInflater cannot create layout params for the root, so its XML width
    // and height are dropped until something else assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching at inflate time would make
    // inflate return the parent, which is not the root bind expects.
    View root = inflater.inflate(R.layout.item_list_chat, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListChatBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.chat_layout;
      LinearLayout chatLayout = rootView.findViewById(id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = rootView.findViewById(id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      ImageView ivRedDot = rootView.findViewById(id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.iv_userimg;
      // findViewById casts to the declared type, so a view with this id that is not a
      // CircleImageView fails with ClassCastException.
      CircleImageView ivUserimg = rootView.findViewById(id);
      if (ivUserimg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_news;
      TextView tvNews = rootView.findViewById(id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemListChatBinding((LinearLayout) rootView, chatLayout, ivGo, ivRedDot,
          ivUserimg, tvName, tvNews, tvTime);
    }
    // getResourceName yields the full package:type/entry name, for example the iv_go id if
    // chat_layout was found but iv_go was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
