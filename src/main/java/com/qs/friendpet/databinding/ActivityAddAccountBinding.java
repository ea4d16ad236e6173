/*
 * Wraps the activity_add_account layout. inflate creates the view tree, and bind resolves four
 * EditText inputs, the included header and a save button by id. bind returns the holder only when
 * all six are present and otherwise throws naming the first absent id. Text typed into the inputs
 * is read through the public fields, because the class stores nothing beyond these references.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.qs.friendpet.R;

public final class ActivityAddAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editBank;

  @NonNull
  public final EditText editIdcard;

  @NonNull
  public final EditText editName;

  @NonNull
  public final TopBinding header;

  @NonNull
  public final SuperButton tvSave;

  /**
   * Private and reached only from bind, so each field is known to be non-null once an instance
   * exists.
   */
  private ActivityAddAccountBinding(@NonNull LinearLayout rootView, @NonNull EditText editAccount,
      @NonNull EditText editBank, @NonNull EditText editIdcard, @NonNull EditText editName,
      @NonNull TopBinding header, @NonNull SuperButton tvSave) {
    this.rootView = rootView;
    this.editAccount = editAccount;
    this.editBank = editBank;
    this.editIdcard = editIdcard;
    this.editName = editName;
    this.header = header;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the form's root, never the parent. A non-null
    // parent still lends layout parameters, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_add_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.editAccount;
      EditText editAccount = rootView.findViewById(id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.editBank;
      EditText editBank = rootView.findViewById(id);
      if (editBank == null) {
        break missingId;
      }

      id = R.id.editIdcard;
      EditText editIdcard = rootView.findViewById(id);
      if (editIdcard == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header id points at the included layout's root, so it is looked up as a plain View and
      // handed to TopBinding.bind, which resolves that layout's own children. The holder stores
      // the resulting TopBinding rather than the raw view.
      TopBinding binding_header = TopBinding.bind(header);

      id = R.id.tvSave;
      SuperButton tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout; another root class throws
      // ClassCastException here.
      return new ActivityAddAccountBinding((LinearLayout) rootView, editAccount, editBank,
          editIdcard, editName, binding_header, tvSave);
    }
    // Names the missing view, e.g. com.qs.friendpet:id/editBank, instead of the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
