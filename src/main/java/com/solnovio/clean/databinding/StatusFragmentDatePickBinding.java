/*
 * Binds the status_fragment_date_pick layout, a RelativeLayout root over four TextViews named
 * tvAll, tvEd, tvRe and tvTo. Callers either inflate the layout or pass an existing root to bind,
 * which finds each TextView by id and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.solnovio.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnovio.clean.R;

public final class StatusFragmentDatePickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvEd;

  @NonNull
  public final TextView tvRe;

  @NonNull
  public final TextView tvTo;

  private StatusFragmentDatePickBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvEd, @NonNull TextView tvRe, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvEd = tvEd;
    this.tvRe = tvRe;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusFragmentDatePickBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusFragmentDatePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is asked not to attach, so the returned view is the layout root rather than parent;
    // the add to parent is done afterwards when requested.
    View root = inflater.inflate(R.layout.status_fragment_date_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusFragmentDatePickBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The order is tv_all, tv_ed, tv_re, tv_to; a layout lacking only tv_to passes three lookups
    // before breaking with id set to R.id.tv_to.
    missingId: {
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_ed;
      TextView tvEd = ViewBindings.findChildViewById(rootView, id);
      if (tvEd == null) {
        break missingId;
      }

      id = R.id.tv_re;
      TextView tvRe = ViewBindings.findChildViewById(rootView, id);
      if (tvRe == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, or the cast throws ClassCastException.
      return new StatusFragmentDatePickBinding((RelativeLayout) rootView, tvAll, tvEd, tvRe, tvTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
