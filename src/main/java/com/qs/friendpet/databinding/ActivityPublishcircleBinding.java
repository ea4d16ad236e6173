/*
 * Binds the publishcircle layout: two EditText fields, three RecyclerView lists, a
 * HorizonScrollTextView and a TextView under a LinearLayout root. inflate creates the view tree
 * detached, attaches it to the parent only when asked, and hands it to bind. bind looks up the
 * seven ids in sequence and builds the instance from them, or throws a NullPointerException naming
 * the first id it failed to find.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;
import com.qs.friendpet.utils.HorizonScrollTextView;

public final class ActivityPublishcircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RecyclerView rlvImg;

  @NonNull
  public final RecyclerView rlvInfoclass;

  @NonNull
  public final RecyclerView rlvPetsclass;

  @NonNull
  public final HorizonScrollTextView tv3;

  @NonNull
  public final TextView tvSave;

  private ActivityPublishcircleBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDescribe, @NonNull EditText etTitle, @NonNull RecyclerView rlvImg,
      @NonNull RecyclerView rlvInfoclass, @NonNull RecyclerView rlvPetsclass,
      @NonNull HorizonScrollTextView tv3, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etDescribe = etDescribe;
    this.etTitle = etTitle;
    this.rlvImg = rlvImg;
    this.rlvInfoclass = rlvInfoclass;
    this.rlvPetsclass = rlvPetsclass;
    this.tv3 = tv3;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishcircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   */
  @NonNull
  public static ActivityPublishcircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the layout root, which bind
    // searches and casts; the parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_publishcircle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishcircleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // The id variable is updated before every findViewById, so a break leaves it holding the
    // missing id; if rlv_infoclass is absent, the first three lookups succeed, the fourth breaks,
    // and rlv_petsclass, tv_3 and tv_save stay unchecked.
    missingId: {
      id = R.id.et_describe;
      EditText etDescribe = rootView.findViewById(id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.rlv_img;
      RecyclerView rlvImg = rootView.findViewById(id);
      if (rlvImg == null) {
        break missingId;
      }

      id = R.id.rlv_infoclass;
      RecyclerView rlvInfoclass = rootView.findViewById(id);
      if (rlvInfoclass == null) {
        break missingId;
      }

      id = R.id.rlv_petsclass;
      RecyclerView rlvPetsclass = rootView.findViewById(id);
      if (rlvPetsclass == null) {
        break missingId;
      }

      id = R.id.tv_3;
      HorizonScrollTextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a LinearLayout; a different root type
      // causes ClassCastException rather than the missing-view message.
      return new ActivityPublishcircleBinding((LinearLayout) rootView, etDescribe, etTitle, rlvImg,
          rlvInfoclass, rlvPetsclass, tv3, tvSave);
    }
    // getResourceName converts the integer id into package:id/name so the message shows which
    // layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
