/*
 * Binds the item_view_pager_guides_nonavigationbar layout to typed final fields: a
 * ConstraintLayout root with divider, image, Lottie view, title, scroll container, summary and
 * text field. It expects the same IDs and types as the foldable guide page item. The inflate
 * overloads produce the root and delegate to bind, which returns a complete binding or throws a
 * NullPointerException naming the first absent child.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.common_ui.R;
import com.heytap.pictorial.common_ui.view.guide.LimitSizeView;
import com.heytap.pictorial.common_ui.view.guide.MaxHeightScrollView;

public final class ItemViewPagerGuidesNonavigationbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final LimitSizeView image;

  @NonNull
  public final LottieAnimationView itemGuideLottieview;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final FrameLayout scrollContainer;

  @NonNull
  public final TextView summary;

  @NonNull
  public final MaxHeightScrollView textField;

  private ItemViewPagerGuidesNonavigationbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLine, @NonNull LimitSizeView image,
      @NonNull LottieAnimationView itemGuideLottieview, @NonNull TextView pageTitle,
      @NonNull FrameLayout scrollContainer, @NonNull TextView summary,
      @NonNull MaxHeightScrollView textField) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.image = image;
    this.itemGuideLottieview = itemGuideLottieview;
    this.pageTitle = pageTitle;
    this.scrollContainer = scrollContainer;
    this.summary = summary;
    this.textField = textField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPagerGuidesNonavigationbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching; the root then lacks
    // parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPagerGuidesNonavigationbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root rather than the parent, which is
    // what bind must receive. A non-null parent is required when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_view_pager_guides_nonavigationbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPagerGuidesNonavigationbarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.divider_line;
      // Each check assigns id before the lookup, so whichever one fails leaves its own ID for the
      // error message after the block.
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.image;
      LimitSizeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_guide_lottieview;
      LottieAnimationView itemGuideLottieview = ViewBindings.findChildViewById(rootView, id);
      if (itemGuideLottieview == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      FrameLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.text_field;
      MaxHeightScrollView textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the ConstraintLayout cast throws
      // ClassCastException for any other root type.
      return new ItemViewPagerGuidesNonavigationbarBinding((ConstraintLayout) rootView, dividerLine,
          image, itemGuideLottieview, pageTitle, scrollContainer, summary, textField);
    }
    // getResourceName gives the package:type/entry form, so a missing scroll_container produces a
    // message ending in id/scroll_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
