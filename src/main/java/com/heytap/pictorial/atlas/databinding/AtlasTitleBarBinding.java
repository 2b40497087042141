/*
 * Binds the atlas_title_bar layout, whose LinearLayout root holds a TitleBar. inflate builds the
 * tree and calls bind. bind finds the one child by ID and takes the root itself as titleBarLl.
 */
package com.heytap.pictorial.atlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.atlas.R;
import com.heytap.pictorial.common_ui.view.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AtlasTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * This is the same view as the private root, because bind casts rootView for both.
   */
  @NonNull
  public final LinearLayout titleBarLl;

  private AtlasTitleBarBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull LinearLayout titleBarLl) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.titleBarLl = titleBarLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtlasTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtlasTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; if attachToParent is true, the next line
    // attaches the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.atlas_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtlasTitleBarBinding bind(@NonNull View rootView) {
    // Reports the resource name of the title bar if it is missing.
    int id;
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so a non-LinearLayout root throws ClassCastException rather
      // than the missing-view message.
      LinearLayout titleBarLl = (LinearLayout) rootView;

      return new AtlasTitleBarBinding((LinearLayout) rootView, titleBar, titleBarLl);
    }
    // This is reached only when title_bar is absent, since that is the only lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
