/*
 * Binds the nx_tool_tips_layout_theme1 layout: a FrameLayout root with a ScrollView contentSv, a
 * TextView contentTv and an ImageView dismissIv. The inflate overloads hand the new root to bind,
 * which finds all three before it builds the instance.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NxToolTipsLayoutTheme1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView contentSv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView dismissIv;

  private NxToolTipsLayoutTheme1Binding(@NonNull FrameLayout rootView,
      @NonNull ScrollView contentSv, @NonNull TextView contentTv, @NonNull ImageView dismissIv) {
    this.rootView = rootView;
    this.contentSv = contentSv;
    this.contentTv = contentTv;
    this.dismissIv = dismissIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxToolTipsLayoutTheme1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxToolTipsLayoutTheme1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.nx_tool_tips_layout_theme1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxToolTipsLayoutTheme1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // These ids are matched exactly as written, in camelCase. If contentSv is absent, the other
      // two are never looked for.
      id = R.id.contentSv;
      ScrollView contentSv = ViewBindings.findChildViewById(rootView, id);
      if (contentSv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      // The search starts from the root, not from contentSv, so contentTv is found wherever it
      // sits below the root.
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.dismissIv;
      ImageView dismissIv = ViewBindings.findChildViewById(rootView, id);
      if (dismissIv == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all three lookups succeed.
      return new NxToolTipsLayoutTheme1Binding((FrameLayout) rootView, contentSv, contentTv,
          dismissIv);
    }
    // For example, a missing dismissIv yields a message ending in id/dismissIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
