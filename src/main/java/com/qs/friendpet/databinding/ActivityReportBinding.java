/*
 * Gives calling code typed access to the activity_report layout: four check boxes, each paired by
 * name with a LinearLayout row, plus a detail input, a count label and a save label. inflate
 * creates the tree, and bind resolves all eleven ids in a fixed order before calling the private
 * constructor. The first missing id ends bind with a NullPointerException carrying that id's
 * resource name.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class ActivityReportBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Check boxes and rows are separate fields. Keeping a box and its row in step is left to the
   * code that uses this binding, since nothing here links them.
   */
  @NonNull
  public final CheckBox cbFalse;

  @NonNull
  public final CheckBox cbInduce;

  @NonNull
  public final CheckBox cbOther;

  @NonNull
  public final CheckBox cbUsurp;

  @NonNull
  public final EditText etDetails;

  @NonNull
  public final LinearLayout llFalse;

  @NonNull
  public final LinearLayout llInduce;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llUsurp;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so bind is the only place an instance is created. All eleven views are stored
   * unchanged.
   */
  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbFalse,
      @NonNull CheckBox cbInduce, @NonNull CheckBox cbOther, @NonNull CheckBox cbUsurp,
      @NonNull EditText etDetails, @NonNull LinearLayout llFalse, @NonNull LinearLayout llInduce,
      @NonNull LinearLayout llOther, @NonNull LinearLayout llUsurp, @NonNull TextView tvNum,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.cbFalse = cbFalse;
    this.cbInduce = cbInduce;
    this.cbOther = cbOther;
    this.cbUsurp = cbUsurp;
    this.etDetails = etDetails;
    this.llFalse = llFalse;
    this.llInduce = llInduce;
    this.llOther = llOther;
    this.llUsurp = llUsurp;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root. Attachment is handled just
    // below, so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding that id. If both ll_other and
    // tv_num were missing, only ll_other would be reported, because it is looked up first and the
    // block stops there.
    missingId: {
      id = R.id.cb_false;
      CheckBox cbFalse = rootView.findViewById(id);
      if (cbFalse == null) {
        break missingId;
      }

      id = R.id.cb_induce;
      CheckBox cbInduce = rootView.findViewById(id);
      if (cbInduce == null) {
        break missingId;
      }

      id = R.id.cb_other;
      CheckBox cbOther = rootView.findViewById(id);
      if (cbOther == null) {
        break missingId;
      }

      id = R.id.cb_usurp;
      CheckBox cbUsurp = rootView.findViewById(id);
      if (cbUsurp == null) {
        break missingId;
      }

      id = R.id.et_details;
      EditText etDetails = rootView.findViewById(id);
      if (etDetails == null) {
        break missingId;
      }

      id = R.id.ll_false;
      LinearLayout llFalse = rootView.findViewById(id);
      if (llFalse == null) {
        break missingId;
      }

      id = R.id.ll_induce;
      LinearLayout llInduce = rootView.findViewById(id);
      if (llInduce == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_usurp;
      LinearLayout llUsurp = rootView.findViewById(id);
      if (llUsurp == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so no constructor argument is null. A root that
      // is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityReportBinding((LinearLayout) rootView, cbFalse, cbInduce, cbOther, cbUsurp,
          etDetails, llFalse, llInduce, llOther, llUsurp, tvNum, tvSave);
    }
    // getResourceName gives the full name of the id that failed, so the message points at the
    // missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
