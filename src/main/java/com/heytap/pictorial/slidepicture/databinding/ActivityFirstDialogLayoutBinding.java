/*
 * Binds the views of the activity_first_dialog_layout resource to typed fields, either by
 * inflating the layout or by wrapping a view tree that already exists. Both inflate overloads end
 * in bind. bind looks up each required child by id, reuses the root itself as firstDialogLayout,
 * and passes the results to the private constructor. If any lookup fails, bind throws instead of
 * returning a partial binding, so every public field of a returned instance is non-null.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.commonview.FiveImageType3LineView;
import com.heytap.pictorial.slidepicture.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFirstDialogLayoutBinding implements ViewBinding {
  /**
   * The inflated root. The same object is exposed as firstDialogLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout firstDialogLayout;

  @NonNull
  public final FiveImageType3LineView iconImages;

  @NonNull
  public final ImageView mainDialogCoverImage;

  @NonNull
  public final TextView mainDialogDesc;

  @NonNull
  public final COUIButton mainDialogJumpButton;

  @NonNull
  public final ConstraintLayout mainDialogLayout;

  @NonNull
  public final TextView mainDialogSubTitleConfigPart;

  @NonNull
  public final TextView mainDialogSubTitleFixPart;

  @NonNull
  public final ImageView mainDialogSubTitleSplit;

  @NonNull
  public final TextView mainDialogTitle;

  /**
   * Private so that instances only come from bind, after every view has been found.
   */
  private ActivityFirstDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ConstraintLayout firstDialogLayout,
      @NonNull FiveImageType3LineView iconImages, @NonNull ImageView mainDialogCoverImage,
      @NonNull TextView mainDialogDesc, @NonNull COUIButton mainDialogJumpButton,
      @NonNull ConstraintLayout mainDialogLayout, @NonNull TextView mainDialogSubTitleConfigPart,
      @NonNull TextView mainDialogSubTitleFixPart, @NonNull ImageView mainDialogSubTitleSplit,
      @NonNull TextView mainDialogTitle) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.firstDialogLayout = firstDialogLayout;
    this.iconImages = iconImages;
    this.mainDialogCoverImage = mainDialogCoverImage;
    this.mainDialogDesc = mainDialogDesc;
    this.mainDialogJumpButton = mainDialogJumpButton;
    this.mainDialogLayout = mainDialogLayout;
    this.mainDialogSubTitleConfigPart = mainDialogSubTitleConfigPart;
    this.mainDialogSubTitleFixPart = mainDialogSubTitleFixPart;
    this.mainDialogSubTitleSplit = mainDialogSubTitleSplit;
    this.mainDialogTitle = mainDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but false stops
    // it from attaching. Attaching is done separately below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_first_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Each lookup assigns id before searching, so after a break the id still names the view that
    // was not found.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The root itself is this view, so no lookup is made. The cast throws ClassCastException if
      // the passed view is not a ConstraintLayout.
      ConstraintLayout firstDialogLayout = (ConstraintLayout) rootView;

      id = R.id.icon_images;
      FiveImageType3LineView iconImages = ViewBindings.findChildViewById(rootView, id);
      if (iconImages == null) {
        break missingId;
      }

      id = R.id.main_dialog_cover_image;
      ImageView mainDialogCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogCoverImage == null) {
        break missingId;
      }

      id = R.id.main_dialog_desc;
      TextView mainDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogDesc == null) {
        break missingId;
      }

      id = R.id.main_dialog_jump_button;
      COUIButton mainDialogJumpButton = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogJumpButton == null) {
        break missingId;
      }

      id = R.id.main_dialog_layout;
      ConstraintLayout mainDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogLayout == null) {
        break missingId;
      }

      id = R.id.main_dialog_sub_title_config_part;
      TextView mainDialogSubTitleConfigPart = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogSubTitleConfigPart == null) {
        break missingId;
      }

      id = R.id.main_dialog_sub_title_fix_part;
      TextView mainDialogSubTitleFixPart = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogSubTitleFixPart == null) {
        break missingId;
      }

      id = R.id.main_dialog_sub_title_split;
      ImageView mainDialogSubTitleSplit = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogSubTitleSplit == null) {
        break missingId;
      }

      // This is the last of ten lookups, so reaching the return below means all ten children were
      // found.
      id = R.id.main_dialog_title;
      TextView mainDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogTitle == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as firstDialogLayout.
      return new ActivityFirstDialogLayoutBinding((ConstraintLayout) rootView, closeIcon,
          firstDialogLayout, iconImages, mainDialogCoverImage, mainDialogDesc, mainDialogJumpButton,
          mainDialogLayout, mainDialogSubTitleConfigPart, mainDialogSubTitleFixPart,
          mainDialogSubTitleSplit, mainDialogTitle);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
