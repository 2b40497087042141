/*
 * Holds typed references to the views of the video magnetic card layout, rooted at a
 * ConstraintLayout. The layout has two groups of views, a first state and a second state, each
 * with its own container, app icon, title and open control, and the second group also has a
 * subtitle. Inflate builds the tree, and bind resolves all ten children by id. Every child is
 * required, and bind throws an exception naming the first absent id.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.button.COUIButton;
import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.heytap.pictorial.slide.R;

public final class VideoMagneticCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by id, separate from the root.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final COUIRoundImageView firstAppIcon;

  /**
   * A plain TextView here, while the second state's open control is a COUIButton.
   */
  @NonNull
  public final TextView firstOpen;

  @NonNull
  public final TextView firstTitle;

  /**
   * Containers for the two states; bind only checks that they exist and sets no visibility.
   */
  @NonNull
  public final LinearLayout llFirstState;

  @NonNull
  public final LinearLayout llSecondState;

  @NonNull
  public final COUIRoundImageView secondAppIcon;

  @NonNull
  public final COUIButton secondOpen;

  @NonNull
  public final TextView secondSubTitle;

  @NonNull
  public final TextView secondTitle;

  private VideoMagneticCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull COUIRoundImageView firstAppIcon,
      @NonNull TextView firstOpen, @NonNull TextView firstTitle,
      @NonNull LinearLayout llFirstState, @NonNull LinearLayout llSecondState,
      @NonNull COUIRoundImageView secondAppIcon, @NonNull COUIButton secondOpen,
      @NonNull TextView secondSubTitle, @NonNull TextView secondTitle) {
    this.rootView = rootView;
    this.background = background;
    this.firstAppIcon = firstAppIcon;
    this.firstOpen = firstOpen;
    this.firstTitle = firstTitle;
    this.llFirstState = llFirstState;
    this.llSecondState = llSecondState;
    this.secondAppIcon = secondAppIcon;
    this.secondOpen = secondOpen;
    this.secondSubTitle = secondSubTitle;
    this.secondTitle = secondTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoMagneticCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoMagneticCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; if attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.video_magnetic_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoMagneticCardLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in the listed order, with id updated first, so a break reports the earliest
    // missing child. If first_open and second_title are both missing, the message names
    // first_open.
    missingId: {
      id = R.id.background;
      // The result is cast to the declared type on assignment, so a view of another class under
      // this id throws ClassCastException instead of being reported as missing.
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.first_app_icon;
      COUIRoundImageView firstAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstAppIcon == null) {
        break missingId;
      }

      id = R.id.first_open;
      TextView firstOpen = ViewBindings.findChildViewById(rootView, id);
      if (firstOpen == null) {
        break missingId;
      }

      id = R.id.first_title;
      TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.ll_first_state;
      LinearLayout llFirstState = ViewBindings.findChildViewById(rootView, id);
      if (llFirstState == null) {
        break missingId;
      }

      id = R.id.ll_second_state;
      LinearLayout llSecondState = ViewBindings.findChildViewById(rootView, id);
      if (llSecondState == null) {
        break missingId;
      }

      id = R.id.second_app_icon;
      COUIRoundImageView secondAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondAppIcon == null) {
        break missingId;
      }

      id = R.id.second_open;
      COUIButton secondOpen = ViewBindings.findChildViewById(rootView, id);
      if (secondOpen == null) {
        break missingId;
      }

      id = R.id.second_sub_title;
      TextView secondSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondSubTitle == null) {
        break missingId;
      }

      id = R.id.second_title;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new VideoMagneticCardLayoutBinding((ConstraintLayout) rootView, background, firstAppIcon,
          firstOpen, firstTitle, llFirstState, llSecondState, secondAppIcon, secondOpen,
          secondSubTitle, secondTitle);
    }
    // Reached only through a break; getResourceName gives the readable name of the id left in
    // place.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
