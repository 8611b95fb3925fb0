package com.solnovio.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solnovio.clean.R;

/**
 * Binds activity_splash, which shows the logo and the app name and has no view with an id, so
 * only the root is held.
 */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Holds only the root, since the layout has no view with an id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private: an instance comes only from bind.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; adding to parent is done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // inflate never passes null here, so the check in bind matters only for direct callers.
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // With no child to look up, the only required view is the root itself.
    if (rootView == null) {
      // With no view id to report, the message names the parameter instead.
      throw new NullPointerException("rootView");
    }
    // The root must be a ConstraintLayout or this cast throws ClassCastException.
    return new ActivitySplashBinding((ConstraintLayout) rootView);
  }
}
