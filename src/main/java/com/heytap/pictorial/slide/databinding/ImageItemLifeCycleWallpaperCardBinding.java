/*
 * Binds the views of the image_item_life_cycle_wallpaper_card layout to final typed fields. Both
 * inflate methods end in bind, and bind can also be called on an already inflated root. It checks
 * each required child in a fixed order, starting with btn_life_cycle_jump_wallpaper. It returns a
 * full binding only when all of them are present; otherwise it throws, naming the first one
 * absent. The root view is exposed both through getRoot and as itemContainer.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.slide.R;

/**
 * A private constructor and final fields mean each instance is built once by bind and then refers
 * to one view tree.
 */
public final class ImageItemLifeCycleWallpaperCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLifeCycleJumpWallpaper;

  @NonNull
  public final TextView btnLifeCycleNotLike;

  /**
   * Alias for the root view, filled by casting rootView rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivLifeCycleBg;

  @NonNull
  public final ImageView ivLifeCycleWallpaper;

  @NonNull
  public final ImageView ivLifeCycleWallpaperBorder;

  @NonNull
  public final ImageView ivWallpaperClock;

  @NonNull
  public final TextView tvLifeCycleDetail;

  @NonNull
  public final TextView tvLifeCycleTitle;

  /**
   * Receives only views that bind has already checked for null, in the same order as the fields.
   */
  private ImageItemLifeCycleWallpaperCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLifeCycleJumpWallpaper, @NonNull TextView btnLifeCycleNotLike,
      @NonNull ConstraintLayout itemContainer, @NonNull ImageView ivLifeCycleBg,
      @NonNull ImageView ivLifeCycleWallpaper, @NonNull ImageView ivLifeCycleWallpaperBorder,
      @NonNull ImageView ivWallpaperClock, @NonNull TextView tvLifeCycleDetail,
      @NonNull TextView tvLifeCycleTitle) {
    this.rootView = rootView;
    this.btnLifeCycleJumpWallpaper = btnLifeCycleJumpWallpaper;
    this.btnLifeCycleNotLike = btnLifeCycleNotLike;
    this.itemContainer = itemContainer;
    this.ivLifeCycleBg = ivLifeCycleBg;
    this.ivLifeCycleWallpaper = ivLifeCycleWallpaper;
    this.ivLifeCycleWallpaperBorder = ivLifeCycleWallpaperBorder;
    this.ivWallpaperClock = ivWallpaperClock;
    this.tvLifeCycleDetail = tvLifeCycleDetail;
    this.tvLifeCycleTitle = tvLifeCycleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching, so the caller must add getRoot to a
   * hierarchy itself.
   */
  @NonNull
  public static ImageItemLifeCycleWallpaperCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it; with false,
   * parent may be null and only shapes layout params.
   */
  @NonNull
  public static ImageItemLifeCycleWallpaperCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater never adds the root itself; the check below is
    // the only place it gets attached.
    View root = inflater.inflate(R.layout.image_item_life_cycle_wallpaper_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ImageItemLifeCycleWallpaperCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: a null lookup breaks out to the code after the block with id still set, while
    // success returns from inside it.
    missingId: {
      id = R.id.btn_life_cycle_jump_wallpaper;
      Button btnLifeCycleJumpWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (btnLifeCycleJumpWallpaper == null) {
        break missingId;
      }

      id = R.id.btn_life_cycle_not_like;
      TextView btnLifeCycleNotLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLifeCycleNotLike == null) {
        break missingId;
      }

      // The cast runs only after the jump-wallpaper and not-like buttons are found, and it throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.iv_life_cycle_bg;
      ImageView ivLifeCycleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLifeCycleBg == null) {
        break missingId;
      }

      id = R.id.iv_life_cycle_wallpaper;
      ImageView ivLifeCycleWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivLifeCycleWallpaper == null) {
        break missingId;
      }

      id = R.id.iv_life_cycle_wallpaper_border;
      ImageView ivLifeCycleWallpaperBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivLifeCycleWallpaperBorder == null) {
        break missingId;
      }

      id = R.id.iv_wallpaper_clock;
      ImageView ivWallpaperClock = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaperClock == null) {
        break missingId;
      }

      id = R.id.tv_life_cycle_detail;
      TextView tvLifeCycleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeCycleDetail == null) {
        break missingId;
      }

      id = R.id.tv_life_cycle_title;
      TextView tvLifeCycleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeCycleTitle == null) {
        break missingId;
      }

      return new ImageItemLifeCycleWallpaperCardBinding((ConstraintLayout) rootView,
          btnLifeCycleJumpWallpaper, btnLifeCycleNotLike, itemContainer, ivLifeCycleBg,
          ivLifeCycleWallpaper, ivLifeCycleWallpaperBorder, ivWallpaperClock, tvLifeCycleDetail,
          tvLifeCycleTitle);
    }
    // Example: if only tv_life_cycle_title is missing, all earlier lookups pass, id is
    // R.id.tv_life_cycle_title when the break happens, and getResourceName yields its
    // package:id/tv_life_cycle_title name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException carrying that name instead of a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
