/*
 * Holds typed references to the login layout's views, so a page reaches them through fields
 * instead of findViewById. inflate builds the layout and hands its root to bind; bind can also be
 * called on a root inflated elsewhere. bind looks up the seven child views in turn and builds the
 * binding only when every one is found. Otherwise it throws, naming the first missing id.
 */
package com.solnovio.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnovio.clean.R;

/**
 * Binds activity_login: the account and password fields, the login button and the register,
 * forgotten-password and agreement links.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view a page passes on as its content view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etLoginUser;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvPrivatePolicy;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUserPolicy;

  /**
   * Private, so every instance comes from bind after all seven views were found.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etLoginPassword, @NonNull EditText etLoginUser,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvPrivatePolicy,
      @NonNull TextView tvRegister, @NonNull TextView tvUserPolicy) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etLoginPassword = etLoginPassword;
    this.etLoginUser = etLoginUser;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPrivatePolicy = tvPrivatePolicy;
    this.tvRegister = tvRegister;
    this.tvUserPolicy = tvUserPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout root's layout_ attributes have nothing to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; adding to parent is done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A break leaves this block with id still holding the lookup that failed; the code after the
    // block runs only on a miss, since the success path returns inside.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById searches the root's descendants, not the root itself.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      EditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.et_login_user;
      EditText etLoginUser = ViewBindings.findChildViewById(rootView, id);
      if (etLoginUser == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_private_policy;
      TextView tvPrivatePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivatePolicy == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_user_policy;
      TextView tvUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPolicy == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, etLoginPassword,
          etLoginUser, tvForgetPassword, tvPrivatePolicy, tvRegister, tvUserPolicy);
    }
    // getResourceName gives package:type/entry, e.g. com.solnovio.clean:id/btn_login when the
    // button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so it surfaces wherever the page first creates its binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
