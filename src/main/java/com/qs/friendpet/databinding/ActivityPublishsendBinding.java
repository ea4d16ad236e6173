/*
 * Gives calling code typed access to the views of the activity_publishsend layout: four text
 * inputs, one RelativeLayout row, five lists, one HorizonScrollTextView and two labels. inflate
 * creates the tree from the layout and passes its root to bind. bind resolves each required id in
 * turn before calling the private constructor, and throws a NullPointerException naming the first
 * id it cannot find.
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

public final class ActivityPublishsendBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All view fields are final and assigned once. The constructor runs only after all thirteen
   * lookups in bind succeeded, so each field is non-null.
   */
  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RecyclerView rlvAge;

  @NonNull
  public final RecyclerView rlvImg;

  @NonNull
  public final RecyclerView rlvSex;

  @NonNull
  public final RecyclerView rlvType;

  @NonNull
  public final RecyclerView rlvYimiao;

  /**
   * bind assigns the tv_3 lookup to this HorizonScrollTextView type, so a view of another class
   * under that id causes a ClassCastException.
   */
  @NonNull
  public final HorizonScrollTextView tv3;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSave;

  /**
   * Private constructor that stores its arguments in field order; only bind calls it.
   */
  private ActivityPublishsendBinding(@NonNull LinearLayout rootView, @NonNull EditText etDescribe,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etTitle,
      @NonNull RelativeLayout rlAddress, @NonNull RecyclerView rlvAge, @NonNull RecyclerView rlvImg,
      @NonNull RecyclerView rlvSex, @NonNull RecyclerView rlvType, @NonNull RecyclerView rlvYimiao,
      @NonNull HorizonScrollTextView tv3, @NonNull TextView tvAddress, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etDescribe = etDescribe;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etTitle = etTitle;
    this.rlAddress = rlAddress;
    this.rlvAge = rlvAge;
    this.rlvImg = rlvImg;
    this.rlvSex = rlvSex;
    this.rlvType = rlvType;
    this.rlvYimiao = rlvYimiao;
    this.tv3 = tv3;
    this.tvAddress = tvAddress;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishsendBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishsendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to the parent happens separately below,
    // so the root is not attached twice.
    View root = inflater.inflate(R.layout.activity_publishsend, parent, false);
    // When attachToParent is true, parent must not be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishsendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still set to the id just tried. For instance,
    // if rlv_type is absent, the block exits after the rlv_sex check passes, and the ids after
    // rlv_type are never looked up.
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

      id = R.id.rlv_age;
      RecyclerView rlvAge = rootView.findViewById(id);
      if (rlvAge == null) {
        break missingId;
      }

      id = R.id.rlv_img;
      RecyclerView rlvImg = rootView.findViewById(id);
      if (rlvImg == null) {
        break missingId;
      }

      id = R.id.rlv_sex;
      RecyclerView rlvSex = rootView.findViewById(id);
      if (rlvSex == null) {
        break missingId;
      }

      id = R.id.rlv_type;
      RecyclerView rlvType = rootView.findViewById(id);
      if (rlvType == null) {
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

      // Runs only after every lookup found its view. The cast requires the root view to be a
      // LinearLayout.
      return new ActivityPublishsendBinding((LinearLayout) rootView, etDescribe, etName, etPhone,
          etTitle, rlAddress, rlvAge, rlvImg, rlvSex, rlvType, rlvYimiao, tv3, tvAddress, tvSave);
    }
    // Converts the failed id to its resource name, so the error message says which layout entry is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
