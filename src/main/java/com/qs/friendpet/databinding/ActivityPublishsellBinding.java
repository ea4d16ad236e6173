/*
 * Gives calling code typed access to the views of the activity_publishsell layout: six text
 * inputs, two RelativeLayout rows, eight lists, one HorizonScrollTextView and three labels.
 * inflate builds the view tree and hands its root to bind. bind looks up every required id in a
 * fixed order and only then calls the private constructor. A missing id stops the lookup and
 * raises a NullPointerException naming it, so a returned binding never holds a null field.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;
import com.qs.friendpet.utils.HorizonScrollTextView;

public final class ActivityPublishsellBinding implements ViewBinding {
  /**
   * Root of the layout: the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor. bind constructs only after
   * every one of the twenty lookups has found its view, so none of these fields can be null on a
   * returned instance.
   */
  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etPromise;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlVariety;

  @NonNull
  public final RecyclerView rlvAge;

  @NonNull
  public final RecyclerView rlvClass;

  @NonNull
  public final RecyclerView rlvFreeshiping;

  @NonNull
  public final RecyclerView rlvGrade;

  @NonNull
  public final RecyclerView rlvImg;

  @NonNull
  public final RecyclerView rlvQuchong;

  @NonNull
  public final RecyclerView rlvSex;

  @NonNull
  public final RecyclerView rlvYimiao;

  /**
   * The view under tv_3 must be a HorizonScrollTextView or a subclass of it. Otherwise the
   * assignment in bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final HorizonScrollTextView tv3;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvVariety;

  /**
   * Private, so bind is the only way to get an instance. Parameters arrive in field order and are
   * stored as given.
   */
  private ActivityPublishsellBinding(@NonNull LinearLayout rootView, @NonNull EditText etDescribe,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etPrice,
      @NonNull EditText etPromise, @NonNull EditText etTitle, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlVariety, @NonNull RecyclerView rlvAge,
      @NonNull RecyclerView rlvClass, @NonNull RecyclerView rlvFreeshiping,
      @NonNull RecyclerView rlvGrade, @NonNull RecyclerView rlvImg,
      @NonNull RecyclerView rlvQuchong, @NonNull RecyclerView rlvSex,
      @NonNull RecyclerView rlvYimiao, @NonNull HorizonScrollTextView tv3,
      @NonNull TextView tvAddress, @NonNull TextView tvSave, @NonNull TextView tvVariety) {
    this.rootView = rootView;
    this.etDescribe = etDescribe;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPrice = etPrice;
    this.etPromise = etPromise;
    this.etTitle = etTitle;
    this.rlAddress = rlAddress;
    this.rlVariety = rlVariety;
    this.rlvAge = rlvAge;
    this.rlvClass = rlvClass;
    this.rlvFreeshiping = rlvFreeshiping;
    this.rlvGrade = rlvGrade;
    this.rlvImg = rlvImg;
    this.rlvQuchong = rlvQuchong;
    this.rlvSex = rlvSex;
    this.rlvYimiao = rlvYimiao;
    this.tv3 = tv3;
    this.tvAddress = tvAddress;
    this.tvSave = tvSave;
    this.tvVariety = tvVariety;
  }

  /**
   * Satisfies ViewBinding by returning the LinearLayout that bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root receives no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityPublishsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attachment is always left
    // to the next step, so the view is never added twice.
    View root = inflater.inflate(R.layout.activity_publishsell, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishsellBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block is left with break at the first lookup that returns null, and id still
    // holds that lookup's id. For example, if et_describe is found but et_name is not, the block
    // exits with id equal to R.id.et_name. No later id is checked, so only the first missing view
    // in this order is reported.
    missingId: {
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

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_promise;
      EditText etPromise = rootView.findViewById(id);
      if (etPromise == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_variety;
      RelativeLayout rlVariety = rootView.findViewById(id);
      if (rlVariety == null) {
        break missingId;
      }

      id = R.id.rlv_age;
      RecyclerView rlvAge = rootView.findViewById(id);
      if (rlvAge == null) {
        break missingId;
      }

      id = R.id.rlv_class;
      RecyclerView rlvClass = rootView.findViewById(id);
      if (rlvClass == null) {
        break missingId;
      }

      id = R.id.rlv_freeshiping;
      RecyclerView rlvFreeshiping = rootView.findViewById(id);
      if (rlvFreeshiping == null) {
        break missingId;
      }

      id = R.id.rlv_grade;
      RecyclerView rlvGrade = rootView.findViewById(id);
      if (rlvGrade == null) {
        break missingId;
      }

      id = R.id.rlv_img;
      RecyclerView rlvImg = rootView.findViewById(id);
      if (rlvImg == null) {
        break missingId;
      }

      id = R.id.rlv_quchong;
      RecyclerView rlvQuchong = rootView.findViewById(id);
      if (rlvQuchong == null) {
        break missingId;
      }

      id = R.id.rlv_sex;
      RecyclerView rlvSex = rootView.findViewById(id);
      if (rlvSex == null) {
        break missingId;
      }

      id = R.id.rlv_yimiao;
      RecyclerView rlvYimiao = rootView.findViewById(id);
      if (rlvYimiao == null) {
        break missingId;
      }

      id = R.id.tv_3;
      HorizonScrollTextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_variety;
      TextView tvVariety = rootView.findViewById(id);
      if (tvVariety == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityPublishsellBinding((LinearLayout) rootView, etDescribe, etName, etPhone,
          etPrice, etPromise, etTitle, rlAddress, rlVariety, rlvAge, rlvClass, rlvFreeshiping,
          rlvGrade, rlvImg, rlvQuchong, rlvSex, rlvYimiao, tv3, tvAddress, tvSave, tvVariety);
    }
    // getResourceName turns the numeric id into its full resource name, one ending in id/et_name
    // in the example above. That gives the exception message a readable entry to look for in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
