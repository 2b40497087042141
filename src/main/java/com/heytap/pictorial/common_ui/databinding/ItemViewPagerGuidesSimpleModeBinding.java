/*
 * Exposes the seven required child views of the item_view_pager_guides_simple_mode layout as final
 * fields. The inflate overloads turn the layout into a view tree and may attach it to a parent.
 * They then pass the root to bind, which resolves each child by id. A new instance is returned
 * only if every lookup succeeds; the first absent id ends the search with a NullPointerException.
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

public final class ItemViewPagerGuidesSimpleModeBinding implements ViewBinding {
  /**
   * Root handed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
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
   * Private constructor, so instances exist only after bind has found every view.
   */
  private ItemViewPagerGuidesSimpleModeBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemViewPagerGuidesSimpleModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from its layout attributes and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPagerGuidesSimpleModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to derive LayoutParams, with attachToRoot false. Adding is done by
    // the branch below, which needs a non-null parent when attachToParent is true, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_view_pager_guides_simple_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPagerGuidesSimpleModeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before looking it up, so a break leaves id pointing at the first
    // view not found. Order matters for the message: with pageTitle and textField both missing,
    // pageTitle is reported.
    missingId: {
      id = R.id.divider_line;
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

      // The cast fails with ClassCastException when the root is not a ConstraintLayout.
      return new ItemViewPagerGuidesSimpleModeBinding((ConstraintLayout) rootView, dividerLine,
          image, itemGuideLottieview, pageTitle, scrollContainer, summary, textField);
    }
    // Converts the numeric id to its package:type/entry name so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
