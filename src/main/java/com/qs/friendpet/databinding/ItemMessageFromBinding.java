/*
 * Binds the item_message_from layout. Either inflate overload creates the view tree. bind then
 * resolves the avatar, the content container and two text views by id, and it builds the instance
 * only if all four exist. The root must be a LinearLayout and is exposed through getRoot. The
 * avatar is typed as the custom CircleImageView, so the layout must use that class for iv_avatar.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;
import com.qs.friendpet.utils.CircleImageView;

public final class ItemMessageFromBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind with all four references already checked for null.
   */
  private ItemMessageFromBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivAvatar,
      @NonNull LinearLayout llContent, @NonNull TextView tvMsg, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.tvMsg = tvMsg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done below when requested, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_message_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageFromBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The first missing id in the order avatar, content, message, time breaks out with id still
    // set to it, so only that one is named even if later ones are also absent.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMessageFromBinding((LinearLayout) rootView, ivAvatar, llContent, tvMsg, tvTime);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
