/*
 * Holds typed references to the nineteen required views of the fragment_my layout. inflate creates
 * the tree and hands its root to bind, while bind alone can be used on a tree that already exists.
 * bind fetches each view by id in a fixed order and either builds an instance with every field set
 * or throws at the first missing id. Field types come from the views bind finds, not from the
 * field names: rlAboutUs, rlPolicy and tvLogout, for example, are ImageViews. getRoot returns the
 * root ConstraintLayout.
 */
package com.solnovio.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnovio.clean.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conMyBanner;

  @NonNull
  public final ImageView ivCompanyIcon;

  @NonNull
  public final ImageView ivSetting;

  /**
   * This field is a QMUIRadiusImageView2 rather than a plain ImageView, so the view with id
   * iv_user_img must be that class or a subclass.
   */
  @NonNull
  public final QMUIRadiusImageView2 ivUserImg;

  @NonNull
  public final ImageView rlAboutUs;

  @NonNull
  public final ImageView rlChangePassword;

  @NonNull
  public final ImageView rlEnterpriseAchievement;

  /**
   * These two fields are RelativeLayouts, unlike the rl-named fields around them, which are
   * ImageViews, so code written against one group does not carry over to the other.
   */
  @NonNull
  public final RelativeLayout rlEnterpriseAuthentication;

  @NonNull
  public final RelativeLayout rlMyInfo;

  @NonNull
  public final ImageView rlPolicy;

  @NonNull
  public final ImageView tvAccountOff;

  @NonNull
  public final TextView tvAuthenticationStatus;

  @NonNull
  public final ImageView tvLogout;

  @NonNull
  public final TextView tvMyCompanyDesc;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView userCompanyName;

  @NonNull
  public final TextView userName;

  /**
   * userNameLast is a LinearLayout, not a TextView like userName beside it.
   */
  @NonNull
  public final LinearLayout userNameLast;

  @NonNull
  public final TextView userPosition;

  /**
   * The constructor is private, so only bind creates instances, and it does so only after all
   * nineteen lookups have succeeded.
   */
  private FragmentMyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conMyBanner, @NonNull ImageView ivCompanyIcon,
      @NonNull ImageView ivSetting, @NonNull QMUIRadiusImageView2 ivUserImg,
      @NonNull ImageView rlAboutUs, @NonNull ImageView rlChangePassword,
      @NonNull ImageView rlEnterpriseAchievement,
      @NonNull RelativeLayout rlEnterpriseAuthentication, @NonNull RelativeLayout rlMyInfo,
      @NonNull ImageView rlPolicy, @NonNull ImageView tvAccountOff,
      @NonNull TextView tvAuthenticationStatus, @NonNull ImageView tvLogout,
      @NonNull TextView tvMyCompanyDesc, @NonNull TextView tvUserLabel,
      @NonNull TextView userCompanyName, @NonNull TextView userName,
      @NonNull LinearLayout userNameLast, @NonNull TextView userPosition) {
    this.rootView = rootView;
    this.conMyBanner = conMyBanner;
    this.ivCompanyIcon = ivCompanyIcon;
    this.ivSetting = ivSetting;
    this.ivUserImg = ivUserImg;
    this.rlAboutUs = rlAboutUs;
    this.rlChangePassword = rlChangePassword;
    this.rlEnterpriseAchievement = rlEnterpriseAchievement;
    this.rlEnterpriseAuthentication = rlEnterpriseAuthentication;
    this.rlMyInfo = rlMyInfo;
    this.rlPolicy = rlPolicy;
    this.tvAccountOff = tvAccountOff;
    this.tvAuthenticationStatus = tvAuthenticationStatus;
    this.tvLogout = tvLogout;
    this.tvMyCompanyDesc = tvMyCompanyDesc;
    this.tvUserLabel = tvUserLabel;
    this.userCompanyName = userCompanyName;
    this.userName = userName;
    this.userNameLast = userNameLast;
    this.userPosition = userPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, with no copy made.
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it is left unattached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root, which
    // bind needs. Passing parent still gives that root matching layout params.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // attachToParent true requires a non-null parent. The root is added before bind runs, so a
    // missing view throws after the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups follow declaration order and stop at the first miss. If both con_my_banner and
    // user_position are absent, the message names con_my_banner only.
    missingId: {
      id = R.id.con_my_banner;
      ConstraintLayout conMyBanner = ViewBindings.findChildViewById(rootView, id);
      if (conMyBanner == null) {
        break missingId;
      }

      id = R.id.iv_company_icon;
      ImageView ivCompanyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyIcon == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_user_img;
      // The generic lookup is checked against QMUIRadiusImageView2 at this assignment. A plain
      // ImageView with this id throws ClassCastException instead of the missing-view error.
      QMUIRadiusImageView2 ivUserImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.rl_about_us;
      // The ImageView type is enforced here. If rl_about_us is some other kind of view in the
      // layout, bind throws ClassCastException at this line.
      ImageView rlAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rl_change_password;
      ImageView rlChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (rlChangePassword == null) {
        break missingId;
      }

      id = R.id.rl_enterprise_achievement;
      ImageView rlEnterpriseAchievement = ViewBindings.findChildViewById(rootView, id);
      if (rlEnterpriseAchievement == null) {
        break missingId;
      }

      id = R.id.rl_enterprise_authentication;
      RelativeLayout rlEnterpriseAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (rlEnterpriseAuthentication == null) {
        break missingId;
      }

      id = R.id.rl_my_info;
      RelativeLayout rlMyInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlMyInfo == null) {
        break missingId;
      }

      id = R.id.rl_policy;
      ImageView rlPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPolicy == null) {
        break missingId;
      }

      id = R.id.tv_account_off;
      // tv_account_off must resolve to an ImageView, and tv_logout below must as well. A TextView
      // at either id fails the cast.
      ImageView tvAccountOff = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountOff == null) {
        break missingId;
      }

      id = R.id.tv_authentication_status;
      TextView tvAuthenticationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthenticationStatus == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      ImageView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_my_company_desc;
      TextView tvMyCompanyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCompanyDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_label;
      TextView tvUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLabel == null) {
        break missingId;
      }

      id = R.id.user_company_name;
      TextView userCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (userCompanyName == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_name_last;
      // user_name_last must resolve to a LinearLayout for this assignment to succeed.
      LinearLayout userNameLast = ViewBindings.findChildViewById(rootView, id);
      if (userNameLast == null) {
        break missingId;
      }

      id = R.id.user_position;
      TextView userPosition = ViewBindings.findChildViewById(rootView, id);
      if (userPosition == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and it runs only after all
      // nineteen children are found.
      return new FragmentMyBinding((ConstraintLayout) rootView, conMyBanner, ivCompanyIcon,
          ivSetting, ivUserImg, rlAboutUs, rlChangePassword, rlEnterpriseAchievement,
          rlEnterpriseAuthentication, rlMyInfo, rlPolicy, tvAccountOff, tvAuthenticationStatus,
          tvLogout, tvMyCompanyDesc, tvUserLabel, userCompanyName, userName, userNameLast,
          userPosition);
    }
    // This is reached only by a break. id still holds the first missing id, which getResourceName
    // expands to a package-qualified name such as "com.solnovio.clean:id/iv_setting".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind from ever returning a partly filled instance or null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
