/*
 * Binds the image_bottom_button layout, whose LinearLayout root doubles as
 * imageBottomButtonContainer and which must contain a FrameLayout with ID main_button_container.
 * Inflation hands the root to bind, which throws a NullPointerException naming that ID if the
 * child is absent.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.R;

public final class ImageBottomButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root returned by getRoot; bind assigns both from the one view.
   */
  @NonNull
  public final LinearLayout imageBottomButtonContainer;

  @NonNull
  public final FrameLayout mainButtonContainer;

  private ImageBottomButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imageBottomButtonContainer,
      @NonNull FrameLayout mainButtonContainer) {
    this.rootView = rootView;
    this.imageBottomButtonContainer = imageBottomButtonContainer;
    this.mainButtonContainer = mainButtonContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root for bind; a non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.image_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageBottomButtonBinding bind(@NonNull View rootView) {
    // The root itself is the container; only the main button container is looked up.
    int id;
    missingId: {
      // No lookup for the container: the root view is the container, and the cast throws
      // ClassCastException if it is not a LinearLayout.
      LinearLayout imageBottomButtonContainer = (LinearLayout) rootView;

      id = R.id.main_button_container;
      FrameLayout mainButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainButtonContainer == null) {
        break missingId;
      }

      return new ImageBottomButtonBinding((LinearLayout) rootView, imageBottomButtonContainer,
          mainButtonContainer);
    }
    // Only the main_button_container check can break here, so id always holds that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
