/*
 * Binds a rectangle-style text item layout whose ConstraintLayout root holds a gradient background
 * view, two images and a text view. The inflate overloads create the tree and pass it to bind.
 * bind casts the root first, then resolves the four children by ID in order and throws with the
 * name of the first missing one. itemContainer is the root itself, so it and getRoot return one
 * object.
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

import com.heytap.pictorial.feature.slide.ui.widget.themecontent.RectangleGradientBgView;
import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThemeContentTextRectangleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view, not a child. bind fills it by casting rootView, so it is never looked up
   * and never reported as missing.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final RectangleGradientBgView rgrThemeContentBg;

  @NonNull
  public final ImageView tvThemeContentArrow;

  @NonNull
  public final TextView tvThemeContentCommon;

  @NonNull
  public final ImageView tvThemeContentDot;

  private ThemeContentTextRectangleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull RectangleGradientBgView rgrThemeContentBg,
      @NonNull ImageView tvThemeContentArrow, @NonNull TextView tvThemeContentCommon,
      @NonNull ImageView tvThemeContentDot) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.rgrThemeContentBg = rgrThemeContentBg;
    this.tvThemeContentArrow = tvThemeContentArrow;
    this.tvThemeContentCommon = tvThemeContentCommon;
    this.tvThemeContentDot = tvThemeContentDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as itemContainer, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ThemeContentTextRectangleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root ends up without layout params, so its XML layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, so parent is used only to build layout params, then adds the root when
   * requested. A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ThemeContentTextRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.theme_content_text_rectangle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeContentTextRectangleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException even when children are also missing.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      // Checked first. For example, if both the background and the dot are absent, the message
      // names rgr_theme_content_bg.
      id = R.id.rgr_theme_content_bg;
      RectangleGradientBgView rgrThemeContentBg = ViewBindings.findChildViewById(rootView, id);
      if (rgrThemeContentBg == null) {
        break missingId;
      }

      id = R.id.tv_theme_content_arrow;
      ImageView tvThemeContentArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeContentArrow == null) {
        break missingId;
      }

      id = R.id.tv_theme_content_common;
      TextView tvThemeContentCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeContentCommon == null) {
        break missingId;
      }

      id = R.id.tv_theme_content_dot;
      ImageView tvThemeContentDot = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeContentDot == null) {
        break missingId;
      }

      // This second cast of rootView gives the same instance as itemContainer.
      return new ThemeContentTextRectangleBinding((ConstraintLayout) rootView, itemContainer,
          rgrThemeContentBg, tvThemeContentArrow, tvThemeContentCommon, tvThemeContentDot);
    }
    // id still holds the ID whose lookup returned null, because every path here comes through a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
