/*
 * Binds child_mode_text_layout, a RelativeLayout root that holds one LottieAnimationView. The root
 * is returned by getRoot() and is also exposed as childRootLayout. The only lookup bind makes is
 * for the animation view, so a layout without ic_child_view fails with that resource's name.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.common_ui.R;

public final class ChildModeTextLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout childRootLayout;

  @NonNull
  public final LottieAnimationView icChildView;

  private ChildModeTextLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout childRootLayout, @NonNull LottieAnimationView icChildView) {
    this.rootView = rootView;
    this.childRootLayout = childRootLayout;
    this.icChildView = icChildView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildModeTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildModeTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but is not attached; attachToParent
    // alone decides whether it is added.
    View root = inflater.inflate(R.layout.child_mode_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildModeTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException at once. The block can be left only after the next lookup has set id.
      RelativeLayout childRootLayout = (RelativeLayout) rootView;

      id = R.id.ic_child_view;
      LottieAnimationView icChildView = ViewBindings.findChildViewById(rootView, id);
      if (icChildView == null) {
        break missingId;
      }

      // The same RelativeLayout is passed twice, once as the root and once as childRootLayout.
      return new ChildModeTextLayoutBinding((RelativeLayout) rootView, childRootLayout,
          icChildView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
