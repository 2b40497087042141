/*
 * Binds the dialog_series_wallpaper_first_apply layout, exposing its Lottie animation view and
 * content TextView under a ConstraintLayout root. Callers either inflate it, optionally adding the
 * root to a parent, or bind a view they already hold. Both routes run bind, which resolves the
 * children in a fixed order and stops at the first one that is absent.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.subscription.R;

public final class DialogSeriesWallpaperFirstApplyBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final LottieAnimationView ivAnimation;

  @NonNull public final TextView tvContent;

  private DialogSeriesWallpaperFirstApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivAnimation, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivAnimation = ivAnimation;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeriesWallpaperFirstApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeriesWallpaperFirstApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens in the next step, and that
    // step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_series_wallpaper_first_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeriesWallpaperFirstApplyBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so the failure message reports whichever child failed most
    // recently.
    int id;
    missingId: {
      id = R.id.iv_animation;
      LottieAnimationView ivAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimation == null) {
        break missingId;
      }

      // Reached only after iv_animation was found; if both views are absent, the message names
      // iv_animation because it is checked first.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogSeriesWallpaperFirstApplyBinding((ConstraintLayout) rootView, ivAnimation,
          tvContent);
    }
    // getResourceName turns the int id into its readable package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
