/*
 * Binds the views of the activity_change_password layout to typed, public final fields, with the
 * title area as a nested TitleLayoutBinding. inflate builds the tree and passes its root to bind.
 * bind resolves each required id in a fixed order and passes the results to the private
 * constructor, and getRoot returns the ConstraintLayout root. A missing id makes bind throw a
 * NullPointerException that names it.
 */
package com.solnovio.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnovio.clean.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final EditText etConPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOriPassword;

  /**
   * A nested binding built by TitleLayoutBinding.bind from the included view, not the view itself.
   */
  @NonNull
  public final TitleLayoutBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlConPassword;

  @NonNull
  public final RelativeLayout rlNewPassword;

  @NonNull
  public final RelativeLayout rlOriPassword;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvUserName;

  /**
   * Reachable only from bind, which checks every argument for null first.
   */
  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChange, @NonNull EditText etConPassword, @NonNull EditText etNewPassword,
      @NonNull EditText etOriPassword, @NonNull TitleLayoutBinding layoutTitle,
      @NonNull RelativeLayout rlConPassword, @NonNull RelativeLayout rlNewPassword,
      @NonNull RelativeLayout rlOriPassword, @NonNull RelativeLayout rlPhone,
      @NonNull TextView tvDesc, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.etConPassword = etConPassword;
    this.etNewPassword = etNewPassword;
    this.etOriPassword = etOriPassword;
    this.layoutTitle = layoutTitle;
    this.rlConPassword = rlConPassword;
    this.rlNewPassword = rlNewPassword;
    this.rlOriPassword = rlOriPassword;
    this.rlPhone = rlPhone;
    this.tvDesc = tvDesc;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and the root's layout params stay
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first miss. For example, if et_new_password is absent, the message names
   * it, and et_ori_password and every later id are never checked.
   */
  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_change;
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.et_con_password;
      EditText etConPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_ori_password;
      EditText etOriPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOriPassword == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Created before rl_con_password is looked up, so an exception from this call comes ahead of
      // any later missing-id error.
      TitleLayoutBinding binding_layoutTitle = TitleLayoutBinding.bind(layoutTitle);

      id = R.id.rl_con_password;
      RelativeLayout rlConPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlConPassword == null) {
        break missingId;
      }

      id = R.id.rl_new_password;
      RelativeLayout rlNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlNewPassword == null) {
        break missingId;
      }

      id = R.id.rl_ori_password;
      RelativeLayout rlOriPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlOriPassword == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The argument order must match the
      // constructor, because several neighbouring parameters share the EditText or RelativeLayout
      // type.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, btnChange,
          etConPassword, etNewPassword, etOriPassword, binding_layoutTitle, rlConPassword,
          rlNewPassword, rlOriPassword, rlPhone, tvDesc, tvUserName);
    }
    // Looks up the name for the id of the lookup that failed, so the message shows a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
