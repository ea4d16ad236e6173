/*
 * Holds typed references to every view that bind requires from the activity_senddetails layout, so
 * callers reach them as fields instead of repeated lookups. Callers either call an inflate
 * overload, which inflates the layout and hands its root to bind, or call bind directly on a root
 * that is already inflated. bind resolves each required ID in a fixed order and fails fast on the
 * first one it cannot find. Only after every lookup succeeds does the private constructor store
 * the results. The top field wraps an included sub-layout through its own TopBinding rather than
 * holding a plain view.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class ActivitySenddetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to RelativeLayout, so a root of
   * any other type fails with a ClassCastException instead of producing a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdpoted;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RecyclerView rlvData;

  /**
   * Binding built by TopBinding.bind on the view with ID top, so that view's own children are
   * reached through this field.
   */
  @NonNull
  public final TopBinding top;

  @NonNull
  public final TableRow trPrice;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvChatTip;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvPetAge;

  @NonNull
  public final TextView tvPetSex;

  @NonNull
  public final TextView tvPetType;

  @NonNull
  public final TextView tvPetYimiao;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivitySenddetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdpoted,
      @NonNull ImageView ivCollect, @NonNull LinearLayout llChat, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llShare, @NonNull RecyclerView rlvData, @NonNull TopBinding top,
      @NonNull TableRow trPrice, @NonNull TextView tvChat, @NonNull TextView tvChatTip,
      @NonNull TextView tvCollect, @NonNull TextView tvContent, @NonNull TextView tvLook,
      @NonNull TextView tvPetAge, @NonNull TextView tvPetSex, @NonNull TextView tvPetType,
      @NonNull TextView tvPetYimiao, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAdpoted = ivAdpoted;
    this.ivCollect = ivCollect;
    this.llChat = llChat;
    this.llCollect = llCollect;
    this.llShare = llShare;
    this.rlvData = rlvData;
    this.top = top;
    this.trPrice = trPrice;
    this.tvChat = tvChat;
    this.tvChatTip = tvChatTip;
    this.tvCollect = tvCollect;
    this.tvContent = tvContent;
    this.tvLook = tvLook;
    this.tvPetAge = tvPetAge;
    this.tvPetSex = tvPetSex;
    this.tvPetType = tvPetType;
    this.tvPetYimiao = tvPetYimiao;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that was passed to bind, so an activity can hand it to setContentView
    // while the fields keep pointing at views inside it.
    return rootView;
  }

  @NonNull
  public static ActivitySenddetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySenddetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters from the parent but
    // leaves attaching to the next step. If the inflater attached the layout itself, it would
    // return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_senddetails, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySenddetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so when a break leaves this block, id
    // still holds the first ID that was not found. For example, if iv_adpoted is found but
    // iv_collect is not, the error names iv_collect and no later lookups run.
    missingId: {
      id = R.id.iv_adpoted;
      ImageView ivAdpoted = rootView.findViewById(id);
      if (ivAdpoted == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = rootView.findViewById(id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rlv_data;
      RecyclerView rlvData = rootView.findViewById(id);
      if (rlvData == null) {
        break missingId;
      }

      id = R.id.top;
      // Looked up as a plain View because it is wrapped by TopBinding. A missing top breaks out
      // here, while a top that lacks its own required children throws from TopBinding.bind
      // instead.
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      TopBinding binding_top = TopBinding.bind(top);

      id = R.id.tr_price;
      TableRow trPrice = rootView.findViewById(id);
      if (trPrice == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_chat_tip;
      TextView tvChatTip = rootView.findViewById(id);
      if (tvChatTip == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_pet_age;
      TextView tvPetAge = rootView.findViewById(id);
      if (tvPetAge == null) {
        break missingId;
      }

      id = R.id.tv_pet_sex;
      TextView tvPetSex = rootView.findViewById(id);
      if (tvPetSex == null) {
        break missingId;
      }

      id = R.id.tv_pet_type;
      TextView tvPetType = rootView.findViewById(id);
      if (tvPetType == null) {
        break missingId;
      }

      id = R.id.tv_pet_yimiao;
      TextView tvPetYimiao = rootView.findViewById(id);
      if (tvPetYimiao == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This return is reached only after every lookup has found its view, which is what keeps the
      // NonNull fields non-null.
      return new ActivitySenddetailsBinding((RelativeLayout) rootView, ivAdpoted, ivCollect,
          llChat, llCollect, llShare, rlvData, binding_top, trPrice, tvChat, tvChatTip, tvCollect,
          tvContent, tvLook, tvPetAge, tvPetSex, tvPetType, tvPetYimiao, tvTime, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable. It throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
