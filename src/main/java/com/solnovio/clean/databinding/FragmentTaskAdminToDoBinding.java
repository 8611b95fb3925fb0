/*
 * Inflates the task admin to-do layout and exposes its refresh container, search container, list
 * and text input as final typed fields. The two inflate overloads differ only in whether a parent
 * is given; both inflate detached and pass the result to bind. bind checks the four ids in order
 * and either returns a complete binding or throws a NullPointerException with the resource name of
 * the first id that matched no descendant. A binding is tied to the one tree it was built from.
 */
package com.solnovio.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnovio.clean.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTaskAdminToDoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final EditText searchDefault;

  /**
   * Takes views already checked by bind; this constructor does no lookups of its own.
   */
  private FragmentTaskAdminToDoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvList, @NonNull EditText searchDefault) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlSearch = rlSearch;
    this.rvList = rvList;
    this.searchDefault = searchDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskAdminToDoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskAdminToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView attaches the root only once, and
    // only when the caller asks.
    View root = inflater.inflate(R.layout.fragment_task_admin_to_do, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskAdminToDoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is assigned before each lookup, so after a break it still names the view that was not
    // found.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Last of four lookups; reaching the return below means refresh_layout, rl_search, rv_list
      // and search_default all resolved.
      id = R.id.search_default;
      EditText searchDefault = ViewBindings.findChildViewById(rootView, id);
      if (searchDefault == null) {
        break missingId;
      }

      return new FragmentTaskAdminToDoBinding((ConstraintLayout) rootView, refreshLayout, rlSearch,
          rvList, searchDefault);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, so the message names a layout entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
