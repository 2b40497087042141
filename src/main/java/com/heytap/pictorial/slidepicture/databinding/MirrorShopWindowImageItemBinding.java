/*
 * Wraps the shop-window mirror image layout, a ConstraintLayout root with a single ImageView cover
 * child. Both inflate overloads end in bind, which requires the cover view to exist under the
 * root. If it does not, bind throws a NullPointerException carrying the cover's resource name.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.slidepicture.R;

public final class MirrorShopWindowImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView shopWindowMirrorCover;

  private MirrorShopWindowImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView shopWindowMirrorCover) {
    this.rootView = rootView;
    this.shopWindowMirrorCover = shopWindowMirrorCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MirrorShopWindowImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MirrorShopWindowImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies LayoutParams. When attachToParent is true, it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.mirror_shop_window_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MirrorShopWindowImageItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the labelled block has a single way out: any failure reports
    // shop_window_mirror_cover.
    missingId: {
      id = R.id.shop_window_mirror_cover;
      ImageView shopWindowMirrorCover = ViewBindings.findChildViewById(rootView, id);
      if (shopWindowMirrorCover == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new MirrorShopWindowImageItemBinding((ConstraintLayout) rootView,
          shopWindowMirrorCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
