/*
 * Binds the settings layout inflated from activity_children_mode_settings, whose root is a
 * ConstraintLayout. It gives typed references to two buttons, three RelativeLayout sections, their
 * icons and texts, a title bar and two extra texts. inflate always funnels into bind, which checks
 * every id in a fixed order. bind either returns a binding holding all nineteen views or throws a
 * NullPointerException naming the first one missing.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.mainapp.R;

public final class ActivityRalraRenSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons are typed as COUIButton. Like every field here, they are non-null once bind
   * returns.
   */
  @NonNull
  public final COUIButton btnClose;

  @NonNull
  public final COUIButton btnOpen;

  @NonNull
  public final TextView checkBoxText;

  /**
   * The three sections carry constraint-layout names but are looked up and cast as RelativeLayout,
   * so the layout must declare them with a type assignable to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout constraintLayoutOne;

  @NonNull
  public final RelativeLayout constraintLayoutThree;

  @NonNull
  public final RelativeLayout constraintLayoutTwo;

  /**
   * Images and texts come in parallel groups: a plain, a child and a security variant of image,
   * title and description. bind matches them only by id, not by their position in the layout.
   */
  @NonNull
  public final ImageView imageChild;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final ImageView imageSecurity;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textDescriptionChild;

  @NonNull
  public final TextView textDescriptionSecurity;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleChild;

  @NonNull
  public final TextView textTitleSecurity;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvNote;

  /**
   * Takes views in the same alphabetical-by-id order that bind finds them. Swapping two arguments
   * of the same type, such as two TextViews, would still compile yet wire the wrong view.
   */
  private ActivityRalraRenSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull COUIButton btnClose, @NonNull COUIButton btnOpen, @NonNull TextView checkBoxText,
      @NonNull RelativeLayout constraintLayoutOne, @NonNull RelativeLayout constraintLayoutThree,
      @NonNull RelativeLayout constraintLayoutTwo, @NonNull ImageView imageChild,
      @NonNull ImageView imageContent, @NonNull ImageView imageSecurity, @NonNull ImageView imgIcon,
      @NonNull TextView textDescription, @NonNull TextView textDescriptionChild,
      @NonNull TextView textDescriptionSecurity, @NonNull TextView textTitle,
      @NonNull TextView textTitleChild, @NonNull TextView textTitleSecurity,
      @NonNull TitleBar titleBar, @NonNull TextView tvDescribe, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOpen = btnOpen;
    this.checkBoxText = checkBoxText;
    this.constraintLayoutOne = constraintLayoutOne;
    this.constraintLayoutThree = constraintLayoutThree;
    this.constraintLayoutTwo = constraintLayoutTwo;
    this.imageChild = imageChild;
    this.imageContent = imageContent;
    this.imageSecurity = imageSecurity;
    this.imgIcon = imgIcon;
    this.textDescription = textDescription;
    this.textDescriptionChild = textDescriptionChild;
    this.textDescriptionSecurity = textDescriptionSecurity;
    this.textTitle = textTitle;
    this.textTitleChild = textTitleChild;
    this.textTitleSecurity = textTitleSecurity;
    this.titleBar = titleBar;
    this.tvDescribe = tvDescribe;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRalraRenSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRalraRenSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This binding must match the activity_children_mode_settings layout. The root is inflated
    // unattached and added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_children_mode_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRalraRenSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical id order, and each sets id first. If, say, both btn_open and
    // tv_note were absent, the block breaks at btn_open and the exception names only that one.
    missingId: {
      id = R.id.btn_close;
      COUIButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_open;
      COUIButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.check_box_text;
      TextView checkBoxText = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxText == null) {
        break missingId;
      }

      id = R.id.constraint_layout_one;
      RelativeLayout constraintLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutOne == null) {
        break missingId;
      }

      id = R.id.constraint_layout_three;
      RelativeLayout constraintLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutThree == null) {
        break missingId;
      }

      id = R.id.constraint_layout_two;
      RelativeLayout constraintLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTwo == null) {
        break missingId;
      }

      id = R.id.image_child;
      ImageView imageChild = ViewBindings.findChildViewById(rootView, id);
      if (imageChild == null) {
        break missingId;
      }

      id = R.id.image_content;
      ImageView imageContent = ViewBindings.findChildViewById(rootView, id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.image_security;
      ImageView imageSecurity = ViewBindings.findChildViewById(rootView, id);
      if (imageSecurity == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_description_child;
      TextView textDescriptionChild = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionChild == null) {
        break missingId;
      }

      id = R.id.text_description_security;
      TextView textDescriptionSecurity = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionSecurity == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title_child;
      TextView textTitleChild = ViewBindings.findChildViewById(rootView, id);
      if (textTitleChild == null) {
        break missingId;
      }

      id = R.id.text_title_security;
      TextView textTitleSecurity = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSecurity == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // findChildViewById returns its result typed by the assignment. A view with this id but
      // another type would therefore throw ClassCastException rather than the missing-view
      // exception.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // Reaching here means all nineteen lookups succeeded. The root cast to ConstraintLayout
      // assumes the layout's top view has that type.
      return new ActivityRalraRenSettingsBinding((ConstraintLayout) rootView, btnClose, btnOpen,
          checkBoxText, constraintLayoutOne, constraintLayoutThree, constraintLayoutTwo,
          imageChild, imageContent, imageSecurity, imgIcon, textDescription, textDescriptionChild,
          textDescriptionSecurity, textTitle, textTitleChild, textTitleSecurity, titleBar,
          tvDescribe, tvNote);
    }
    // Only reached by a break. getResourceName turns the id left by the failed lookup into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
