/*
 * Binds the views of the series wallpaper operation layout: the frame and image, the action
 * button, two clock texts, the shadow card, and the title and description texts. inflate creates
 * the tree and passes it to bind. bind casts the root once, then checks each child id in a fixed
 * order and builds the holder only when all are found; the first missing id ends bind with an
 * exception naming it. The cast root is stored twice, as the private field behind getRoot() and as
 * the public rootView field.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.button.COUIButton;
import com.garberex.appcompat.cardView.COUIShadowCardView;
import com.heytap.pictorial.slide.R;

public final class SeriesWallpaperOperationBinding implements ViewBinding {
  /**
   * Backs getRoot(). bind passes the same cast root both here and to the public rootView field, so
   * the two always name one view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout seriesWallpaper;

  @NonNull
  public final ImageView seriesWallpaperImage;

  @NonNull
  public final COUIButton wallpaperButton;

  @NonNull
  public final TextView wallpaperClockBelow14;

  @NonNull
  public final TextView wallpaperClockOver14;

  @NonNull
  public final COUIShadowCardView wallpaperContent;

  @NonNull
  public final TextView wallpaperDesc;

  @NonNull
  public final TextView wallpaperTitle;

  private SeriesWallpaperOperationBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout rootView, @NonNull FrameLayout seriesWallpaper,
      @NonNull ImageView seriesWallpaperImage, @NonNull COUIButton wallpaperButton,
      @NonNull TextView wallpaperClockBelow14, @NonNull TextView wallpaperClockOver14,
      @NonNull COUIShadowCardView wallpaperContent, @NonNull TextView wallpaperDesc,
      @NonNull TextView wallpaperTitle) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.seriesWallpaper = seriesWallpaper;
    this.seriesWallpaperImage = seriesWallpaperImage;
    this.wallpaperButton = wallpaperButton;
    this.wallpaperClockBelow14 = wallpaperClockBelow14;
    this.wallpaperClockOver14 = wallpaperClockOver14;
    this.wallpaperContent = wallpaperContent;
    this.wallpaperDesc = wallpaperDesc;
    this.wallpaperTitle = wallpaperTitle;
  }

  /**
   * Returns the private root; callers reach the same object through the public rootView field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static SeriesWallpaperOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesWallpaperOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view manually, so root is the inflated view. attachToParent
    // true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.series_wallpaper_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesWallpaperOperationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException before any missing-view check runs.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // id is set before each lookup, so when a lookup fails the exception names that view. For
      // example, if series_wallpaper is found and series_wallpaper_image is missing, the message
      // names series_wallpaper_image.
      id = R.id.series_wallpaper;
      FrameLayout seriesWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (seriesWallpaper == null) {
        break missingId;
      }

      id = R.id.series_wallpaper_image;
      ImageView seriesWallpaperImage = ViewBindings.findChildViewById(rootView, id);
      if (seriesWallpaperImage == null) {
        break missingId;
      }

      id = R.id.wallpaper_button;
      COUIButton wallpaperButton = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperButton == null) {
        break missingId;
      }

      id = R.id.wallpaper_clock_below_14;
      TextView wallpaperClockBelow14 = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperClockBelow14 == null) {
        break missingId;
      }

      id = R.id.wallpaper_clock_over_14;
      TextView wallpaperClockOver14 = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperClockOver14 == null) {
        break missingId;
      }

      id = R.id.wallpaper_content;
      COUIShadowCardView wallpaperContent = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperContent == null) {
        break missingId;
      }

      id = R.id.wallpaper_desc;
      TextView wallpaperDesc = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperDesc == null) {
        break missingId;
      }

      id = R.id.wallpaper_title;
      TextView wallpaperTitle = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperTitle == null) {
        break missingId;
      }

      // The first argument fills rootView_ and the second fills rootView; both are the same
      // object.
      return new SeriesWallpaperOperationBinding((ConstraintLayout) rootView, rootView_,
          seriesWallpaper, seriesWallpaperImage, wallpaperButton, wallpaperClockBelow14,
          wallpaperClockOver14, wallpaperContent, wallpaperDesc, wallpaperTitle);
    }
    // Converts the id of the failed lookup into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
