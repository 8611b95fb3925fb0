/*
 * Binds rv_compnay_msg_list, a ConstraintLayout root with an ImageView, eight TextViews and a
 * plain View. inflate creates the tree and passes its root to bind, which resolves all ten
 * children by ID in field order. It returns the binding only when every child exists, and
 * otherwise throws a NullPointerException carrying the resource name of the first absent ID. The
 * public fields are final, so they stay fixed for the binding's life.
 */
package com.solnovio.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnovio.clean.R;

public final class RvCompnayMsgListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVisitor;

  @NonNull
  public final TextView tvAskMan;

  @NonNull
  public final TextView tvAskTime;

  @NonNull
  public final TextView tvExport;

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
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; it receives ten children that bind has already resolved, none of them null.
   */
  private RvCompnayMsgListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVisitor,
      @NonNull TextView tvAskMan, @NonNull TextView tvAskTime, @NonNull TextView tvExport,
      @NonNull TextView tvRealDesc, @NonNull TextView tvReplyMan, @NonNull TextView tvSaleDesc,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivVisitor = ivVisitor;
    this.tvAskMan = tvAskMan;
    this.tvAskTime = tvAskTime;
    this.tvExport = tvExport;
    this.tvRealDesc = tvRealDesc;
    this.tvReplyMan = tvReplyMan;
    this.tvSaleDesc = tvSaleDesc;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCompnayMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the root gets no parent-derived LayoutParams and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCompnayMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the manual addView below runs only when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_compnay_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCompnayMsgListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break here jumps straight to the throw with id unchanged. If the first nine lookups
    // succeed and view_line is absent, id is R.id.view_line and the message names it; an earlier
    // absence stops the chain, and later IDs are not checked.
    missingId: {
      id = R.id.iv_visitor;
      // Returns null when iv_visitor is not found below the root; a view of another type at that
      // ID throws ClassCastException at this assignment instead.
      ImageView ivVisitor = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitor == null) {
        break missingId;
      }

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

      id = R.id.tv_export;
      TextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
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
      // tv_title is searched only inside this root, so FragmentWorkBinding's use of the same ID
      // does not clash with it.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Any View subclass satisfies this lookup, since the variable is typed as View.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new RvCompnayMsgListBinding((ConstraintLayout) rootView, ivVisitor, tvAskMan,
          tvAskTime, tvExport, tvRealDesc, tvReplyMan, tvSaleDesc, tvStatus, tvTitle, viewLine);
    }
    // The full resource name makes the error point at the one missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is reported as NullPointerException rather than as a dedicated exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
