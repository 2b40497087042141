/*
 * Holds the title bar and web view wrapper of the privace_statement_activity layout, whose root is
 * a LinearLayout. Both inflate overloads end in bind, which checks each required child in turn. It
 * fails with the resource name of the first child it cannot find.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebViewWrapper;
import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrivaceStatementActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final PictorialWebViewWrapper webViewWrapper;

  private PrivaceStatementActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar, @NonNull PictorialWebViewWrapper webViewWrapper) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webViewWrapper = webViewWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivaceStatementActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivaceStatementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout params;
    // attachment, if requested, follows as an explicit addView.
    View root = inflater.inflate(R.layout.privace_statement_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivaceStatementActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs: each null lookup breaks to the throw below, with id
    // still holding the id just searched.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.web_view_wrapper;
      PictorialWebViewWrapper webViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (webViewWrapper == null) {
        break missingId;
      }

      // title_bar is checked before web_view_wrapper, so if both are absent the error names
      // title_bar.
      return new PrivaceStatementActivityBinding((LinearLayout) rootView, titleBar, webViewWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a binding with a null field, so every non-null field annotation
    // holds for a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
