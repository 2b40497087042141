/*
 * Binds the theme content item layout. inflate loads it and passes the root to bind, which casts
 * the root as the item container and then finds six required children by id, in order, before
 * calling the private constructor. Callers then reach the three gradient text views, the bottom
 * container, the hot fire view and the title through public final fields. A missing child ends in
 * a NullPointerException that names the first absent id.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.feature.slide.ui.widget.themecontent.RectangleGradientRectView;
import com.heytap.pictorial.feature.slide.ui.widget.themecontent.ThemeContentSpecialView;
import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageItemThemeContentBinding implements ViewBinding {
  /**
   * Same object as itemContainer, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final RectangleGradientRectView rgrThemeContentBottomText;

  @NonNull
  public final RectangleGradientRectView rgrThemeContentMiddleText;

  @NonNull
  public final RectangleGradientRectView rgrThemeContentTopText;

  @NonNull
  public final ConstraintLayout themeBottomItemContainer;

  @NonNull
  public final ThemeContentSpecialView tvThemeCommonHotFire;

  @NonNull
  public final TextView tvThemeContentTitle;

  /**
   * Only bind calls this, and only once all six lookups have found their views.
   */
  private ImageItemThemeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer,
      @NonNull RectangleGradientRectView rgrThemeContentBottomText,
      @NonNull RectangleGradientRectView rgrThemeContentMiddleText,
      @NonNull RectangleGradientRectView rgrThemeContentTopText,
      @NonNull ConstraintLayout themeBottomItemContainer,
      @NonNull ThemeContentSpecialView tvThemeCommonHotFire, @NonNull TextView tvThemeContentTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.rgrThemeContentBottomText = rgrThemeContentBottomText;
    this.rgrThemeContentMiddleText = rgrThemeContentMiddleText;
    this.rgrThemeContentTopText = rgrThemeContentTopText;
    this.themeBottomItemContainer = themeBottomItemContainer;
    this.tvThemeCommonHotFire = tvThemeCommonHotFire;
    this.tvThemeContentTitle = tvThemeContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemThemeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemThemeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.image_item_theme_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemThemeContentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its resource name is then reported.
    int id;
    missingId: {
      // This cast runs before any id is assigned. A root that is not a ConstraintLayout therefore
      // fails with ClassCastException and never reaches the missing-view path.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      // The gradient views are looked up bottom, middle, then top. If middle and top are both
      // missing, the message names rgr_theme_content_middle_text.
      id = R.id.rgr_theme_content_bottom_text;
      RectangleGradientRectView rgrThemeContentBottomText = ViewBindings.findChildViewById(rootView, id);
      if (rgrThemeContentBottomText == null) {
        break missingId;
      }

      id = R.id.rgr_theme_content_middle_text;
      RectangleGradientRectView rgrThemeContentMiddleText = ViewBindings.findChildViewById(rootView, id);
      if (rgrThemeContentMiddleText == null) {
        break missingId;
      }

      id = R.id.rgr_theme_content_top_text;
      RectangleGradientRectView rgrThemeContentTopText = ViewBindings.findChildViewById(rootView, id);
      if (rgrThemeContentTopText == null) {
        break missingId;
      }

      id = R.id.theme_bottom_item_container;
      ConstraintLayout themeBottomItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (themeBottomItemContainer == null) {
        break missingId;
      }

      id = R.id.tv_theme_common_hot_fire;
      // The expected custom class comes from this assignment. A view with this id of any other
      // class throws ClassCastException here.
      ThemeContentSpecialView tvThemeCommonHotFire = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeCommonHotFire == null) {
        break missingId;
      }

      id = R.id.tv_theme_content_title;
      TextView tvThemeContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeContentTitle == null) {
        break missingId;
      }

      return new ImageItemThemeContentBinding((ConstraintLayout) rootView, itemContainer,
          rgrThemeContentBottomText, rgrThemeContentMiddleText, rgrThemeContentTopText,
          themeBottomItemContainer, tvThemeCommonHotFire, tvThemeContentTitle);
    }
    // id was set just before the failing lookup, so the name reported is the view that stopped the
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
