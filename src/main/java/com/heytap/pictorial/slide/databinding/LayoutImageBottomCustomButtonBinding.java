/*
 * Gives typed access to a FrameLayout-rooted button layout made of a LottieAnimationView
 * background and a text view. inflate produces the tree and bind resolves both children by id,
 * throwing with the missing id's resource name if either is absent, so a returned binding has both
 * fields set.
 */
package com.heytap.pictorial.slide.databinding;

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
import com.heytap.pictorial.slide.R;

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
    // false keeps the layout's own root as the result for bind; attaching, if asked, is done just
    // after.
    View root = inflater.inflate(R.layout.layout_image_bottom_custom_button, parent, false);
    // Attaching requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageBottomCustomButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // The background is checked before the text, so a layout missing both reports
    // image_bottom_custom_bg.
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

      // The root is cast to FrameLayout only after both children are found; another root type
      // throws ClassCastException.
      return new LayoutImageBottomCustomButtonBinding((FrameLayout) rootView, imageBottomCustomBg,
          imageBottomCustomText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
