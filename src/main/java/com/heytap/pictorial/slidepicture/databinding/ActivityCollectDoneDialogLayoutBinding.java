/*
 * View binding, with no data-binding variables, for the activity_collect_done_dialog_layout
 * layout: it holds a ConstraintLayout root and nine child views found by id. The inflate methods
 * inflate the layout, attach it to the parent only on request, and pass the root to bind. bind
 * looks up each child beneath the root in a fixed order and throws if one is absent, so a binding
 * object always has every field set; the private constructor leaves bind as the only way to build
 * one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.commonview.FiveImageType2LineView;
import com.heytap.pictorial.slidepicture.R;

public final class ActivityCollectDoneDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Not looked up by id: bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout firstDialogLayout;

  @NonNull
  public final FiveImageType2LineView iconImages;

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

  private ActivityCollectDoneDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ConstraintLayout firstDialogLayout,
      @NonNull FiveImageType2LineView iconImages, @NonNull TextView mainDialogDesc,
      @NonNull COUIButton mainDialogJumpButton, @NonNull ConstraintLayout mainDialogLayout,
      @NonNull TextView mainDialogSubTitleConfigPart,
      @NonNull TextView mainDialogSubTitleFixPart, @NonNull ImageView mainDialogSubTitleSplit,
      @NonNull TextView mainDialogTitle) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.firstDialogLayout = firstDialogLayout;
    this.iconImages = iconImages;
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
  public static ActivityCollectDoneDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters from a parent are not applied and the view
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectDoneDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so inflate receives the layout's own root rather than the parent;
    // the addView below does the attaching, which means parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_collect_done_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the inflated root even when that root has been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCollectDoneDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, naming the last id looked up.
    int id;
    // The lookups run in this fixed order and stop at the first null, so the error names the
    // earliest missing view even if later ones are missing too.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // No lookup is done here; a rootView that is not a ConstraintLayout fails this cast with
      // ClassCastException rather than taking the missing-id path.
      ConstraintLayout firstDialogLayout = (ConstraintLayout) rootView;

      id = R.id.icon_images;
      FiveImageType2LineView iconImages = ViewBindings.findChildViewById(rootView, id);
      if (iconImages == null) {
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

      id = R.id.main_dialog_title;
      TextView mainDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is passed both as rootView and as
      // firstDialogLayout.
      return new ActivityCollectDoneDialogLayoutBinding((ConstraintLayout) rootView, closeIcon,
          firstDialogLayout, iconImages, mainDialogDesc, mainDialogJumpButton, mainDialogLayout,
          mainDialogSubTitleConfigPart, mainDialogSubTitleFixPart, mainDialogSubTitleSplit,
          mainDialogTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view the layout lacks rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
