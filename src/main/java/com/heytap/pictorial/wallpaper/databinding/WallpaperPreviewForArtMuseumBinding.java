/*
 * Wraps the inflated art-museum preview layout in one object whose fields are resolved once. The
 * layout's root is a FrameLayout holding an add button, a hint label, a zoomable preview image, a
 * title bar, a calendar text and an included loading view. Both inflate overloads end in bind.
 * bind looks each child up by id in a fixed order and either builds the binding or throws, naming
 * the first id it cannot find. The included loading view is wrapped in its own
 * SlideLoadingViewBinding, so callers reach its children through wallpaperItemProgressInclude.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.common_ui.databinding.SlideLoadingViewBinding;
import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.common_ui.widget.ZoomImageView;
import com.heytap.pictorial.wallpaper.R;

public final class WallpaperPreviewForArtMuseumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final COUIButton addButton;

  @NonNull
  public final TextView hintOnBtn;

  @NonNull
  public final ZoomImageView previewImageView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvWestCalendar;

  /**
   * Nested binding for the included loading layout. bind creates it from the include's root view,
   * so this field is a binding rather than a plain view reference.
   */
  @NonNull
  public final SlideLoadingViewBinding wallpaperItemProgressInclude;

  private WallpaperPreviewForArtMuseumBinding(@NonNull FrameLayout rootView,
      @NonNull COUIButton addButton, @NonNull TextView hintOnBtn,
      @NonNull ZoomImageView previewImageView, @NonNull TitleBar titleBar,
      @NonNull TextView tvWestCalendar,
      @NonNull SlideLoadingViewBinding wallpaperItemProgressInclude) {
    this.rootView = rootView;
    this.addButton = addButton;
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
  public static WallpaperPreviewForArtMuseumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater generates no layout params for the root. The caller must supply
    // them when adding the root view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperPreviewForArtMuseumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent generate layout params
    // from the layout's attributes. Attachment is left to the explicit addView below, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.wallpaper_preview_for_art_museum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperPreviewForArtMuseumBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so when a lookup returns null and breaks out of
    // the block, id still names that view. For example, a layout without hint_on_btn exits at the
    // second step, and the message reports hint_on_btn even though addButton was found.
    missingId: {
      id = R.id.addButton;
      COUIButton addButton = (COUIButton) ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.hint_on_btn;
      TextView hintOnBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintOnBtn == null) {
        break missingId;
      }

      id = R.id.previewImageView;
      ZoomImageView previewImageView = (ZoomImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewImageView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_west_calendar;
      TextView tvWestCalendar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWestCalendar == null) {
        break missingId;
      }

      id = R.id.wallpaper_item_progress_include;
      // ViewBindings.findChildViewById searches the root's descendants, so the include is found by
      // the id it carries in this layout.
      View wallpaperItemProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperItemProgressInclude == null) {
        break missingId;
      }
      SlideLoadingViewBinding binding_wallpaperItemProgressInclude = SlideLoadingViewBinding.bind(wallpaperItemProgressInclude);

      return new WallpaperPreviewForArtMuseumBinding((FrameLayout) rootView, addButton, hintOnBtn,
          previewImageView, titleBar, tvWestCalendar, binding_wallpaperItemProgressInclude);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
