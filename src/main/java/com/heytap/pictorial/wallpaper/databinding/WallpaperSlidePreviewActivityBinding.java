/*
 * Wraps the slide preview screen's layout, whose top view is a FrameLayout, and gives callers
 * typed references to its button, check box, hint text, preview image, title bar, calendar text
 * and the nested loading-view binding. Both inflate overloads inflate the layout and then pass it
 * to bind; callers can also call bind directly on a view they already inflated. bind looks up each
 * view by id in a fixed order and stops at the first one it cannot find, throwing with that id's
 * resource name. The private constructor sets the fields once, and they never change afterwards.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.common_ui.databinding.SlideLoadingViewBinding;
import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.wallpaper.R;

public final class WallpaperSlidePreviewActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final COUIButton addButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView hintOnBtn;

  @NonNull
  public final ImageView previewImageView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvWestCalendar;

  @NonNull
  public final SlideLoadingViewBinding wallpaperItemProgressInclude;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so every field is non-null
   * for the life of the binding.
   */
  private WallpaperSlidePreviewActivityBinding(@NonNull FrameLayout rootView,
      @NonNull COUIButton addButton, @NonNull CheckBox checkBox, @NonNull TextView hintOnBtn,
      @NonNull ImageView previewImageView, @NonNull TitleBar titleBar, @NonNull TextView tvWestCalendar,
      @NonNull SlideLoadingViewBinding wallpaperItemProgressInclude) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.checkBox = checkBox;
    this.hintOnBtn = hintOnBtn;
    this.previewImageView = previewImageView;
    this.titleBar = titleBar;
    this.tvWestCalendar = tvWestCalendar;
    this.wallpaperItemProgressInclude = wallpaperItemProgressInclude;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperSlidePreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperSlidePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. Attaching happens separately through addView below, and only when the caller
    // asks for it.
    View root = inflater.inflate(R.layout.wallpaper_slide_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperSlidePreviewActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this labelled block to the error code after it. Reaching the
    // return at the end means every view was found.
    missingId: {
      id = R.id.addButton;
      COUIButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.hint_on_btn;
      TextView hintOnBtn = ViewBindings.findChildViewById(rootView, id);
      if (hintOnBtn == null) {
        break missingId;
      }

      id = R.id.previewImageView;
      ImageView previewImageView = ViewBindings.findChildViewById(rootView, id);
      if (previewImageView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_west_calendar;
      TextView tvWestCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvWestCalendar == null) {
        break missingId;
      }

      id = R.id.wallpaper_item_progress_include;
      // The included layout is found as a plain View and then handed to
      // SlideLoadingViewBinding.bind, which wraps its inner views in their own typed binding.
      View wallpaperItemProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperItemProgressInclude == null) {
        break missingId;
      }
      SlideLoadingViewBinding binding_wallpaperItemProgressInclude = SlideLoadingViewBinding.bind(wallpaperItemProgressInclude);

      // The cast requires the layout's top view to be a FrameLayout. Any other root type fails
      // here with a ClassCastException rather than the missing-view error.
      return new WallpaperSlidePreviewActivityBinding((FrameLayout) rootView, addButton, checkBox,
          hintOnBtn, previewImageView, titleBar, tvWestCalendar, binding_wallpaperItemProgressInclude);
    }
    // id still holds the value from the last lookup tried. For example, if checkBox is not found,
    // the message names R.id.checkBox and not a later id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
