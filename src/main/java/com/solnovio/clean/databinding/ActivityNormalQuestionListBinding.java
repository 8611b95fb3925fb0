/*
 * Typed access to the common-question list page: the included title bar as its own binding, the
 * refresh layout and the list. inflate builds the layout and passes its root to bind. bind finds
 * the three views in order and binds the title bar through TitleLayoutBinding, throwing with the
 * first id it cannot find.
 */
package com.solnovio.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnovio.clean.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds activity_normal_question_list: a title bar, a SmartRefreshLayout and the RecyclerView of
 * common questions it wraps.
 */
public final class ActivityNormalQuestionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding rather than a view; its fields reach the title bar's own children.
   */
  @NonNull
  public final TitleLayoutBinding layoutTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  private ActivityNormalQuestionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleLayoutBinding layoutTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNormalQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNormalQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand below; passing true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_normal_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNormalQuestionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.layout_title;
      // Fetched as a plain View because TitleLayoutBinding.bind takes the included layout's root.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Any failure inside TitleLayoutBinding.bind propagates from here, before refresh_layout and
      // rv_list are looked up.
      TitleLayoutBinding binding_layoutTitle = TitleLayoutBinding.bind(layoutTitle);

      id = R.id.refresh_layout;
      // The generic result is cast on assignment, so a view of another type under this id throws
      // ClassCastException instead of reaching the break.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root, or the cast throws.
      return new ActivityNormalQuestionListBinding((ConstraintLayout) rootView, binding_layoutTitle,
          refreshLayout, rvList);
    }
    // For example com.solnovio.clean:id/rv_list when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
