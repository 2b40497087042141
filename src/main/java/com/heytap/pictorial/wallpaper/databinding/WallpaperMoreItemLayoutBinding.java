/*
 * Binds a self-selection item layout whose constraint layout root contains one round image view.
 * Both inflate paths create the tree detached, optionally add it to the parent, and call bind.
 * bind finds the image by id and exposes the root twice, as the private root and as
 * selfSelectRoot.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.heytap.pictorial.wallpaper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WallpaperMoreItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final COUIRoundImageView selfSelectImageView;

  @NonNull
  public final ConstraintLayout selfSelectRoot;

  private WallpaperMoreItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull COUIRoundImageView selfSelectImageView,
      @NonNull ConstraintLayout selfSelectRoot) {
    this.rootView = rootView;
    this.selfSelectImageView = selfSelectImageView;
    this.selfSelectRoot = selfSelectRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the layout's own root view. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.wallpaper_more_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperMoreItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds its resource id.
    int id;
    missingId: {
      id = R.id.self_select_image_view;
      // Only the image needs a lookup, because the root is the view passed in.
      COUIRoundImageView selfSelectImageView = (COUIRoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (selfSelectImageView == null) {
        break missingId;
      }

      // selfSelectRoot is the same object as the root, so getRoot() and selfSelectRoot are
      // interchangeable.
      ConstraintLayout selfSelectRoot = (ConstraintLayout) rootView;

      return new WallpaperMoreItemLayoutBinding((ConstraintLayout) rootView, selfSelectImageView,
          selfSelectRoot);
    }
    // Reached only when the image lookup breaks out. The resource name of its id goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
