/*
 * Holds typed references to the views of the activity_verify_code layout, so callers do not look
 * ids up again. Both inflate overloads build the view tree and hand it to bind. bind resolves ten
 * child ids in a fixed order and builds the binding only when every one is found; otherwise it
 * throws and names the first id that was absent. The root must be a ConstraintLayout, and every
 * field is final, so the references cannot be reassigned after construction.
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
import com.jyn.vcview.VerificationCodeView;

public final class ActivityVerifyCodeBinding implements ViewBinding {
  /**
   * The root given to bind and returned by getRoot; each public view field was found by looking up
   * an id against this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout llTextDesc;

  @NonNull
  public final LinearLayout llTim;

  @NonNull
  public final LinearLayout llTimeout;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlReGetCode;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvVerifyCode;

  @NonNull
  public final VerificationCodeView verCode;

  /**
   * Private, so instances come only from bind, which passes in only views that were actually
   * found.
   */
  private ActivityVerifyCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull LinearLayout llTextDesc, @NonNull LinearLayout llTim,
      @NonNull LinearLayout llTimeout, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlReGetCode, @NonNull TextView time, @NonNull TextView tvPhoneNum,
      @NonNull TextView tvVerifyCode, @NonNull VerificationCodeView verCode) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.llTextDesc = llTextDesc;
    this.llTim = llTim;
    this.llTimeout = llTimeout;
    this.rlBack = rlBack;
    this.rlReGetCode = rlReGetCode;
    this.time = time;
    this.tvPhoneNum = tvPhoneNum;
    this.tvVerifyCode = tvVerifyCode;
    this.verCode = verCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching nothing lets the root take layout params from parent, and
    // bind still receives the root rather than the parent. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out while id still holds that view's id, so the code
    // after the block reports the first missing view. Example: if btn_next is found but
    // ll_text_desc is not, id equals R.id.ll_text_desc at the break and the message names that
    // resource.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ll_text_desc;
      LinearLayout llTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (llTextDesc == null) {
        break missingId;
      }

      id = R.id.ll_tim;
      LinearLayout llTim = ViewBindings.findChildViewById(rootView, id);
      if (llTim == null) {
        break missingId;
      }

      id = R.id.ll_timeout;
      LinearLayout llTimeout = ViewBindings.findChildViewById(rootView, id);
      if (llTimeout == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_re_get_code;
      RelativeLayout rlReGetCode = ViewBindings.findChildViewById(rootView, id);
      if (rlReGetCode == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_verify_code;
      TextView tvVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      id = R.id.verCode;
      VerificationCodeView verCode = ViewBindings.findChildViewById(rootView, id);
      if (verCode == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityVerifyCodeBinding((ConstraintLayout) rootView, btnNext, llTextDesc, llTim,
          llTimeout, rlBack, rlReGetCode, time, tvPhoneNum, tvVerifyCode, verCode);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
