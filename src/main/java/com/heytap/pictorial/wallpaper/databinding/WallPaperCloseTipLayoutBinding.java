/*
 * Binds a close-tip layout made of a clock icon, a tip text and two text actions, exposing each as
 * a final typed field. inflate builds wall_paper_close_tip_layout and hands the root to bind. bind
 * finds all four children in a fixed order before constructing the binding, so an instance never
 * exists with a child missing.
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

import com.heytap.pictorial.wallpaper.R;

public final class WallPaperCloseTipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ignoreOpenWallpaper;

  @NonNull
  public final TextView settingOpenWallpaper;

  @NonNull
  public final ImageView tipIconClock;

  @NonNull
  public final TextView tipText;

  private WallPaperCloseTipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ignoreOpenWallpaper, @NonNull TextView settingOpenWallpaper,
      @NonNull ImageView tipIconClock, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.ignoreOpenWallpaper = ignoreOpenWallpaper;
    this.settingOpenWallpaper = settingOpenWallpaper;
    this.tipIconClock = tipIconClock;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallPaperCloseTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallPaperCloseTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view stays the layout root. addView below attaches it
    // only when asked, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.wall_paper_close_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallPaperCloseTipLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.ignore_open_wallpaper;
      // findChildViewById takes its target type from this assignment, so a view with this id but
      // another class fails here with ClassCastException rather than yielding null.
      TextView ignoreOpenWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ignoreOpenWallpaper == null) {
        break missingId;
      }

      id = R.id.setting_open_wallpaper;
      TextView settingOpenWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (settingOpenWallpaper == null) {
        break missingId;
      }

      id = R.id.tip_icon_clock;
      ImageView tipIconClock = ViewBindings.findChildViewById(rootView, id);
      if (tipIconClock == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A non-ViewGroup root therefore shows up
      // as a missing child, while a ViewGroup of the wrong class fails with ClassCastException.
      return new WallPaperCloseTipLayoutBinding((ConstraintLayout) rootView, ignoreOpenWallpaper,
          settingOpenWallpaper, tipIconClock, tipText);
    }
    // The message carries the full resource name of the first absent id in check order. For
    // example, if only tip_text is missing, tip_text is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
