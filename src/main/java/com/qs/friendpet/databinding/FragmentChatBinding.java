/*
 * Binds the fragment_chat layout's five children, including a project MarqueeTextView, to final
 * fields under a LinearLayout root. inflate produces the view tree and passes its root to bind,
 * which stops at the first missing ID and throws, so callers get either all five references or
 * none.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;
import com.qs.friendpet.utils.MarqueeTextView;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout rlOfficial;

  @NonNull
  public final RecyclerView rlvData;

  @NonNull
  public final TextView tvOfficial;

  /**
   * Declared with the project's own MarqueeTextView type, so the layout must use that class for
   * tv_tisp, not a plain TextView.
   */
  @NonNull
  public final MarqueeTextView tvTisp;

  private FragmentChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull RelativeLayout rlOfficial, @NonNull RecyclerView rlvData,
      @NonNull TextView tvOfficial, @NonNull MarqueeTextView tvTisp) {
    this.rootView = rootView;
    this.iv = iv;
    this.rlOfficial = rlOfficial;
    this.rlvData = rlvData;
    this.tvOfficial = tvOfficial;
    this.tvTisp = tvTisp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the inflated root itself, letting bind run on
    // the layout's own tree.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rl_official;
      RelativeLayout rlOfficial = rootView.findViewById(id);
      if (rlOfficial == null) {
        break missingId;
      }

      id = R.id.rlv_data;
      RecyclerView rlvData = rootView.findViewById(id);
      if (rlvData == null) {
        break missingId;
      }

      id = R.id.tv_official;
      TextView tvOfficial = rootView.findViewById(id);
      if (tvOfficial == null) {
        break missingId;
      }

      id = R.id.tv_tisp;
      // The generic findViewById result is cast to MarqueeTextView at this assignment, so a view
      // of another class under tv_tisp throws ClassCastException here instead of reaching the null
      // check.
      MarqueeTextView tvTisp = rootView.findViewById(id);
      if (tvTisp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type getRoot declares.
      return new FragmentChatBinding((LinearLayout) rootView, iv, rlOfficial, rlvData, tvOfficial,
          tvTisp);
    }
    // If rlv_data is absent, the two earlier lookups have passed, id equals R.id.rlv_data, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
