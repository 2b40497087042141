/*
 * Holds typed references to the seven required child views of the
 * item_view_pager_guides_notdecoupling layout. Either inflate overload builds the view tree and
 * may add it to a parent, then hands the root to bind. bind looks up each child by id in a fixed
 * order and returns a new instance only when all of them are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.common_ui.R;
import com.heytap.pictorial.common_ui.view.guide.LimitSizeView;
import com.heytap.pictorial.common_ui.view.guide.MaxHeightScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemViewPagerGuidesNotdecouplingBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout, and exposed through
   * getRoot.
   */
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

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument.
   */
  private ItemViewPagerGuidesNotdecouplingBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemViewPagerGuidesNotdecouplingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes have no container to turn them into
    // LayoutParams, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPagerGuidesNotdecouplingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams and attaching happens
    // separately below. Passing attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_view_pager_guides_notdecoupling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPagerGuidesNotdecouplingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that failed.
    // Lookups run in field order: if both image and summary are absent, the message names image.
    missingId: {
      id = R.id.divider_line;
      // findChildViewById searches the views below rootView and returns null when nothing matches.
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

      // Throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new ItemViewPagerGuidesNotdecouplingBinding((ConstraintLayout) rootView, dividerLine,
          image, itemGuideLottieview, pageTitle, scrollContainer, summary, textField);
    }
    // getResourceName renders the id as package:type/entry, so a missing text_field shows up as
    // ...:id/text_field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
