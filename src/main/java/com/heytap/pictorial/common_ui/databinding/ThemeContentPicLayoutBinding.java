/*
 * Binds the theme_content_pic_layout tree: a ConstraintLayout root with two children typed only as
 * View and one ImageView. bind looks up all three by id in a fixed order. It stops and throws
 * NullPointerException with the resource name at the first one absent. The inflate overloads
 * inflate the layout, optionally attach it to parent, and then go through bind.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThemeContentPicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast, and any view class
   * under this id satisfies the lookup.
   */
  @NonNull
  public final View maskTop;

  @NonNull
  public final View themeBgMiddleMsk;

  @NonNull
  public final ImageView themeImageView;

  private ThemeContentPicLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View maskTop,
      @NonNull View themeBgMiddleMsk, @NonNull ImageView themeImageView) {
    this.rootView = rootView;
    this.maskTop = maskTop;
    this.themeBgMiddleMsk = themeBgMiddleMsk;
    this.themeImageView = themeImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeContentPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeContentPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below is the single attach point, and it
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.theme_content_pic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeContentPicLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view and reports its id below.
    int id;
    missingId: {
      // The lookup order mask_top, theme_bg_middle_msk, theme_image_view decides which id the
      // error reports when several are missing: with all three gone, the message names mask_top.
      id = R.id.mask_top;
      View maskTop = ViewBindings.findChildViewById(rootView, id);
      if (maskTop == null) {
        break missingId;
      }

      id = R.id.theme_bg_middle_msk;
      View themeBgMiddleMsk = ViewBindings.findChildViewById(rootView, id);
      if (themeBgMiddleMsk == null) {
        break missingId;
      }

      id = R.id.theme_image_view;
      ImageView themeImageView = ViewBindings.findChildViewById(rootView, id);
      if (themeImageView == null) {
        break missingId;
      }

      return new ThemeContentPicLayoutBinding((ConstraintLayout) rootView, maskTop,
          themeBgMiddleMsk, themeImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
