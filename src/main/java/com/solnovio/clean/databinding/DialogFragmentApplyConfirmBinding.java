/*
 * Binds the dialog_fragment_apply_confirm layout: a ConstraintLayout root with two Buttons, an
 * AppCompatEditText, a RelativeLayout and two TextViews. inflate builds the tree and delegates to
 * bind. bind resolves six ids in a fixed order and stops at the first absent one, throwing
 * NullPointerException with its resource name, so a returned binding never holds a null view. The
 * ids match those of DialogFragmentReplyMsgBinding; only the layout resource differs.
 */
package com.solnovio.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnovio.clean.R;

public final class DialogFragmentApplyConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNot;

  @NonNull
  public final Button btnYes;

  /**
   * Typed as AppCompatEditText, so the view with id et_context must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etContext;

  @NonNull
  public final RelativeLayout rlCompany;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so every instance comes from bind with all six views already found.
   */
  private DialogFragmentApplyConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNot, @NonNull Button btnYes, @NonNull AppCompatEditText etContext,
      @NonNull RelativeLayout rlCompany, @NonNull TextView tvDesc, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btnNot = btnNot;
    this.btnYes = btnYes;
    this.etContext = etContext;
    this.rlCompany = rlCompany;
    this.tvDesc = tvDesc;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentApplyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentApplyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached; when attachToParent is
    // true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_apply_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentApplyConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run btn_not, btn_yes, et_context, rl_company, tv_desc, tv_num. The first null one
    // breaks out with id still set to it. Example: if every view but tv_desc is present, the loop
    // never reaches tv_num and the message names tv_desc.
    missingId: {
      id = R.id.btn_not;
      Button btnNot = ViewBindings.findChildViewById(rootView, id);
      if (btnNot == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.et_context;
      AppCompatEditText etContext = ViewBindings.findChildViewById(rootView, id);
      if (etContext == null) {
        break missingId;
      }

      id = R.id.rl_company;
      RelativeLayout rlCompany = ViewBindings.findChildViewById(rootView, id);
      if (rlCompany == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root must be a ConstraintLayout for this
      // cast.
      return new DialogFragmentApplyConfirmBinding((ConstraintLayout) rootView, btnNot, btnYes,
          etContext, rlCompany, tvDesc, tvNum);
    }
    // The message carries the resource name of the id that failed, not its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
