/*
 * Binds the rv_task_person_company layout, a ConstraintLayout root with an ImageView, a
 * LinearLayout and four TextViews. The inflate overloads create the tree and defer to bind, which
 * checks each child id in sequence and returns a binding only if all six resolve. As a result,
 * every public field is non-null and final for the instance's lifetime.
 */
package com.solnovio.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnovio.clean.R;

public final class RvTaskPersonCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * llMan must be present in the layout like every other field; bind treats no view as optional.
   */
  @NonNull
  public final LinearLayout llMan;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvApplyMan;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvStatus;

  private RvTaskPersonCompanyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout llMan, @NonNull TextView title, @NonNull TextView tvApplyMan,
      @NonNull TextView tvApplyTime, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.img = img;
    this.llMan = llMan;
    this.title = title;
    this.tvApplyMan = tvApplyMan;
    this.tvApplyTime = tvApplyTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvTaskPersonCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent to supply layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvTaskPersonCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout root; when attachToParent is true, the
    // root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.rv_task_person_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvTaskPersonCompanyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Lookups run in the order img, ll_man, title, tv_apply_man, tv_apply_time, tv_status; for
    // example, a layout without tv_status passes five lookups, and only the sixth breaks out, with
    // id set to R.id.tv_status.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_man;
      LinearLayout llMan = ViewBindings.findChildViewById(rootView, id);
      if (llMan == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_apply_man;
      TextView tvApplyMan = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyMan == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new RvTaskPersonCompanyBinding((ConstraintLayout) rootView, img, llMan, title,
          tvApplyMan, tvApplyTime, tvStatus);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
