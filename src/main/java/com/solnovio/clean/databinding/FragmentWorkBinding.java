/*
 * Holds typed references to seven child views of the fragment_work layout under a ConstraintLayout
 * root: a Banner, a CardView, a ViewPager2, a LinearLayout, a RelativeLayout, a QMUITabSegment2
 * and a TextView. The inflate methods turn the layout into a view tree and hand its root to bind.
 * bind finds each child by ID and either returns a filled instance or throws when any one is
 * absent. All fields are final, so an instance keeps the same views for its whole life.
 */
package com.solnovio.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solnovio.clean.R;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;
import com.youth.banner.Banner;

public final class FragmentWorkBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to the layout's root type, and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final ViewPager2 contentViewPager;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final QMUITabSegment2 tabSegment;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned non-null.
   */
  private FragmentWorkBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull CardView bannerCard, @NonNull ViewPager2 contentViewPager,
      @NonNull LinearLayout llPolicy, @NonNull RelativeLayout rlTitle,
      @NonNull QMUITabSegment2 tabSegment, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerCard = bannerCard;
    this.contentViewPager = contentViewPager;
    this.llPolicy = llPolicy;
    this.rlTitle = rlTitle;
    this.tabSegment = tabSegment;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast for
   * layout-specific calls.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here and attaching is done by hand below, while the parent still lets the
    // inflater build LayoutParams for the root. With attachToParent true, the parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break leaves this block, skips the return and reaches the throw with id still set to the
    // lookup that failed. Lookups run in field order and stop at the first absence: if banner
    // exists but banner_card does not, the later IDs are never searched and the message names
    // banner_card.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches below the root, not the root itself, and gives null when
      // nothing matches.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_card;
      CardView bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.contentViewPager;
      ViewPager2 contentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contentViewPager == null) {
        break missingId;
      }

      id = R.id.ll_policy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tabSegment;
      QMUITabSegment2 tabSegment = ViewBindings.findChildViewById(rootView, id);
      if (tabSegment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentWorkBinding((ConstraintLayout) rootView, banner, bannerCard,
          contentViewPager, llPolicy, rlTitle, tabSegment, tvTitle);
    }
    // getResourceName returns the package:type/entry form, which identifies the exact missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as NullPointerException, so callers that want to catch it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
