/*
 * Binds rv_export_msg_list, a LinearLayout root holding an ImageView, three RelativeLayouts and
 * nine TextViews. inflate creates the tree from the layout and hands its root to bind, which finds
 * each of the thirteen children by ID in field order and creates the binding only once all are
 * found. The first absent ID ends the search and is reported by resource name in a
 * NullPointerException. Several IDs, such as iv_visitor, tv_ask_man and tv_title, also appear in
 * RvCompnayMsgListBinding, and each is resolved only within its own root.
 */
package com.solnovio.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnovio.clean.R;

public final class RvExportMsgListBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVisitor;

  @NonNull
  public final RelativeLayout rlApplyPepople;

  @NonNull
  public final RelativeLayout rlExportStatus;

  @NonNull
  public final RelativeLayout rlVisitorSale;

  @NonNull
  public final TextView tvAskMan;

  @NonNull
  public final TextView tvAskTime;

  @NonNull
  public final TextView tvExportDesc;

  @NonNull
  public final TextView tvExportStatus;

  @NonNull
  public final TextView tvRealDesc;

  @NonNull
  public final TextView tvReplyMan;

  @NonNull
  public final TextView tvSaleDesc;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes thirteen non-null children in the order they
   * were found.
   */
  private RvExportMsgListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVisitor,
      @NonNull RelativeLayout rlApplyPepople, @NonNull RelativeLayout rlExportStatus,
      @NonNull RelativeLayout rlVisitorSale, @NonNull TextView tvAskMan,
      @NonNull TextView tvAskTime, @NonNull TextView tvExportDesc, @NonNull TextView tvExportStatus,
      @NonNull TextView tvRealDesc, @NonNull TextView tvReplyMan, @NonNull TextView tvSaleDesc,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivVisitor = ivVisitor;
    this.rlApplyPepople = rlApplyPepople;
    this.rlExportStatus = rlExportStatus;
    this.rlVisitorSale = rlVisitorSale;
    this.tvAskMan = tvAskMan;
    this.tvAskTime = tvAskTime;
    this.tvExportDesc = tvExportDesc;
    this.tvExportStatus = tvExportStatus;
    this.tvRealDesc = tvRealDesc;
    this.tvReplyMan = tvReplyMan;
    this.tvSaleDesc = tvSaleDesc;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvExportMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvExportMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams for the root; with attachToParent true it must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.rv_export_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvExportMsgListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the failed one. For example,
    // if the three RelativeLayouts are found but tv_ask_man is absent, the nine lookups after it
    // never run and the message names tv_ask_man.
    missingId: {
      id = R.id.iv_visitor;
      // Returns null when iv_visitor is not found below the root, not counting the root itself.
      ImageView ivVisitor = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitor == null) {
        break missingId;
      }

      id = R.id.rl_apply_pepople;
      // Looked up as a RelativeLayout; a view of another type at rl_apply_pepople makes this
      // assignment throw ClassCastException instead of the missing-view error.
      RelativeLayout rlApplyPepople = ViewBindings.findChildViewById(rootView, id);
      if (rlApplyPepople == null) {
        break missingId;
      }

      id = R.id.rl_export_status;
      RelativeLayout rlExportStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlExportStatus == null) {
        break missingId;
      }

      id = R.id.rl_visitor_sale;
      RelativeLayout rlVisitorSale = ViewBindings.findChildViewById(rootView, id);
      if (rlVisitorSale == null) {
        break missingId;
      }

      // These IDs match ones in RvCompnayMsgListBinding, but the search covers only this root's
      // descendants, so the two bindings never pick up each other's views.
      id = R.id.tv_ask_man;
      TextView tvAskMan = ViewBindings.findChildViewById(rootView, id);
      if (tvAskMan == null) {
        break missingId;
      }

      id = R.id.tv_ask_time;
      TextView tvAskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAskTime == null) {
        break missingId;
      }

      id = R.id.tv_export_desc;
      TextView tvExportDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExportDesc == null) {
        break missingId;
      }

      id = R.id.tv_export_status;
      TextView tvExportStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvExportStatus == null) {
        break missingId;
      }

      id = R.id.tv_real_desc;
      TextView tvRealDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRealDesc == null) {
        break missingId;
      }

      id = R.id.tv_reply_man;
      TextView tvReplyMan = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyMan == null) {
        break missingId;
      }

      id = R.id.tv_sale_desc;
      TextView tvSaleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleDesc == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new RvExportMsgListBinding((LinearLayout) rootView, ivVisitor, rlApplyPepople,
          rlExportStatus, rlVisitorSale, tvAskMan, tvAskTime, tvExportDesc, tvExportStatus,
          tvRealDesc, tvReplyMan, tvSaleDesc, tvStatus, tvTitle);
    }
    // getResourceName turns the failed int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
