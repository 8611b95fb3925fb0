/*
 * Gives typed fields for the person page's views, so the page can fill in the user's details
 * without findViewById. inflate builds the layout and bind does the checking. It binds the title
 * bar first, then looks up the four text views, and calls the private constructor only when all
 * are found. A missing view ends in a NullPointerException naming its id.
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

/**
 * Binds activity_person: the included title bar and the four text views of the user's details.
 */
public final class ActivityPersonBinding implements ViewBinding {
  /**
   * The layout root, handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding; the title text and back button are reached through it.
   */
  @NonNull
  public final TitleLayoutBinding layoutTitle;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView userName;

  /**
   * The fields are final and non-null because this constructor runs only from bind, after every
   * lookup succeeded.
   */
  private ActivityPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleLayoutBinding layoutTitle, @NonNull TextView tvCompany,
      @NonNull TextView tvMobile, @NonNull TextView tvPosition, @NonNull TextView userName) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvCompany = tvCompany;
    this.tvMobile = tvMobile;
    this.tvPosition = tvPosition;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached, with no parent for the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; adding to parent is done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.layout_title;
      // Fetched as a plain View because TitleLayoutBinding.bind takes the included layout's root.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included title layout is checked for its own ids here, and throws for a missing one.
      TitleLayoutBinding binding_layoutTitle = TitleLayoutBinding.bind(layoutTitle);

      id = R.id.tv_company;
      // Lookups follow field order and stop at the first miss: with both tv_company and user_name
      // absent, the message names tv_company.
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityPersonBinding((ConstraintLayout) rootView, binding_layoutTitle, tvCompany,
          tvMobile, tvPosition, userName);
    }
    // For example com.solnovio.clean:id/user_name when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; the success path has already returned inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
