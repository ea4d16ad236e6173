/*
 * Binds the petsvariety layout's RelativeLayout root, a RecyclerView, an included top view and a
 * TextView to final fields. inflate inflates the layout and forwards to bind, which looks up the
 * three ids in order, wraps the included view in a TopBinding, and throws naming the first id not
 * found.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class ActivityPetsvarietyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rlvData;

  /**
   * Holds the TopBinding made from the included view with id top, not the view itself.
   */
  @NonNull
  public final TopBinding top;

  @NonNull
  public final TextView tvOk;

  private ActivityPetsvarietyBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rlvData, @NonNull TopBinding top, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.rlvData = rlvData;
    this.top = top;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetsvarietyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetsvarietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; the parent only lends
    // layout params, and attaching, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_petsvariety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetsvarietyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rlv_data;
      RecyclerView rlvData = rootView.findViewById(id);
      if (rlvData == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      TopBinding bindingTop = TopBinding.bind(top);

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout; any other type raises
      // ClassCastException here.
      return new ActivityPetsvarietyBinding((RelativeLayout) rootView, rlvData, bindingTop, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
