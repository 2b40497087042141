/*
 * Binds the item_focus_article_vertical layout to a ConstraintLayout root and four ImageView
 * children, so callers can use typed fields instead of calling findViewById. The constructor is
 * private, so an instance comes only from inflate or bind. inflate builds the view tree and passes
 * its root to bind. bind looks up every child by id and throws before constructing anything if any
 * child is absent.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.slide.R;

public final class ItemFocusArticleVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBottomHorizontal;

  @NonNull
  public final ImageView imageBottomHorizontalError;

  @NonNull
  public final ImageView imageBottomHorizontalMask;

  @NonNull
  public final ImageView imageVerticalContainer;

  private ItemFocusArticleVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBottomHorizontal, @NonNull ImageView imageBottomHorizontalError,
      @NonNull ImageView imageBottomHorizontalMask, @NonNull ImageView imageVerticalContainer) {
    this.rootView = rootView;
    this.imageBottomHorizontal = imageBottomHorizontal;
    this.imageBottomHorizontalError = imageBottomHorizontalError;
    this.imageBottomHorizontalMask = imageBottomHorizontalMask;
    this.imageVerticalContainer = imageVerticalContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFocusArticleVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFocusArticleVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply matching layout params.
    // The call still returns the layout's own root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.item_focus_article_vertical, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocusArticleVerticalBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first absent
    // view. For example, if image_bottom_horizontal is found but image_bottom_horizontal_error is
    // not, the exception names the error view.
    missingId: {
      id = R.id.image_bottom_horizontal;
      ImageView imageBottomHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomHorizontal == null) {
        break missingId;
      }

      id = R.id.image_bottom_horizontal_error;
      ImageView imageBottomHorizontalError = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomHorizontalError == null) {
        break missingId;
      }

      id = R.id.image_bottom_horizontal_mask;
      ImageView imageBottomHorizontalMask = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomHorizontalMask == null) {
        break missingId;
      }

      id = R.id.image_vertical_container;
      ImageView imageVerticalContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageVerticalContainer == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown.
      return new ItemFocusArticleVerticalBinding((ConstraintLayout) rootView,
          imageBottomHorizontal, imageBottomHorizontalError, imageBottomHorizontalMask,
          imageVerticalContainer);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
