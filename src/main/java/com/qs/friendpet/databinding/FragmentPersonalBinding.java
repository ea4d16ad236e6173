/*
 * Holds typed references to the views of the fragment_personal layout, so callers can reach them
 * without repeated id lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind resolves eighteen child views by id and stores them in final fields next to the
 * LinearLayout root. It checks the ids in a fixed order and fails on the first one not found, so a
 * binding either holds every view or is never created. getRoot returns the same root that bind
 * received.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class FragmentPersonalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it is
   * the exact view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is a child of the root found by the id of the matching name
   * (etAddressdetails by R.id.et_addressdetails, and so on). None can be null once the constructor
   * has run, because bind refuses to build the object otherwise.
   */
  @NonNull
  public final EditText etAddressdetails;

  @NonNull
  public final EditText etContactname;

  @NonNull
  public final EditText etContactphone;

  @NonNull
  public final EditText etContactwx;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivHandpic;

  @NonNull
  public final ImageView ivIdcardfront;

  @NonNull
  public final ImageView ivIdcardnegative;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlHandpic;

  @NonNull
  public final RelativeLayout rlIdcardfront;

  @NonNull
  public final RelativeLayout rlIdcardnegative;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHandpic;

  @NonNull
  public final TextView tvIdcardfront;

  @NonNull
  public final TextView tvIdcardnegative;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; it only stores references and does no lookups.
   */
  private FragmentPersonalBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddressdetails, @NonNull EditText etContactname,
      @NonNull EditText etContactphone, @NonNull EditText etContactwx,
      @NonNull EditText etDescribe, @NonNull EditText etName, @NonNull ImageView ivHandpic,
      @NonNull ImageView ivIdcardfront, @NonNull ImageView ivIdcardnegative,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlHandpic,
      @NonNull RelativeLayout rlIdcardfront, @NonNull RelativeLayout rlIdcardnegative,
      @NonNull TextView tvAddress, @NonNull TextView tvHandpic, @NonNull TextView tvIdcardfront,
      @NonNull TextView tvIdcardnegative, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etAddressdetails = etAddressdetails;
    this.etContactname = etContactname;
    this.etContactphone = etContactphone;
    this.etContactwx = etContactwx;
    this.etDescribe = etDescribe;
    this.etName = etName;
    this.ivHandpic = ivHandpic;
    this.ivIdcardfront = ivIdcardfront;
    this.ivIdcardnegative = ivIdcardnegative;
    this.rlAddress = rlAddress;
    this.rlHandpic = rlHandpic;
    this.rlIdcardfront = rlIdcardfront;
    this.rlIdcardnegative = rlIdcardnegative;
    this.tvAddress = tvAddress;
    this.tvHandpic = tvHandpic;
    this.tvIdcardfront = tvIdcardfront;
    this.tvIdcardnegative = tvIdcardnegative;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a parent
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true. The parent then only
   * supplies the root's layout parameters, and the returned view stays the layout root rather than
   * the parent; adding is done separately by addView. A true attachToParent needs a non-null
   * parent, because addView is called on it directly.
   */
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Resolves every view before constructing anything, so a layout that lacks an id produces an
   * exception naming it rather than a binding with a null field. The final cast assumes the passed
   * view is a LinearLayout; any other root type throws ClassCastException.
   */
  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each check reassigns id before its lookup, so at a break id still holds the id that failed.
    // If both et_name and tv_submit were missing, et_name is reported because it is checked first.
    // findViewById also matches rootView itself, not only its descendants.
    missingId: {
      id = R.id.et_addressdetails;
      EditText etAddressdetails = rootView.findViewById(id);
      if (etAddressdetails == null) {
        break missingId;
      }

      id = R.id.et_contactname;
      EditText etContactname = rootView.findViewById(id);
      if (etContactname == null) {
        break missingId;
      }

      id = R.id.et_contactphone;
      EditText etContactphone = rootView.findViewById(id);
      if (etContactphone == null) {
        break missingId;
      }

      id = R.id.et_contactwx;
      EditText etContactwx = rootView.findViewById(id);
      if (etContactwx == null) {
        break missingId;
      }

      id = R.id.et_describe;
      EditText etDescribe = rootView.findViewById(id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_handpic;
      ImageView ivHandpic = rootView.findViewById(id);
      if (ivHandpic == null) {
        break missingId;
      }

      id = R.id.iv_idcardfront;
      ImageView ivIdcardfront = rootView.findViewById(id);
      if (ivIdcardfront == null) {
        break missingId;
      }

      id = R.id.iv_idcardnegative;
      ImageView ivIdcardnegative = rootView.findViewById(id);
      if (ivIdcardnegative == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_handpic;
      RelativeLayout rlHandpic = rootView.findViewById(id);
      if (rlHandpic == null) {
        break missingId;
      }

      id = R.id.rl_idcardfront;
      RelativeLayout rlIdcardfront = rootView.findViewById(id);
      if (rlIdcardfront == null) {
        break missingId;
      }

      id = R.id.rl_idcardnegative;
      RelativeLayout rlIdcardnegative = rootView.findViewById(id);
      if (rlIdcardnegative == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_handpic;
      TextView tvHandpic = rootView.findViewById(id);
      if (tvHandpic == null) {
        break missingId;
      }

      id = R.id.tv_idcardfront;
      TextView tvIdcardfront = rootView.findViewById(id);
      if (tvIdcardfront == null) {
        break missingId;
      }

      id = R.id.tv_idcardnegative;
      TextView tvIdcardnegative = rootView.findViewById(id);
      if (tvIdcardnegative == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The argument order must match the
      // constructor's parameter order: several neighbours share a type, so a swap would still
      // compile but bind the wrong fields.
      return new FragmentPersonalBinding((LinearLayout) rootView, etAddressdetails, etContactname,
          etContactphone, etContactwx, etDescribe, etName, ivHandpic, ivIdcardfront,
          ivIdcardnegative, rlAddress, rlHandpic, rlIdcardfront, rlIdcardnegative, tvAddress,
          tvHandpic, tvIdcardfront, tvIdcardnegative, tvSubmit);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name. It can itself throw Resources.NotFoundException if the id is not among
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type here; a caller that catches it gets the missing
    // resource name appended to the fixed prefix by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
