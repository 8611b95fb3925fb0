/*
 * Inflates the task screen layout and exposes its pager, tab segment, title and search rows, text
 * input, two text views and a plain View as typed references. Both inflate overloads go through
 * bind, which checks eight ids in a set order and stops at the first id that matches no
 * descendant, throwing with that id's resource name. The fields are final and set once, so a
 * binding always points into the tree it was built from. Calling inflate again gives a new tree
 * and a new binding. The QMUI tab segment and the ViewPager2 are found separately, and any link
 * between them is made by the caller.
 */
package com.solnovio.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solnovio.clean.R;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;

public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 contentViewPager;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final EditText searchDefault;

  /**
   * A QMUITabSegment2 from the QMUI library; bind requires it like any other field.
   */
  @NonNull
  public final QMUITabSegment2 tabSegment;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Nine views in the same order bind passes them; rlSearch and rlTitle share a type, and so do
   * tvQuestion and tvTitle, so swapping either pair would still compile.
   */
  private FragmentTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 contentViewPager, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout rlTitle, @NonNull EditText searchDefault,
      @NonNull QMUITabSegment2 tabSegment, @NonNull TextView tvQuestion, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.contentViewPager = contentViewPager;
    this.rlSearch = rlSearch;
    this.rlTitle = rlTitle;
    this.searchDefault = searchDefault;
    this.tabSegment = tabSegment;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so bind runs on the new tree before it is added to any parent.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labeled block: any null lookup breaks out to the throw, so the constructor is reached only
    // with all eight views.
    missingId: {
      // Example: if contentViewPager is absent, this first lookup breaks out at once and none of
      // the other seven ids is looked up.
      id = R.id.contentViewPager;
      ViewPager2 contentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contentViewPager == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.search_default;
      EditText searchDefault = ViewBindings.findChildViewById(rootView, id);
      if (searchDefault == null) {
        break missingId;
      }

      id = R.id.tabSegment;
      QMUITabSegment2 tabSegment = ViewBindings.findChildViewById(rootView, id);
      if (tabSegment == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, all eight ids have resolved and the return below runs.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; another root type throws here
      // after all lookups succeeded.
      return new FragmentTaskBinding((ConstraintLayout) rootView, contentViewPager, rlSearch,
          rlTitle, searchDefault, tabSegment, tvQuestion, tvTitle, view);
    }
    // Reached only after a break; the numeric id becomes its package:type/name form, so the
    // message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
