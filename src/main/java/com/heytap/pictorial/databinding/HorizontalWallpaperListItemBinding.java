/*
 * Abstract binding for the wallpaper card layout, holding the card and image views found in it.
 * inflate delegates to ViewDataBinding with the default binding component, and a concrete subclass
 * supplies setClickListener and applies the listener.
 */
package com.heytap.pictorial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Data binding for one card of the horizontal wallpaper list: the card (its stroke marks the
 * selected item) and its picture; a click listener goes onto the card.
 */
public abstract class HorizontalWallpaperListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView image;

  /**
   * Read by the subclass when bindings execute. Setting the field alone does not update the view,
   * so use setClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected HorizontalWallpaperListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.image = image;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static HorizontalWallpaperListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated card is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<HorizontalWallpaperListItemBinding>inflateInternal(inflater, com.heytap.pictorial.R.layout.horizontal_wallpaper_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
