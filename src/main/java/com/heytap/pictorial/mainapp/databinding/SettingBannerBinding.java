/*
 * Binds the settings banner layout, whose root is a COUICustomListSelectedLinearLayout holding two
 * animation-and-label pairs: a rotating-wallpaper pair and a swipe-left pair. inflate creates the
 * tree and always passes it to bind. bind resolves the four children in a fixed order and either
 * returns a holder with all of them or throws. The holder's fields are final, so each inflated
 * view needs its own binding.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.garberex.appcompat.preference.COUICustomListSelectedLinearLayout;
import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingBannerBinding implements ViewBinding {
  @NonNull
  private final COUICustomListSelectedLinearLayout rootView;

  @NonNull
  public final LottieAnimationView settingBannerRotatingWallpaperImage;

  @NonNull
  public final AppCompatTextView settingBannerRotatingWallpaperText;

  @NonNull
  public final LottieAnimationView settingBannerSwipeLeftImage;

  @NonNull
  public final AppCompatTextView settingBannerSwipeLeftText;

  private SettingBannerBinding(@NonNull COUICustomListSelectedLinearLayout rootView,
      @NonNull LottieAnimationView settingBannerRotatingWallpaperImage,
      @NonNull AppCompatTextView settingBannerRotatingWallpaperText,
      @NonNull LottieAnimationView settingBannerSwipeLeftImage,
      @NonNull AppCompatTextView settingBannerSwipeLeftText) {
    this.rootView = rootView;
    this.settingBannerRotatingWallpaperImage = settingBannerRotatingWallpaperImage;
    this.settingBannerRotatingWallpaperText = settingBannerRotatingWallpaperText;
    this.settingBannerSwipeLeftImage = settingBannerSwipeLeftImage;
    this.settingBannerSwipeLeftText = settingBannerSwipeLeftText;
  }

  @Override
  @NonNull
  public COUICustomListSelectedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so here the parent only supplies layout
    // parameters; the next step does the attaching.
    View root = inflater.inflate(R.layout.setting_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every lookup one shared failure path: break skips the constructor
    // call and leaves id on the view that was not found.
    missingId: {
      id = R.id.setting_banner_rotating_wallpaper_image;
      LottieAnimationView settingBannerRotatingWallpaperImage = ViewBindings.findChildViewById(rootView, id);
      if (settingBannerRotatingWallpaperImage == null) {
        break missingId;
      }

      id = R.id.setting_banner_rotating_wallpaper_text;
      AppCompatTextView settingBannerRotatingWallpaperText = ViewBindings.findChildViewById(rootView, id);
      if (settingBannerRotatingWallpaperText == null) {
        break missingId;
      }

      id = R.id.setting_banner_swipe_left_image;
      LottieAnimationView settingBannerSwipeLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (settingBannerSwipeLeftImage == null) {
        break missingId;
      }

      id = R.id.setting_banner_swipe_left_text;
      AppCompatTextView settingBannerSwipeLeftText = ViewBindings.findChildViewById(rootView, id);
      if (settingBannerSwipeLeftText == null) {
        break missingId;
      }

      return new SettingBannerBinding((COUICustomListSelectedLinearLayout) rootView,
          settingBannerRotatingWallpaperImage, settingBannerRotatingWallpaperText,
          settingBannerSwipeLeftImage, settingBannerSwipeLeftText);
    }
    // Example: if the rotating-wallpaper pair resolves but the swipe-left image does not, id is
    // R.id.setting_banner_swipe_left_image. The swipe-left text is never looked up, and the
    // message ends with that id's resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
