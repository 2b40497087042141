/*
 * Binds the series_wallpaper_detail_item layout, a COUICardView root holding an ImageView with id
 * iv_avatar. The inflate overloads build the view tree and pass it to bind. bind needs the avatar
 * child to exist and throws otherwise.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.cardview.COUICardView;
import com.heytap.pictorial.subscription.R;

public final class SeriesWallpaperDetailItemBinding implements ViewBinding {
  @NonNull
  private final COUICardView rootView;

  /**
   * Same object as rootView, because bind assigns it from the root cast, not from a lookup.
   */
  @NonNull
  public final COUICardView cardRoot;

  @NonNull
  public final ImageView ivAvatar;

  private SeriesWallpaperDetailItemBinding(@NonNull COUICardView rootView,
      @NonNull COUICardView cardRoot, @NonNull ImageView ivAvatar) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public COUICardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesWallpaperDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the card detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesWallpaperDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.series_wallpaper_detail_item, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesWallpaperDetailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before the id check.
      COUICardView cardRoot = (COUICardView) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      return new SeriesWallpaperDetailItemBinding((COUICardView) rootView, cardRoot, ivAvatar);
    }
    // Only the avatar lookup can break out of the block, so here id is always iv_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
