/*
 * Provides typed fields for the pop_invite_friend layout: a copy SuperButton, a close container
 * and a content TextView inside a RelativeLayout root. inflate builds the tree and passes it to
 * bind, which looks up the ids in order. A failed lookup becomes a NullPointerException naming
 * that id; otherwise the caller receives a binding whose fields point at the live views.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.qs.friendpet.R;

public final class PopInviteFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperButton btnCopy;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final TextView tvContent;

  /**
   * The constructor is reachable only from bind, so each field is known to be non-null once the
   * object exists.
   */
  private PopInviteFriendBinding(@NonNull RelativeLayout rootView, @NonNull SuperButton btnCopy,
      @NonNull LinearLayout llClose, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.llClose = llClose;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false keeps its layout params. The manual addView below
    // runs only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInviteFriendBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Order is btnCopy, llClose, tvContent. If btnCopy is absent, the lookups after it are skipped
    // and btnCopy is reported.
    missingId: {
      id = R.id.btnCopy;
      SuperButton btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.llClose;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, even when all
      // three children were found.
      return new PopInviteFriendBinding((RelativeLayout) rootView, btnCopy, llClose, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
