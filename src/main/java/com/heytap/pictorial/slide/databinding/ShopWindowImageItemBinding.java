/*
 * Wraps the shop_window_image_item layout in typed view references. Both inflate overloads build
 * the tree and pass its root to bind. bind finds the one round image child and pairs it with the
 * root, cast to the shadow card view. An instance exists only after that lookup succeeds, so its
 * fields are never null.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberex.appcompat.cardView.COUIShadowCardView;
import com.heytap.pictorial.feature.slide.ui.widget.RoundImageView;
import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopWindowImageItemBinding implements ViewBinding {
  /**
   * Same object that bind received and cast; getRoot hands it back unchanged.
   */
  @NonNull
  private final COUIShadowCardView rootView;

  @NonNull
  public final RoundImageView shopImageItem;

  private ShopWindowImageItemBinding(@NonNull COUIShadowCardView rootView,
      @NonNull RoundImageView shopImageItem) {
    this.rootView = rootView;
    this.shopImageItem = shopImageItem;
  }

  @Override
  @NonNull
  public COUIShadowCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopWindowImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopWindowImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater uses the parent only to build
    // layout params. A true attachToParent then adds the root below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.shop_window_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopWindowImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shop_image_item;
      RoundImageView shopImageItem = ViewBindings.findChildViewById(rootView, id);
      if (shopImageItem == null) {
        break missingId;
      }

      return new ShopWindowImageItemBinding((COUIShadowCardView) rootView, shopImageItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
