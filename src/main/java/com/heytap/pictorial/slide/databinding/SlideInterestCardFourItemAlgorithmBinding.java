/*
 * Binds the slide_interest_card_four_item_algorithm layout, whose root is a COUIShadowCardView, to
 * fields for a check box, an image, a title, a title mask and the card itself. inflate hands the
 * new root to bind, which finds the four children by id and returns a binding, or throws naming
 * the first id it did not find. interestItemRootView and the private rootView end up holding the
 * same card object.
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

public final class SlideInterestCardFourItemAlgorithmBinding implements ViewBinding {
  @NonNull
  private final COUIShadowCardView rootView;

  @NonNull
  public final CheckBox interestItemCheckBox;

  @NonNull
  public final ImageView interestItemImage;

  /**
   * Filled in bind by casting the root, not by an id lookup, so it is always identical to
   * rootView.
   */
  @NonNull
  public final COUIShadowCardView interestItemRootView;

  @NonNull
  public final TextView interestItemTitle;

  @NonNull
  public final ImageView interestItemTitleMask;

  private SlideInterestCardFourItemAlgorithmBinding(@NonNull COUIShadowCardView rootView,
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
  public static SlideInterestCardFourItemAlgorithmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the card is inflated detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideInterestCardFourItemAlgorithmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the card layout parameters suited to
    // parent. attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.slide_interest_card_four_item_algorithm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideInterestCardFourItemAlgorithmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.interest_item_check_box;
      // The lookup descends only into children, so this id must sit below the card, not on the
      // card itself.
      CheckBox interestItemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (interestItemCheckBox == null) {
        break missingId;
      }

      id = R.id.interest_item_image;
      ImageView interestItemImage = ViewBindings.findChildViewById(rootView, id);
      if (interestItemImage == null) {
        break missingId;
      }

      // The cast sits between lookups, so a missing check box or image is reported before a wrong
      // root type would raise ClassCastException.
      COUIShadowCardView interestItemRootView = (COUIShadowCardView) rootView;

      id = R.id.interest_item_title;
      TextView interestItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (interestItemTitle == null) {
        break missingId;
      }

      id = R.id.interest_item_title_mask;
      ImageView interestItemTitleMask = ViewBindings.findChildViewById(rootView, id);
      if (interestItemTitleMask == null) {
        break missingId;
      }

      return new SlideInterestCardFourItemAlgorithmBinding((COUIShadowCardView) rootView,
          interestItemCheckBox, interestItemImage, interestItemRootView, interestItemTitle,
          interestItemTitleMask);
    }
    // id holds the last id tried, which is the one whose lookup failed. The resource name makes
    // the message readable, for example ending in id/interest_item_title_mask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
