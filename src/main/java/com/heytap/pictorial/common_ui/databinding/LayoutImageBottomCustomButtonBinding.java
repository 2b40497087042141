/*
 * Binds the custom bottom button layout, which is a frame holding an animation view used as a
 * background and a text label. The inflate methods build the layout and hand its root to bind.
 * bind looks up both children in order and returns a holder of final references. The first child
 * that cannot be found stops the lookup, and that child is reported by its resource name.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.common_ui.R;

public final class LayoutImageBottomCustomButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView imageBottomCustomBg;

  @NonNull
  public final TextView imageBottomCustomText;

  private LayoutImageBottomCustomButtonBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView imageBottomCustomBg, @NonNull TextView imageBottomCustomText) {
    this.rootView = rootView;
    this.imageBottomCustomBg = imageBottomCustomBg;
    this.imageBottomCustomText = imageBottomCustomText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageBottomCustomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageBottomCustomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters that match
    // that parent. The root is added only when attachToParent is true, so passing true with a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.layout_image_bottom_custom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageBottomCustomButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_bottom_custom_bg;
      LottieAnimationView imageBottomCustomBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomCustomBg == null) {
        break missingId;
      }

      id = R.id.image_bottom_custom_text;
      TextView imageBottomCustomText = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomCustomText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new LayoutImageBottomCustomButtonBinding((FrameLayout) rootView, imageBottomCustomBg,
          imageBottomCustomText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
