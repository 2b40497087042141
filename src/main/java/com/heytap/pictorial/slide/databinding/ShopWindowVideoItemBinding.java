/*
 * Wraps the shop_window_video_item layout. inflate builds it and bind checks for the single
 * shop_video_item child, a CustomCardLayout, before pairing it with the root cast to the shadow
 * card view. Failing that check throws, so a constructed binding always holds both views.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberex.appcompat.cardView.COUIShadowCardView;
import com.heytap.pictorial.common_ui.view.CustomCardLayout;
import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopWindowVideoItemBinding implements ViewBinding {
  @NonNull
  private final COUIShadowCardView rootView;

  @NonNull
  public final CustomCardLayout shopVideoItem;

  private ShopWindowVideoItemBinding(@NonNull COUIShadowCardView rootView,
      @NonNull CustomCardLayout shopVideoItem) {
    this.rootView = rootView;
    this.shopVideoItem = shopVideoItem;
  }

  @Override
  @NonNull
  public COUIShadowCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopWindowVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopWindowVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true the root is added by hand
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.shop_window_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopWindowVideoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shop_video_item;
      CustomCardLayout shopVideoItem = ViewBindings.findChildViewById(rootView, id);
      if (shopVideoItem == null) {
        break missingId;
      }

      return new ShopWindowVideoItemBinding((COUIShadowCardView) rootView, shopVideoItem);
    }
    // Reached only after the break; id then holds R.id.shop_video_item, whose full resource name
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
