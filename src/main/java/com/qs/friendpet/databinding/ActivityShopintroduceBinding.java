/*
 * Gives typed access to the seven required views of the activity_shopintroduce layout, a
 * CircleImageView and six TextViews, under a LinearLayout root. inflate creates the layout and
 * passes it to bind, and bind can also be called on any root holding these IDs. Lookups run in a
 * fixed order and the first missing one aborts the whole bind with a NullPointerException naming
 * it.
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

public final class ActivityShopintroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStudy;

  /**
   * Private, so an instance exists only through bind after all seven views were found.
   */
  private ActivityShopintroduceBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvAddress, @NonNull TextView tvDeposit,
      @NonNull TextView tvIdcard, @NonNull TextView tvIntroduce, @NonNull TextView tvName,
      @NonNull TextView tvStudy) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvAddress = tvAddress;
    this.tvDeposit = tvDeposit;
    this.tvIdcard = tvIdcard;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvStudy = tvStudy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopintroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopintroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, so bind receives it rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_shopintroduce, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopintroduceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id first, so the break carries the failing ID out. For example,
    // if only tv_introduce is missing, the error names tv_introduce and tv_name and tv_study are
    // never searched.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_idcard;
      TextView tvIdcard = rootView.findViewById(id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView tvStudy = rootView.findViewById(id);
      if (tvStudy == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a LinearLayout.
      return new ActivityShopintroduceBinding((LinearLayout) rootView, ivAvatar, tvAddress,
          tvDeposit, tvIdcard, tvIntroduce, tvName, tvStudy);
    }
    // The message uses the resource name of the ID held in id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
