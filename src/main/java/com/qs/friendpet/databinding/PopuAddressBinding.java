/*
 * Holds direct references to the fourteen id-bearing child views of the popu_address layout, whose
 * root is a LinearLayout, so callers can skip repeated lookups. Both inflate overloads end in
 * bind, which looks up every required id and only then calls the private constructor. As a result,
 * a binding is never built with a null field, and a layout lacking any of the ids makes bind throw
 * instead. All fields are final and set once, so a binding stays tied to the single view tree it
 * was built from.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class PopuAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dialog;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final RecyclerView rlvDataone;

  @NonNull
  public final RecyclerView rlvDatathree;

  @NonNull
  public final RecyclerView rlvDatatwo;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final View vOne;

  @NonNull
  public final View vThree;

  @NonNull
  public final View vTwo;

  /**
   * Private, so bind is the only route to an instance, and every argument has already been checked
   * non-null within one tree.
   */
  private PopuAddressBinding(@NonNull LinearLayout rootView, @NonNull View dialog,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llOne, @NonNull LinearLayout llThree,
      @NonNull LinearLayout llTwo, @NonNull RecyclerView rlvDataone,
      @NonNull RecyclerView rlvDatathree, @NonNull RecyclerView rlvDatatwo,
      @NonNull TextView tvOne, @NonNull TextView tvThree, @NonNull TextView tvTwo,
      @NonNull View vOne, @NonNull View vThree, @NonNull View vTwo) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.llClose = llClose;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.rlvDataone = rlvDataone;
    this.rlvDatathree = rlvDatathree;
    this.rlvDatatwo = rlvDatatwo;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.vOne = vOne;
    this.vThree = vThree;
    this.vTwo = vTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast, which is the view callers attach or display.
    return rootView;
  }

  @NonNull
  public static PopuAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when a parent is given lets the parent supply layout parameters
    // while leaving attachment to the explicit addView below; it also makes inflate return the
    // layout root rather than the parent, which bind requires.
    View root = inflater.inflate(R.layout.popu_address, parent, false);
    // Callers passing true must also pass a non-null parent, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuAddressBinding bind(@NonNull View rootView) {
    // Always holds the last id tried, so after a break it identifies the first view that could not
    // be found.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null; for example, if ll_one is absent,
      // dialog and ll_close are found, id is left at R.id.ll_one, and the message reports that
      // name.
      id = R.id.dialog;
      View dialog = rootView.findViewById(id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = rootView.findViewById(id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.rlv_dataone;
      RecyclerView rlvDataone = rootView.findViewById(id);
      if (rlvDataone == null) {
        break missingId;
      }

      id = R.id.rlv_datathree;
      RecyclerView rlvDatathree = rootView.findViewById(id);
      if (rlvDatathree == null) {
        break missingId;
      }

      id = R.id.rlv_datatwo;
      RecyclerView rlvDatatwo = rootView.findViewById(id);
      if (rlvDatatwo == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.v_one;
      View vOne = rootView.findViewById(id);
      if (vOne == null) {
        break missingId;
      }

      id = R.id.v_three;
      View vThree = rootView.findViewById(id);
      if (vThree == null) {
        break missingId;
      }

      id = R.id.v_two;
      View vTwo = rootView.findViewById(id);
      if (vTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new PopuAddressBinding((LinearLayout) rootView, dialog, llClose, llOne, llThree, llTwo,
          rlvDataone, rlvDatathree, rlvDatatwo, tvOne, tvThree, tvTwo, vOne, vThree, vTwo);
    }
    // Converts the numeric id into its package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
