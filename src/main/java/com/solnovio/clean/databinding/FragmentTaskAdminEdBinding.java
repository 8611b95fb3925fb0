/*
 * Inflates a task admin layout with a search row and binds its refresh container, search
 * container, list and text input as typed fields. Both inflate overloads go through bind, which
 * looks up the four views in a fixed order and builds the object only when every one is found. The
 * first id that finds nothing stops the lookup and becomes the name in a NullPointerException, so
 * the ids after it are never checked. The root must be a ConstraintLayout, because bind casts it.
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

public final class FragmentTaskAdminEdBinding implements ViewBinding {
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
   * Only bind calls this, after each view has been found, so no field can hold null.
   */
  private FragmentTaskAdminEdBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentTaskAdminEdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskAdminEdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; parent only supplies layout params here, and
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_task_admin_ed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskAdminEdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this block to the throw, skipping the
    // constructor; only a complete set of four reaches the return.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Example: if rl_search and search_default are both absent, the lookup stops here and the
      // message names only rl_search.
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

      id = R.id.search_default;
      EditText searchDefault = ViewBindings.findChildViewById(rootView, id);
      if (searchDefault == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even if all
      // four children were found.
      return new FragmentTaskAdminEdBinding((ConstraintLayout) rootView, refreshLayout, rlSearch,
          rvList, searchDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
