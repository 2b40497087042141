/*
 * Keeps direct references to every view of the group subscribe item layout. inflate builds the
 * tree and hands it to bind. bind looks up twelve children in a fixed order, reuses the root as
 * itemContainer, and passes everything to the private constructor. Fields are final and set once,
 * so a binding belongs to a single view tree. The first child that cannot be found aborts bind
 * with an exception naming it.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.feature.slide.ui.widget.GeneralSubscribeBottomContainerLayout;
import com.heytap.pictorial.slide.R;

public final class GeneralGroupSubscribeItemBinding implements ViewBinding {
  /**
   * The same object as itemContainer; both are the passed root cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerPictureHolder;

  @NonNull
  public final ImageView bgLinearGradient;

  @NonNull
  public final GeneralSubscribeBottomContainerLayout buttonContainer;

  @NonNull
  public final COUIButton generalGroupSubscribeColumnBtnDetail;

  @NonNull
  public final COUIButton generalGroupSubscribeColumnBtnSubscribe;

  @NonNull
  public final TextView generalGroupSubscribeColumnContent;

  @NonNull
  public final ImageView generalGroupSubscribeColumnIcon;

  @NonNull
  public final TextView generalGroupSubscribeColumnName;

  @NonNull
  public final TextView generalGroupSubscribeColumnPeriodCountText;

  @NonNull
  public final TextView generalGroupSubscribeColumnTitle;

  /**
   * A ConstraintLayout helper that positions other views. It is still a View here and must be
   * present for bind to succeed.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout itemContainer;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View spaceView;

  /**
   * Private, so instances come only from bind, which guarantees each argument is non-null.
   */
  private GeneralGroupSubscribeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerPictureHolder, @NonNull ImageView bgLinearGradient,
      @NonNull GeneralSubscribeBottomContainerLayout buttonContainer,
      @NonNull COUIButton generalGroupSubscribeColumnBtnDetail,
      @NonNull COUIButton generalGroupSubscribeColumnBtnSubscribe,
      @NonNull TextView generalGroupSubscribeColumnContent,
      @NonNull ImageView generalGroupSubscribeColumnIcon,
      @NonNull TextView generalGroupSubscribeColumnName,
      @NonNull TextView generalGroupSubscribeColumnPeriodCountText,
      @NonNull TextView generalGroupSubscribeColumnTitle, @NonNull Guideline guideline,
      @NonNull ConstraintLayout itemContainer, @NonNull View spaceView) {
    this.rootView = rootView;
    this.bannerPictureHolder = bannerPictureHolder;
    this.bgLinearGradient = bgLinearGradient;
    this.buttonContainer = buttonContainer;
    this.generalGroupSubscribeColumnBtnDetail = generalGroupSubscribeColumnBtnDetail;
    this.generalGroupSubscribeColumnBtnSubscribe = generalGroupSubscribeColumnBtnSubscribe;
    this.generalGroupSubscribeColumnContent = generalGroupSubscribeColumnContent;
    this.generalGroupSubscribeColumnIcon = generalGroupSubscribeColumnIcon;
    this.generalGroupSubscribeColumnName = generalGroupSubscribeColumnName;
    this.generalGroupSubscribeColumnPeriodCountText = generalGroupSubscribeColumnPeriodCountText;
    this.generalGroupSubscribeColumnTitle = generalGroupSubscribeColumnTitle;
    this.guideline = guideline;
    this.itemContainer = itemContainer;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralGroupSubscribeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralGroupSubscribeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent only supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.general_group_subscribe_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralGroupSubscribeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each step assigns id before its lookup, so breaking out leaves id naming the view that was
    // not found. The checks run in source order, so later views are not examined once one is
    // missing.
    missingId: {
      id = R.id.banner_picture_holder;
      ImageView bannerPictureHolder = ViewBindings.findChildViewById(rootView, id);
      if (bannerPictureHolder == null) {
        break missingId;
      }

      id = R.id.bg_linear_gradient;
      ImageView bgLinearGradient = ViewBindings.findChildViewById(rootView, id);
      if (bgLinearGradient == null) {
        break missingId;
      }

      id = R.id.button_container;
      // The lookup result is assigned to the custom container type, so a view of another class
      // under this id throws a ClassCastException here rather than returning null.
      GeneralSubscribeBottomContainerLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.general_group_subscribe_column_btn_detail;
      // Both buttons use the same lookup pattern; a missing detail button is reported before the
      // subscribe button is searched.
      COUIButton generalGroupSubscribeColumnBtnDetail = ViewBindings.findChildViewById(rootView, id);
      if (generalGroupSubscribeColumnBtnDetail == null) {
        break missingId;
      }

      id = R.id.general_group_subscribe_column_btn_subscribe;
      COUIButton generalGroupSubscribeColumnBtnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (generalGroupSubscribeColumnBtnSubscribe == null) {
        break missingId;
      }

      id = R.id.general_group_subscribe_column_content;
      TextView generalGroupSubscribeColumnContent = ViewBindings.findChildViewById(rootView, id);
      if (generalGroupSubscribeColumnContent == null) {
        break missingId;
      }

      id = R.id.general_group_subscribe_column_icon;
      ImageView generalGroupSubscribeColumnIcon = ViewBindings.findChildViewById(rootView, id);
      if (generalGroupSubscribeColumnIcon == null) {
        break missingId;
      }

      id = R.id.general_group_subscribe_column_name;
      TextView generalGroupSubscribeColumnName = ViewBindings.findChildViewById(rootView, id);
      if (generalGroupSubscribeColumnName == null) {
        break missingId;
      }

      id = R.id.general_group_subscribe_column_period_count_text;
      TextView generalGroupSubscribeColumnPeriodCountText = ViewBindings.findChildViewById(rootView, id);
      if (generalGroupSubscribeColumnPeriodCountText == null) {
        break missingId;
      }

      id = R.id.general_group_subscribe_column_title;
      TextView generalGroupSubscribeColumnTitle = ViewBindings.findChildViewById(rootView, id);
      if (generalGroupSubscribeColumnTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // itemContainer needs no lookup because it is the root itself. id is not updated here, and
      // this step cannot break out of the block.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.spaceView;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; rootView and itemContainer are passed as
      // the same object.
      return new GeneralGroupSubscribeItemBinding((ConstraintLayout) rootView, bannerPictureHolder,
          bgLinearGradient, buttonContainer, generalGroupSubscribeColumnBtnDetail,
          generalGroupSubscribeColumnBtnSubscribe, generalGroupSubscribeColumnContent,
          generalGroupSubscribeColumnIcon, generalGroupSubscribeColumnName,
          generalGroupSubscribeColumnPeriodCountText, generalGroupSubscribeColumnTitle, guideline,
          itemContainer, spaceView);
    }
    // id holds the value whose lookup failed. For example, if spaceView is absent, the message
    // ends with id/spaceView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
