/*
 * Binds the dialog_wallpaper_set_tips layout, whose LinearLayout root holds one Lottie animation
 * view, and returns both as typed fields. inflate(inflater) delegates with no parent and no
 * attach, the three-argument inflate builds the tree, and bind checks that the child exists before
 * the private constructor runs.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.common_ui.R;

public final class DialogWallpaperSetTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView seriesWallpaperAnim;

  private DialogWallpaperSetTipsBinding(@NonNull LinearLayout rootView,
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
  public static DialogWallpaperSetTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWallpaperSetTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wallpaper_set_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWallpaperSetTipsBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // id is set before the lookup so that, if the view is absent, the name reported below is
      // this one.
      id = R.id.series_wallpaper_anim;
      LottieAnimationView seriesWallpaperAnim = ViewBindings.findChildViewById(rootView, id);
      if (seriesWallpaperAnim == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of another class throws
      // ClassCastException here instead of the missing-view error.
      return new DialogWallpaperSetTipsBinding((LinearLayout) rootView, seriesWallpaperAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
