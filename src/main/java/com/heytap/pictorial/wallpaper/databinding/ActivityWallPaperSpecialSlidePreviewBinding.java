/*
 * Gives typed access to the views of a preview screen made of a page slider, two image views, a
 * tip text and a title bar. Inflating goes through bind, which checks each of the five required
 * children in a fixed order and throws on the first one absent. Only when all are found is the
 * holder built. Fields are final and set once in the private constructor, so a holder cannot be
 * made for a partial tree.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.wallpaper.R;

public final class ActivityWallPaperSpecialSlidePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWallpaperSlidePreviewFingerprint;

  @NonNull
  public final ImageView ivWallpaperSlidePreviewTime;

  @NonNull
  public final TitleBar ivWallpaperSlidePreviewTitleBar;

  @NonNull
  public final TextView tvWallpaperSlidePreviewTip;

  @NonNull
  public final ViewPager2 vpWallpaperBrowse;

  private ActivityWallPaperSpecialSlidePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWallpaperSlidePreviewFingerprint,
      @NonNull ImageView ivWallpaperSlidePreviewTime,
      @NonNull TitleBar ivWallpaperSlidePreviewTitleBar, @NonNull TextView tvWallpaperSlidePreviewTip,
      @NonNull ViewPager2 vpWallpaperBrowse) {
    this.rootView = rootView;
    this.ivWallpaperSlidePreviewFingerprint = ivWallpaperSlidePreviewFingerprint;
    this.ivWallpaperSlidePreviewTime = ivWallpaperSlidePreviewTime;
    this.ivWallpaperSlidePreviewTitleBar = ivWallpaperSlidePreviewTitleBar;
    this.tvWallpaperSlidePreviewTip = tvWallpaperSlidePreviewTip;
    this.vpWallpaperBrowse = vpWallpaperBrowse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallPaperSpecialSlidePreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallPaperSpecialSlidePreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. It inflates without attaching so the returned view
    // is this layout's root, then adds that root to parent only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wall_paper_special_slide_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallPaperSpecialSlidePreviewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one ends in an exception naming its ID.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed. For
    // example, if only the tip text is missing, id equals R.id.tv_wallpaper_slide_preview_tip when
    // control reaches the throw.
    missingId: {
      id = R.id.iv_wallpaper_slide_preview_fingerprint;
      ImageView ivWallpaperSlidePreviewFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaperSlidePreviewFingerprint == null) {
        break missingId;
      }

      id = R.id.iv_wallpaper_slide_preview_time;
      ImageView ivWallpaperSlidePreviewTime = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaperSlidePreviewTime == null) {
        break missingId;
      }

      id = R.id.iv_wallpaper_slide_preview_title_bar;
      TitleBar ivWallpaperSlidePreviewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaperSlidePreviewTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_wallpaper_slide_preview_tip;
      TextView tvWallpaperSlidePreviewTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWallpaperSlidePreviewTip == null) {
        break missingId;
      }

      id = R.id.vp_wallpaper_browse;
      ViewPager2 vpWallpaperBrowse = ViewBindings.findChildViewById(rootView, id);
      if (vpWallpaperBrowse == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root is cast, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new ActivityWallPaperSpecialSlidePreviewBinding((ConstraintLayout) rootView,
          ivWallpaperSlidePreviewFingerprint, ivWallpaperSlidePreviewTime,
          ivWallpaperSlidePreviewTitleBar, tvWallpaperSlidePreviewTip, vpWallpaperBrowse);
    }
    // getResourceName turns the numeric ID into its full resource name so the message identifies
    // the view. It throws its own exception if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
