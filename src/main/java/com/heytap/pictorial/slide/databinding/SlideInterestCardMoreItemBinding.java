/*
 * Binds the slide_interest_card_more_item layout to its check box, image, title and
 * COUIShadowCardView root. It follows the same inflate-then-bind path as the four-item card
 * bindings, but looks up only three children and has no title mask field. bind either returns a
 * binding whose every field is non-null or throws with the resource name of the first id missing
 * beneath the root.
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

public final class SlideInterestCardMoreItemBinding implements ViewBinding {
  @NonNull
  private final COUIShadowCardView rootView;

  @NonNull
  public final CheckBox interestItemCheckBox;

  @NonNull
  public final ImageView interestItemImage;

  /**
   * Holds the root card itself, assigned in bind by a cast, so it equals rootView.
   */
  @NonNull
  public final COUIShadowCardView interestItemRootView;

  @NonNull
  public final TextView interestItemTitle;

  private SlideInterestCardMoreItemBinding(@NonNull COUIShadowCardView rootView,
      @NonNull CheckBox interestItemCheckBox, @NonNull ImageView interestItemImage,
      @NonNull COUIShadowCardView interestItemRootView, @NonNull TextView interestItemTitle) {
    this.rootView = rootView;
    this.interestItemCheckBox = interestItemCheckBox;
    this.interestItemImage = interestItemImage;
    this.interestItemRootView = interestItemRootView;
    this.interestItemTitle = interestItemTitle;
  }

  @Override
  @NonNull
  public COUIShadowCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideInterestCardMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideInterestCardMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only shapes the layout parameters. A true
    // attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.slide_interest_card_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideInterestCardMoreItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.interest_item_check_box;
      // Lookup order is check box, image, title. If both the image and the title are absent, the
      // message names interest_item_image.
      CheckBox interestItemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (interestItemCheckBox == null) {
        break missingId;
      }

      id = R.id.interest_item_image;
      ImageView interestItemImage = ViewBindings.findChildViewById(rootView, id);
      if (interestItemImage == null) {
        break missingId;
      }

      // The root type is checked here by the cast, after two successful lookups and before the
      // title lookup.
      COUIShadowCardView interestItemRootView = (COUIShadowCardView) rootView;

      id = R.id.interest_item_title;
      TextView interestItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (interestItemTitle == null) {
        break missingId;
      }

      return new SlideInterestCardMoreItemBinding((COUIShadowCardView) rootView, interestItemCheckBox, interestItemImage, interestItemRootView, interestItemTitle);
    }
    // id holds the failing id, because every break happens right after that id's lookup returns
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
