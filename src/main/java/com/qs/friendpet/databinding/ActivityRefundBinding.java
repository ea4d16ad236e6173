/*
 * Gives calling code typed access to the activity_refund layout: a SuperButton, a text input, a
 * nested TopBinding header and an image list. inflate creates the tree, and bind resolves each id
 * in a fixed order before building the instance. A missing id stops bind with a
 * NullPointerException naming it.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.qs.friendpet.R;

public final class ActivityRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SuperButton from com.allen.library, so the view under btnRefund must be that class.
   */
  @NonNull
  public final SuperButton btnRefund;

  @NonNull
  public final EditText editReason;

  /**
   * Built by passing the view under the header id to TopBinding.bind.
   */
  @NonNull
  public final TopBinding header;

  @NonNull
  public final RecyclerView rlvImg;

  private ActivityRefundBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btnRefund,
      @NonNull EditText editReason, @NonNull TopBinding header, @NonNull RecyclerView rlvImg) {
    this.rootView = rootView;
    this.btnRefund = btnRefund;
    this.editReason = editReason;
    this.header = header;
    this.rlvImg = rlvImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id holding that id. For example, a missing editReason
    // is reported even when header and rlvImg exist.
    missingId: {
      id = R.id.btnRefund;
      SuperButton btnRefund = rootView.findViewById(id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.editReason;
      EditText editReason = rootView.findViewById(id);
      if (editReason == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header is bound here, after btnRefund and editReason are found but before rlvImg is
      // looked up.
      TopBinding binding_header = TopBinding.bind(header);

      id = R.id.rlvImg;
      RecyclerView rlvImg = rootView.findViewById(id);
      if (rlvImg == null) {
        break missingId;
      }

      // Only reached with all four views found. The root must be a LinearLayout for the cast to
      // succeed.
      return new ActivityRefundBinding((LinearLayout) rootView, btnRefund, editReason,
          binding_header, rlvImg);
    }
    // Turns the failed numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
