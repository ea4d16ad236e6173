/*
 * Maps the four id-bearing children of the popu_shopdetails layout, rooted in a RelativeLayout,
 * onto final fields. Both inflate overloads defer to bind, which looks up dialog, iv_close, rl and
 * tv_describe in that order. It constructs the binding only when all four are found and otherwise
 * throws, naming the first missing id.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class PopuShopdetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dialog;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvDescribe;

  /**
   * Private; bind is the only caller and supplies only views it has verified.
   */
  private PopuShopdetailsBinding(@NonNull RelativeLayout rootView, @NonNull View dialog,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rl, @NonNull TextView tvDescribe) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.ivClose = ivClose;
    this.rl = rl;
    this.tvDescribe = tvDescribe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuShopdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuShopdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only provides layout parameters here; attaching is done
    // separately, which requires a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.popu_shopdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuShopdetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so a break leaves it at the missing view; a missing
    // iv_close, for example, yields an error naming iv_close.
    missingId: {
      id = R.id.dialog;
      View dialog = rootView.findViewById(id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new PopuShopdetailsBinding((RelativeLayout) rootView, dialog, ivClose, rl, tvDescribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
