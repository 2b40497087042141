/*
 * Holds typed references for the item_focus_article_photo layout: a ConstraintLayout root with a
 * horizontal image, a vertical image and a nested container. The container is wrapped by
 * ItemFocusArticleVerticalBinding. inflate creates the root detached, adds it to the parent only
 * on request and passes it to bind. bind looks up horizontal_image,
 * vertical_container_horizontal_layout and vertical_image in that order and returns the holder
 * only if all three are present. A missing view raises a NullPointerException that names its id.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFocusArticlePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView horizontalImage;

  /**
   * Nested binding for the container child, created by ItemFocusArticleVerticalBinding.bind from
   * the view found under the root.
   */
  @NonNull
  public final ItemFocusArticleVerticalBinding verticalContainerHorizontalLayout;

  @NonNull
  public final ImageView verticalImage;

  private ItemFocusArticlePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView horizontalImage,
      @NonNull ItemFocusArticleVerticalBinding verticalContainerHorizontalLayout,
      @NonNull ImageView verticalImage) {
    this.rootView = rootView;
    this.horizontalImage = horizontalImage;
    this.verticalContainerHorizontalLayout = verticalContainerHorizontalLayout;
    this.verticalImage = verticalImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFocusArticlePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFocusArticlePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the object bind receives is always this layout's root,
    // even when a parent is given.
    View root = inflater.inflate(R.layout.item_focus_article_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocusArticlePhotoBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.horizontal_image;
      ImageView horizontalImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (horizontalImage == null) {
        break missingId;
      }

      id = R.id.vertical_container_horizontal_layout;
      // The container is fetched as a plain View and checked for null before it is wrapped, so the
      // nested bind never receives null.
      View verticalContainerHorizontalLayout = ViewBindings.findChildViewById(rootView, id);
      if (verticalContainerHorizontalLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as the container is found. This happens before
      // vertical_image is checked, so it is created even when that later lookup fails.
      ItemFocusArticleVerticalBinding binding_verticalContainerHorizontalLayout = ItemFocusArticleVerticalBinding.bind(verticalContainerHorizontalLayout);

      id = R.id.vertical_image;
      ImageView verticalImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (verticalImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all three lookups have succeeded.
      return new ItemFocusArticlePhotoBinding((ConstraintLayout) rootView, horizontalImage,
          binding_verticalContainerHorizontalLayout, verticalImage);
    }
    // The message names the first id that failed. For example, with vertical_image absent but the
    // others present, id holds R.id.vertical_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
