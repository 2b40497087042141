/*
 * Binds a theme content item layout whose ConstraintLayout root holds eight child views: a Group,
 * images, text views and two custom shape views. The inflate overloads create the tree and hand it
 * to bind. bind resolves the children by ID in a fixed order and throws on the first miss, so a
 * returned instance has every field set. The root plays two roles: getRoot and the itemContainer
 * field return the same object.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.heytap.pictorial.feature.slide.ui.widget.RoundImageView;
import com.heytap.pictorial.feature.slide.ui.widget.themecontent.TrapezoidHotView;
import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThemeContentSpecialViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group. Changing its visibility applies to the views it references in the
   * layout rather than to a subtree of its own.
   */
  @NonNull
  public final Group hotGroup;

  /**
   * Not a child view: bind fills this field by casting the root, so it is the same object as
   * rootView and can never be the view reported missing.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivRecommendReason;

  @NonNull
  public final RoundImageView tvThemeContentCommonRectangle;

  @NonNull
  public final TextView tvThemeContentCommonTitle;

  @NonNull
  public final ImageView tvThemeContentFireBg;

  @NonNull
  public final TextView tvThemeContentFireText;

  @NonNull
  public final TrapezoidHotView tvThemeContentSpecialRectangle;

  @NonNull
  public final TextView tvThemeContentSpecialTitle;

  private ThemeContentSpecialViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group hotGroup, @NonNull ConstraintLayout itemContainer,
      @NonNull ImageView ivRecommendReason,
      @NonNull RoundImageView tvThemeContentCommonRectangle,
      @NonNull TextView tvThemeContentCommonTitle, @NonNull ImageView tvThemeContentFireBg,
      @NonNull TextView tvThemeContentFireText,
      @NonNull TrapezoidHotView tvThemeContentSpecialRectangle,
      @NonNull TextView tvThemeContentSpecialTitle) {
    this.rootView = rootView;
    this.hotGroup = hotGroup;
    this.itemContainer = itemContainer;
    this.ivRecommendReason = ivRecommendReason;
    this.tvThemeContentCommonRectangle = tvThemeContentCommonRectangle;
    this.tvThemeContentCommonTitle = tvThemeContentCommonTitle;
    this.tvThemeContentFireBg = tvThemeContentFireBg;
    this.tvThemeContentFireText = tvThemeContentFireText;
    this.tvThemeContentSpecialRectangle = tvThemeContentSpecialRectangle;
    this.tvThemeContentSpecialTitle = tvThemeContentSpecialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance as itemContainer.
    return rootView;
  }

  @NonNull
  public static ThemeContentSpecialViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params, so the layout_ attributes on the XML
    // root are lost until a parent assigns defaults.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that parent contributes only layout params, then attaches manually.
   * attachToParent set to true needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ThemeContentSpecialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.theme_content_special_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeContentSpecialViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // hot_group is checked before anything else. If it is missing, the method throws
      // NullPointerException even when the root is of the wrong type.
      id = R.id.hot_group;
      Group hotGroup = ViewBindings.findChildViewById(rootView, id);
      if (hotGroup == null) {
        break missingId;
      }

      // The root cast sits between the first lookup and the remaining seven. A root that is not a
      // ConstraintLayout throws ClassCastException here, so a later missing ID is never reported.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.iv_recommend_reason;
      ImageView ivRecommendReason = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendReason == null) {
        break missingId;
      }

      id = R.id.tv_theme_content_common_rectangle;
      RoundImageView tvThemeContentCommonRectangle = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeContentCommonRectangle == null) {
        break missingId;
      }

      // Lookups run top to bottom. For example, if both this title and the fire text are missing,
      // the message names tv_theme_content_common_title.
      id = R.id.tv_theme_content_common_title;
      TextView tvThemeContentCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeContentCommonTitle == null) {
        break missingId;
      }

      id = R.id.tv_theme_content_fire_bg;
      ImageView tvThemeContentFireBg = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeContentFireBg == null) {
        break missingId;
      }

      id = R.id.tv_theme_content_fire_text;
      TextView tvThemeContentFireText = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeContentFireText == null) {
        break missingId;
      }

      id = R.id.tv_theme_content_special_rectangle;
      TrapezoidHotView tvThemeContentSpecialRectangle = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeContentSpecialRectangle == null) {
        break missingId;
      }

      id = R.id.tv_theme_content_special_title;
      TextView tvThemeContentSpecialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeContentSpecialTitle == null) {
        break missingId;
      }

      // rootView is cast again here and yields the same instance already held in itemContainer, so
      // the two fields alias each other.
      return new ThemeContentSpecialViewBinding((ConstraintLayout) rootView, hotGroup,
          itemContainer, ivRecommendReason, tvThemeContentCommonRectangle,
          tvThemeContentCommonTitle, tvThemeContentFireBg, tvThemeContentFireText,
          tvThemeContentSpecialRectangle, tvThemeContentSpecialTitle);
    }
    // Only a break reaches this line, so id is the last ID assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
