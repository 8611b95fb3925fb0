/*
 * Gives typed access to the six child views of the rv_policy_product layout, whose root is a
 * ConstraintLayout. Calls flow from either inflate overload into bind, which resolves the children
 * by id one after another and constructs the binding only when all of them exist. A missing child
 * ends in a NullPointerException naming its resource id.
 */
package com.solnovio.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnovio.clean.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class RvPolicyProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as QMUIRadiusImageView2, so the view with id img in the layout must be that widget or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView2 img;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvIsTp;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as a plain View, so any widget type with id view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private RvPolicyProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView2 img, @NonNull TextView title, @NonNull TextView tvIsTp,
      @NonNull TextView tvSource, @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.img = img;
    this.title = title;
    this.tvIsTp = tvIsTp;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvPolicyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvPolicyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching inside inflate makes it return the inflated root instead of parent; a non-null
    // parent still gives the root its layout params.
    View root = inflater.inflate(R.layout.rv_policy_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvPolicyProductBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Six lookups run in the order img, title, tv_is_tp, tv_source, tv_time, view_line; id always
    // holds the one being tried, so a break reports exactly the first absent view.
    missingId: {
      id = R.id.img;
      QMUIRadiusImageView2 img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_is_tp;
      TextView tvIsTp = ViewBindings.findChildViewById(rootView, id);
      if (tvIsTp == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new RvPolicyProductBinding((ConstraintLayout) rootView, img, title, tvIsTp, tvSource,
          tvTime, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
