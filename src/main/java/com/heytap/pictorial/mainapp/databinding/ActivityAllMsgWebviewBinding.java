/*
 * Binds the all-messages web view layout: a state layout, a web view wrapper and an included
 * action bar, all children of a LinearLayout root. bind checks each id in turn and wraps the
 * action bar view in its own data binding. It throws with the first missing id's name, so callers
 * get either a complete binding or an exception.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.view.LargeStateLayout;
import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebViewWrapper;
import com.heytap.pictorial.mainapp.R;

public final class ActivityAllMsgWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LargeStateLayout stateLayout;

  /**
   * The included action bar is held as its data binding rather than as a view, so its title and
   * activity variables are set through this object.
   */
  @NonNull
  public final ActionBarBinding titlebar;

  @NonNull
  public final PictorialWebViewWrapper webViewWrapper;

  private ActivityAllMsgWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LargeStateLayout stateLayout, @NonNull ActionBarBinding titlebar,
      @NonNull PictorialWebViewWrapper webViewWrapper) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.titlebar = titlebar;
    this.webViewWrapper = webViewWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllMsgWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllMsgWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only when requested.
    View root = inflater.inflate(R.layout.activity_all_msg_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllMsgWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.state_layout;
      LargeStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // Creates the data binding for the included action_bar layout. This runs before the web view
      // wrapper is checked, so it happens even when that later lookup fails.
      ActionBarBinding binding_titlebar = ActionBarBinding.bind(titlebar);

      id = R.id.web_view_wrapper;
      PictorialWebViewWrapper webViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (webViewWrapper == null) {
        break missingId;
      }

      return new ActivityAllMsgWebviewBinding((LinearLayout) rootView, stateLayout,
          binding_titlebar, webViewWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
