/*
 * Binds the activity_bigvideo layout to typed fields: a VideoView under R.id.player and a TextView
 * under R.id.tv_noplayer, inside a RelativeLayout root. inflate builds the view tree and hands it
 * to bind. bind looks each view up in a fixed order and throws if any is absent, so a constructed
 * binding always holds all three views.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class ActivityBigvideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoView player;

  @NonNull
  public final TextView tvNoplayer;

  private ActivityBigvideoBinding(@NonNull RelativeLayout rootView, @NonNull VideoView player,
      @NonNull TextView tvNoplayer) {
    this.rootView = rootView;
    this.player = player;
    this.tvNoplayer = tvNoplayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching; the caller adds the returned root where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bigvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigvideoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. When a lookup returns null and breaks out of the
    // labelled block, id still names the view that was missing. For example, if player is found
    // but tv_noplayer is not, the message names tv_noplayer.
    missingId: {
      id = R.id.player;
      VideoView player = (VideoView) rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tv_noplayer;
      TextView tvNoplayer = (TextView) rootView.findViewById(id);
      if (tvNoplayer == null) {
        break missingId;
      }

      return new ActivityBigvideoBinding((RelativeLayout) rootView, player, tvNoplayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
