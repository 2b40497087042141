/*
 * Binds the dialog_series_wallpaper_tips layout, a LinearLayout root holding one Lottie view,
 * series_wallpaper_anim. inflate builds the view tree and optionally attaches it, then hands the
 * root to bind. bind either returns a binding with a non-null animation view or throws.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.subscription.R;

public final class DialogSeriesWallpaperTipsBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final LottieAnimationView seriesWallpaperAnim;

  private DialogSeriesWallpaperTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView seriesWallpaperAnim) {
    this.rootView = rootView;
    this.seriesWallpaperAnim = seriesWallpaperAnim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeriesWallpaperTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeriesWallpaperTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView call below fails, so callers that
    // attach must supply the parent.
    View root = inflater.inflate(R.layout.dialog_series_wallpaper_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeriesWallpaperTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search runs beneath rootView rather than on the whole window, so a view with the same
      // id elsewhere in the hierarchy cannot be picked up.
      id = R.id.series_wallpaper_anim;
      LottieAnimationView seriesWallpaperAnim = ViewBindings.findChildViewById(rootView, id);
      if (seriesWallpaperAnim == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound view is not a LinearLayout.
      return new DialogSeriesWallpaperTipsBinding((LinearLayout) rootView, seriesWallpaperAnim);
    }
    // Only reached through break, with id still set to series_wallpaper_anim.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
