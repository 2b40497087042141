/*
 * Binds the slide_interest_card_four_item layout to typed fields: a check box, an image, a title,
 * a title mask and the COUIShadowCardView root, which is stored both as rootView and as
 * interestItemRootView. The bind steps and the set of ids match
 * SlideInterestCardFourItemAlgorithmBinding; only the inflated layout differs. inflate builds the
 * view tree and bind looks up each id beneath the root. The result is either a complete binding or
 * an exception naming the first absent id.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberex.appcompat.cardView.COUIShadowCardView;
import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SlideInterestCardFourItemBinding implements ViewBinding {
  @NonNull
  private final COUIShadowCardView rootView;

  @NonNull
  public final CheckBox interestItemCheckBox;

  @NonNull
  public final ImageView interestItemImage;

  /**
   * Same object as rootView; bind fills it by a cast rather than by searching.
   */
  @NonNull
  public final COUIShadowCardView interestItemRootView;

  @NonNull
  public final TextView interestItemTitle;

  @NonNull
  public final ImageView interestItemTitleMask;

  private SlideInterestCardFourItemBinding(@NonNull COUIShadowCardView rootView,
      @NonNull CheckBox interestItemCheckBox, @NonNull ImageView interestItemImage,
      @NonNull COUIShadowCardView interestItemRootView, @NonNull TextView interestItemTitle,
      @NonNull ImageView interestItemTitleMask) {
    this.rootView = rootView;
    this.interestItemCheckBox = interestItemCheckBox;
    this.interestItemImage = interestItemImage;
    this.interestItemRootView = interestItemRootView;
    this.interestItemTitle = interestItemTitle;
    this.interestItemTitleMask = interestItemTitleMask;
  }

  @Override
  @NonNull
  public COUIShadowCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideInterestCardFourItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideInterestCardFourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens in addView below, which fails
    // on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.slide_interest_card_four_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideInterestCardFourItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.interest_item_check_box;
      CheckBox interestItemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (interestItemCheckBox == null) {
        break missingId;
      }

      id = R.id.interest_item_image;
      ImageView interestItemImage = ViewBindings.findChildViewById(rootView, id);
      if (interestItemImage == null) {
        break missingId;
      }

      // The root must be a COUIShadowCardView, or this cast throws ClassCastException once the
      // check box and image have been found.
      COUIShadowCardView interestItemRootView = (COUIShadowCardView) rootView;

      id = R.id.interest_item_title;
      TextView interestItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (interestItemTitle == null) {
        break missingId;
      }

      id = R.id.interest_item_title_mask;
      ImageView interestItemTitleMask = ViewBindings.findChildViewById(rootView, id);
      // The title mask is checked last. A view lacking only it fails with interest_item_title_mask
      // even though the title was found.
      if (interestItemTitleMask == null) {
        break missingId;
      }

      return new SlideInterestCardFourItemBinding((COUIShadowCardView) rootView, interestItemCheckBox, interestItemImage, interestItemRootView, interestItemTitle, interestItemTitleMask);
    }
    // Only a break reaches here, so id names the first view in check order that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
