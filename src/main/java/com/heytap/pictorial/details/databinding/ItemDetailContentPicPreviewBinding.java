/*
 * Binds the item_detail_content_pic_preview layout, whose root view, an AppCompatImageView, is
 * also the only bound view. The inflate overloads inflate the layout and pass the root to bind.
 * bind does no child lookup and stores the same object as both rootView and itemPreviewImage.
 */
package com.heytap.pictorial.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.heytap.pictorial.details.R;

/**
 * Call getRoot() to get the root view of a layout.
 * The root view here is a {@link AppCompatImageView}.
 */
public final class ItemDetailContentPicPreviewBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView itemPreviewImage;

  private ItemDetailContentPicPreviewBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView itemPreviewImage) {
    this.rootView = rootView;
    this.itemPreviewImage = itemPreviewImage;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailContentPicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailContentPicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_detail_content_pic_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailContentPicPreviewBinding bind(@NonNull View rootView) {
    // Turns a null argument into a NullPointerException with the message rootView, despite the
    // NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup because the root is itself the image view, so a root of another type
    // fails here with ClassCastException.
    AppCompatImageView itemPreviewImage = (AppCompatImageView) rootView;

    return new ItemDetailContentPicPreviewBinding((AppCompatImageView) rootView, itemPreviewImage);
  }
}
