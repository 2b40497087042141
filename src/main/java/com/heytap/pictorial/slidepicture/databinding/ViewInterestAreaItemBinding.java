/*
 * Gives typed access to the views of one interest-area item row. bind looks up each required child
 * by id in a fixed order, and returns a binding holding all five plus the LinearLayout root. If
 * any child is missing, it throws with that id's resource name. The inflate helpers inflate the
 * layout and then delegate to bind.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.slidepicture.R;

public final class ViewInterestAreaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView interestAnimationView;

  @NonNull
  public final ImageView interestAreaItemImage;

  @NonNull
  public final TextView interestAreaItemName;

  @NonNull
  public final CheckBox interestAreaItemSelect;

  @NonNull
  public final ConstraintLayout interestCons;

  private ViewInterestAreaItemBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView interestAnimationView, @NonNull ImageView interestAreaItemImage,
      @NonNull TextView interestAreaItemName, @NonNull CheckBox interestAreaItemSelect,
      @NonNull ConstraintLayout interestCons) {
    this.rootView = rootView;
    this.interestAnimationView = interestAnimationView;
    this.interestAreaItemImage = interestAreaItemImage;
    this.interestAreaItemName = interestAreaItemName;
    this.interestAreaItemSelect = interestAreaItemSelect;
    this.interestCons = interestCons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInterestAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInterestAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not the parent, is returned and bound.
    // The parent still supplies layout params. parent must be non-null when attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_interest_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInterestAreaItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one shared error path, while id keeps the
    // id of the child that was not found.
    missingId: {
      id = R.id.interest_animation_view;
      LottieAnimationView interestAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (interestAnimationView == null) {
        break missingId;
      }

      id = R.id.interest_area_item_image;
      ImageView interestAreaItemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (interestAreaItemImage == null) {
        break missingId;
      }

      id = R.id.interest_area_item_name;
      TextView interestAreaItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (interestAreaItemName == null) {
        break missingId;
      }

      id = R.id.interest_area_item_select;
      CheckBox interestAreaItemSelect = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (interestAreaItemSelect == null) {
        break missingId;
      }

      id = R.id.interest_cons;
      ConstraintLayout interestCons = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (interestCons == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ViewInterestAreaItemBinding((LinearLayout) rootView, interestAnimationView,
          interestAreaItemImage, interestAreaItemName, interestAreaItemSelect, interestCons);
    }
    // Converts the numeric id to its resource name so the error states which child the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
