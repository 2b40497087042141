/*
 * Wraps the activity_pictorial_splash layout, whose root is a single ImageView with no child views
 * to look up, so bind only checks its argument for null and casts it.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPictorialSplashBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Takes only the root, because the layout exposes no child fields.
   */
  private ActivityPictorialSplashBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictorialSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictorialSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, addView then attaches it, and parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_pictorial_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictorialSplashBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException naming the argument, rather than later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an ImageView, or this cast throws.
    return new ActivityPictorialSplashBinding((ImageView) rootView);
  }
}
