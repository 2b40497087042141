/*
 * Binds the simple preview screen, rooted in a FrameLayout, to its clip button, zoomable preview
 * image, loading view, time container, title bar and calendar text. inflate passes the inflated
 * root to bind. bind looks up six children by id and builds the binding only if all are present;
 * otherwise it throws a NullPointerException with the first missing id's name. The frameLayout
 * field is the root itself, so it and getRoot refer to the same view.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.common_ui.view.LoadingView;
import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.common_ui.widget.ClipZoomImageViewForInstagram;
import com.heytap.pictorial.wallpaper.R;

public final class WallpaperSimplePreviewActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same view as frameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final COUIButton clipNow;

  /**
   * No id lookup backs this field; bind passes the root for it.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ClipZoomImageViewForInstagram previewItem;

  @NonNull
  public final LoadingView progress;

  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvWestCalendar;

  private WallpaperSimplePreviewActivityBinding(@NonNull FrameLayout rootView,
      @NonNull COUIButton clipNow, @NonNull FrameLayout frameLayout,
      @NonNull ClipZoomImageViewForInstagram previewItem, @NonNull LoadingView progress,
      @NonNull LinearLayout timeContainer, @NonNull TitleBar titleBar,
      @NonNull TextView tvWestCalendar) {
    this.rootView = rootView;
    this.clipNow = clipNow;
    this.frameLayout = frameLayout;
    this.previewItem = previewItem;
    this.progress = progress;
    this.timeContainer = timeContainer;
    this.titleBar = titleBar;
    this.tvWestCalendar = tvWestCalendar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperSimplePreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperSimplePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the root is never attached by the inflater itself; only the
    // addView below attaches it, and that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.wallpaper_simple_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperSimplePreviewActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order here decides which id gets reported: with both progress and title_bar absent, the
    // block breaks at progress and names that one.
    missingId: {
      id = R.id.clip_now;
      COUIButton clipNow = ViewBindings.findChildViewById(rootView, id);
      if (clipNow == null) {
        break missingId;
      }

      id = R.id.preview_item;
      ClipZoomImageViewForInstagram previewItem = ViewBindings.findChildViewById(rootView, id);
      if (previewItem == null) {
        break missingId;
      }

      id = R.id.progress;
      LoadingView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.time_container;
      LinearLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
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

      // The root is cast twice, once for the private root and once for frameLayout; both casts
      // need a FrameLayout root, or a ClassCastException is thrown.
      return new WallpaperSimplePreviewActivityBinding((FrameLayout) rootView, clipNow,
          (FrameLayout) rootView, previewItem, progress, timeContainer, titleBar, tvWestCalendar);
    }
    // id still holds the id of the lookup that returned null, which getResourceName turns into the
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
