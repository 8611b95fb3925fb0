/*
 * Binds the layout_web layout, a LinearLayout root that holds a WebView. inflate turns the layout
 * into a view tree, and bind takes the root as llError and picks out the WebView by ID, throwing
 * if it is absent.
 */
package com.solnovio.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnovio.clean.R;

public final class LayoutWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, since bind assigns the root to it, so any change made
   * through it applies to the whole layout, webView included.
   */
  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final WebView webView;

  private LayoutWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llError,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.llError = llError;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching happens below and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // No search is done here: the root itself becomes llError, so id is not yet set and only the
      // WebView lookup can reach the throw.
      LinearLayout llError = (LinearLayout) rootView;

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView and llError receive the same object.
      return new LayoutWebBinding((LinearLayout) rootView, llError, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
