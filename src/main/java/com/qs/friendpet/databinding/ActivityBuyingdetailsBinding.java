package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

/**
 * Exposes the activity_buyingdetails layout as typed fields over a LinearLayout root: a
 * RecyclerView, a collect icon, two LinearLayouts, a row of TextViews, and three included
 * sub-layouts that are wrapped in their own bindings. Callers get an instance only through inflate
 * or bind. bind resolves all views in the order listed and either returns a fully populated
 * binding or throws on the first id it cannot find. The fields are final, so the view references
 * stay fixed for the binding's lifetime.
 */
public final class ActivityBuyingdetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a raw View: the subtree under R.id.contact is passed to IncludeContactBinding.bind, and
   * the resulting binding is stored here.
   */
  @NonNull
  public final IncludeContactBinding contact;

  /**
   * Holds the TopBinding built from the subtree under R.id.header.
   */
  @NonNull
  public final TopBinding header;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Holds the IncludeReportBinding built from the subtree under R.id.report.
   */
  @NonNull
  public final IncludeReportBinding report;

  @NonNull
  public final RecyclerView rlvData;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVariety;

  /**
   * Private, and its only caller is bind after every lookup has succeeded, so no field receives
   * null.
   */
  private ActivityBuyingdetailsBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeContactBinding contact, @NonNull TopBinding header,
      @NonNull ImageView ivCollect, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llShare, @NonNull IncludeReportBinding report,
      @NonNull RecyclerView rlvData, @NonNull TextView tv, @NonNull TextView tvClass,
      @NonNull TextView tvCollect, @NonNull TextView tvContent, @NonNull TextView tvImg,
      @NonNull TextView tvLook, @NonNull TextView tvMoney, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvVariety) {
    this.rootView = rootView;
    this.contact = contact;
    this.header = header;
    this.ivCollect = ivCollect;
    this.llCollect = llCollect;
    this.llShare = llShare;
    this.report = report;
    this.rlvData = rlvData;
    this.tv = tv;
    this.tvClass = tvClass;
    this.tvCollect = tvCollect;
    this.tvContent = tvContent;
    this.tvImg = tvImg;
    this.tvLook = tvLook;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVariety = tvVariety;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyingdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyingdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToParent is handled by addView below, so
    // a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_buyingdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyingdetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Included layouts are found by id as plain Views and then passed to their own binding's
      // bind. Any exception thrown by that nested bind propagates from here unchanged, not as the
      // missing-view message below.
      id = R.id.contact;
      View contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }
      IncludeContactBinding binding_contact = IncludeContactBinding.bind(contact);

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      TopBinding binding_header = TopBinding.bind(header);

      id = R.id.iv_collect;
      // findViewById searches the root and all its descendants. A view that has this id but a
      // different type fails the cast with ClassCastException, not the missing-view
      // NullPointerException.
      ImageView ivCollect = (ImageView) rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = (LinearLayout) rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = (LinearLayout) rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.report;
      View report = rootView.findViewById(id);
      if (report == null) {
        break missingId;
      }
      IncludeReportBinding binding_report = IncludeReportBinding.bind(report);

      id = R.id.rlv_data;
      RecyclerView rlvData = (RecyclerView) rootView.findViewById(id);
      if (rlvData == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = (TextView) rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = (TextView) rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_img;
      TextView tvImg = (TextView) rootView.findViewById(id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = (TextView) rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_variety;
      TextView tvVariety = (TextView) rootView.findViewById(id);
      if (tvVariety == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Because most of them are
      // TextViews, swapping two would still compile but would bind the wrong views.
      return new ActivityBuyingdetailsBinding((LinearLayout) rootView, binding_contact,
          binding_header, ivCollect, llCollect, llShare, binding_report, rlvData, tv, tvClass,
          tvCollect, tvContent, tvImg, tvLook, tvMoney, tvTime, tvTitle, tvVariety);
    }
    // Reached only through a break, with id left at the failing lookup. For example, if every view
    // up to rlv_data resolves but tv_class is missing, this names R.id.tv_class. Views listed
    // after the first missing one are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
