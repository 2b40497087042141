/*
 * Holds typed references to the views of the fragment_other_page_detail_new layout, so callers
 * reach them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up each required child by id in a fixed order and builds the holder only once every lookup
 * has succeeded. The first absent id stops it with a NullPointerException naming that resource.
 * The root must be a ConstraintLayout, and it is exposed both through getRoot and as
 * tvOtherPageTip.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.widget.CircularViewAnimView;
import com.heytap.pictorial.feature.slide.ui.widget.RoundImageView;
import com.heytap.pictorial.slidepicture.R;

public final class FragmentOtherPageDetailNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores the same object in
   * tvOtherPageTip.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularViewAnimView circularView;

  @NonNull
  public final RoundImageView fromAppIcon;

  @NonNull
  public final LinearLayout jumpContent;

  @NonNull
  public final TextView jumpTips;

  @NonNull
  public final TextView laterOpen;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final RoundImageView toAppIcon;

  /**
   * Not found by a child lookup: bind fills this by casting the root, so it and getRoot refer to
   * one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout tvOtherPageTip;

  @NonNull
  public final Button unLockOpen;

  /**
   * Private, so instances come only from bind, which has already checked that every view passed
   * here is non-null.
   */
  private FragmentOtherPageDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularViewAnimView circularView, @NonNull RoundImageView fromAppIcon,
      @NonNull LinearLayout jumpContent, @NonNull TextView jumpTips, @NonNull TextView laterOpen,
      @NonNull ImageView lockIcon, @NonNull RoundImageView toAppIcon,
      @NonNull ConstraintLayout tvOtherPageTip, @NonNull Button unLockOpen) {
    this.rootView = rootView;
    this.circularView = circularView;
    this.fromAppIcon = fromAppIcon;
    this.jumpContent = jumpContent;
    this.jumpTips = jumpTips;
    this.laterOpen = laterOpen;
    this.lockIcon = lockIcon;
    this.toAppIcon = toAppIcon;
    this.tvOtherPageTip = tvOtherPageTip;
    this.unLockOpen = unLockOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherPageDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no layout params generated from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherPageDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false so the root can be added explicitly below;
    // passing parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_other_page_detail_new, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherPageDetailNewBinding bind(@NonNull View rootView) {
    // Holds the id tried most recently, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it; success
    // leaves through the return at its end.
    missingId: {
      id = R.id.circular_view;
      CircularViewAnimView circularView = ViewBindings.findChildViewById(rootView, id);
      if (circularView == null) {
        break missingId;
      }

      id = R.id.from_app_icon;
      RoundImageView fromAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (fromAppIcon == null) {
        break missingId;
      }

      id = R.id.jump_content;
      LinearLayout jumpContent = ViewBindings.findChildViewById(rootView, id);
      if (jumpContent == null) {
        break missingId;
      }

      id = R.id.jump_tips;
      TextView jumpTips = ViewBindings.findChildViewById(rootView, id);
      if (jumpTips == null) {
        break missingId;
      }

      id = R.id.later_open;
      TextView laterOpen = ViewBindings.findChildViewById(rootView, id);
      if (laterOpen == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.to_app_icon;
      RoundImageView toAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (toAppIcon == null) {
        break missingId;
      }

      // The root is cast, not looked up, and a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout tvOtherPageTip = (ConstraintLayout) rootView;

      id = R.id.unLock_open;
      Button unLockOpen = ViewBindings.findChildViewById(rootView, id);
      if (unLockOpen == null) {
        break missingId;
      }

      return new FragmentOtherPageDetailNewBinding((ConstraintLayout) rootView, circularView,
          fromAppIcon, jumpContent, jumpTips, laterOpen, lockIcon, toAppIcon, tvOtherPageTip,
          unLockOpen);
    }
    // Turns the numeric id into its resource name, in the form package:id/lock_icon, so the
    // exception text says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
