/*
 * Wraps the view tree of the dialog_fragment_service layout so callers reach its fourteen child
 * views through typed final fields instead of repeated ID lookups. Both inflate overloads inflate
 * the layout and hand its root to bind, which can also be called directly on a tree inflated
 * elsewhere. bind looks up every child by ID in a fixed order and passes them all to the private
 * constructor. Each lookup must succeed, so a layout that lacks any of these IDs fails when it is
 * bound rather than later when a field is used.
 */
package com.solnovio.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnovio.clean.R;

public final class DialogFragmentServiceBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as ConstraintLayout because bind casts the passed view to
   * that type only after all fourteen ID lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNot;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final RelativeLayout rlCompany;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc0;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDesc4;

  @NonNull
  public final TextView tvDesc5;

  @NonNull
  public final TextView tvDesc6;

  @NonNull
  public final TextView tvPrivatePolicy;

  @NonNull
  public final TextView tvUserPolicy;

  private DialogFragmentServiceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNot,
      @NonNull Button btnYes, @NonNull LinearLayout llBottom, @NonNull LinearLayout llPolicy,
      @NonNull RelativeLayout rlCompany, @NonNull TextView tvDesc, @NonNull TextView tvDesc0,
      @NonNull TextView tvDesc2, @NonNull TextView tvDesc3, @NonNull TextView tvDesc4,
      @NonNull TextView tvDesc5, @NonNull TextView tvDesc6, @NonNull TextView tvPrivatePolicy,
      @NonNull TextView tvUserPolicy) {
    this.rootView = rootView;
    this.btnNot = btnNot;
    this.btnYes = btnYes;
    this.llBottom = llBottom;
    this.llPolicy = llPolicy;
    this.rlCompany = rlCompany;
    this.tvDesc = tvDesc;
    this.tvDesc0 = tvDesc0;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
    this.tvDesc5 = tvDesc5;
    this.tvDesc6 = tvDesc6;
    this.tvPrivatePolicy = tvPrivatePolicy;
    this.tvUserPolicy = tvUserPolicy;
  }

  /**
   * Returns the same view that was passed to bind, the top of the tree a dialog or fragment shows;
   * every public field was found beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a parent, so
    // the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater whatever attachToParent says, so the call returns the
    // layout's own root rather than parent, while a non-null parent still supplies layout params;
    // attaching is done separately so bind always receives the layout root.
    View root = inflater.inflate(R.layout.dialog_fragment_service, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, and any null result breaks out of this
    // block with id still set, skipping the constructor and falling through to the exception;
    // because lookups run in the listed order, only the first missing view is ever reported.
    missingId: {
      id = R.id.btn_not;
      Button btnNot = ViewBindings.findChildViewById(rootView, id);
      if (btnNot == null) {
        break missingId;
      }

      // For example, if btn_not is found but btn_yes is absent, id is R.id.btn_yes at the break
      // and the thrown message names btn_yes, while the remaining twelve IDs are never checked.
      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_policy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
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

      id = R.id.tv_desc_0;
      TextView tvDesc0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc0 == null) {
        break missingId;
      }

      id = R.id.tv_desc_2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc_3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_desc_4;
      TextView tvDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc4 == null) {
        break missingId;
      }

      id = R.id.tv_desc_5;
      TextView tvDesc5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc5 == null) {
        break missingId;
      }

      id = R.id.tv_desc_6;
      TextView tvDesc6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc6 == null) {
        break missingId;
      }

      id = R.id.tv_private_policy;
      TextView tvPrivatePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivatePolicy == null) {
        break missingId;
      }

      id = R.id.tv_user_policy;
      TextView tvUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPolicy == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; a root that is not a
      // ConstraintLayout fails with ClassCastException here, after the ID checks.
      return new DialogFragmentServiceBinding((ConstraintLayout) rootView, btnNot, btnYes, llBottom,
          llPolicy, rlCompany, tvDesc, tvDesc0, tvDesc2, tvDesc3, tvDesc4, tvDesc5, tvDesc6,
          tvPrivatePolicy, tvUserPolicy);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form, so the
    // message ends with something like id/btn_yes instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
