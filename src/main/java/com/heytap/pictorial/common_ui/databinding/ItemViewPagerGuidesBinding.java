/*
 * Binds the item_view_pager_guides layout to typed fields: a ConstraintLayout root with a title, a
 * summary, an image, a Lottie animation view, a divider and scroll containers. The inflate
 * overloads create the tree and pass its root to bind. bind resolves seven children by ID in a
 * fixed order and either builds the binding or throws a NullPointerException naming the first one
 * absent.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.common_ui.R;
import com.heytap.pictorial.common_ui.view.guide.LimitSizeView;
import com.heytap.pictorial.common_ui.view.guide.MaxHeightScrollView;

public final class ItemViewPagerGuidesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final LimitSizeView image;

  @NonNull
  public final LottieAnimationView itemGuideLottieview;

  /**
   * Typed as AppCompatTextView here, while the foldable and no-navigation-bar variants of this
   * item expose title and summary as TextView.
   */
  @NonNull
  public final AppCompatTextView pageTitle;

  @NonNull
  public final FrameLayout scrollContainer;

  @NonNull
  public final AppCompatTextView summary;

  @NonNull
  public final MaxHeightScrollView textField;

  private ItemViewPagerGuidesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLine, @NonNull LimitSizeView image,
      @NonNull LottieAnimationView itemGuideLottieview, @NonNull AppCompatTextView pageTitle,
      @NonNull FrameLayout scrollContainer, @NonNull AppCompatTextView summary,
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
  public static ItemViewPagerGuidesBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent-derived layout params; the caller is responsible for
    // attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPagerGuidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item root, which bind needs; with
    // attachToParent true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_view_pager_guides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPagerGuidesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.divider_line;
      // Lookups run in field order, divider_line first and text_field last; the error names the
      // earliest missing one in that order even if several are absent.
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
      AppCompatTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      FrameLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.summary;
      AppCompatTextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.text_field;
      MaxHeightScrollView textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      // The root cast throws ClassCastException, not the missing-ID error, if the layout root is
      // not a ConstraintLayout.
      return new ItemViewPagerGuidesBinding((ConstraintLayout) rootView, dividerLine, image,
          itemGuideLottieview, pageTitle, scrollContainer, summary, textField);
    }
    // For example, if only summary is missing, the first five lookups succeed, id is R.id.summary,
    // and the message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
