/*
 * Wraps the close-tip layout, whose top view is a COUIShadowCardView, and gives typed access to
 * two text views and a clock icon. Both inflate overloads inflate the layout and then call bind.
 * bind checks the three child ids in order and throws with the resource name of the first one it
 * cannot find.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.cardView.COUIShadowCardView;
import com.heytap.pictorial.wallpaper.R;

public final class WallpaperSpecialCloseTipLayoutBinding implements ViewBinding {
  @NonNull
  private final COUIShadowCardView rootView;

  @NonNull
  public final TextView settingOpenWallpaper;

  @NonNull
  public final ImageView tipIconClock;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final COUIShadowCardView wallpaperInterestContainer;

  /**
   * bind passes the same object as rootView and as wallpaperInterestContainer, so getRoot() and
   * that field return the same view.
   */
  private WallpaperSpecialCloseTipLayoutBinding(@NonNull COUIShadowCardView rootView,
      @NonNull TextView settingOpenWallpaper, @NonNull ImageView tipIconClock,
      @NonNull TextView tipText, @NonNull COUIShadowCardView wallpaperInterestContainer) {
    this.rootView = rootView;
    this.settingOpenWallpaper = settingOpenWallpaper;
    this.tipIconClock = tipIconClock;
    this.tipText = tipText;
    this.wallpaperInterestContainer = wallpaperInterestContainer;
  }

  @Override
  @NonNull
  public COUIShadowCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperSpecialCloseTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperSpecialCloseTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here; attaching happens separately below,
    // and only on request.
    View root = inflater.inflate(R.layout.wallpaper_special_close_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperSpecialCloseTipLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by resource name.
    int id;
    missingId: {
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

      // The container is the root view itself rather than a child lookup, so it needs no null
      // check. The cast fails with a ClassCastException if the root is of another type.
      COUIShadowCardView wallpaperInterestContainer = (COUIShadowCardView) rootView;

      return new WallpaperSpecialCloseTipLayoutBinding((COUIShadowCardView) rootView,
          settingOpenWallpaper, tipIconClock, tipText, wallpaperInterestContainer);
    }
    // Reached only through a break, with id set to the lookup that failed. For example, it names
    // R.id.tip_text when the first two views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
