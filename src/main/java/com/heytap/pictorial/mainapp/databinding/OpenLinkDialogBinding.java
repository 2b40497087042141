/*
 * Gives typed access to the views of the open_link_dialog layout: a ConstraintLayout root holding
 * two RoundImageView icons, a CircularViewAnimView, a lock icon, two text views, a button and a
 * LinearLayout. inflate builds the tree and calls bind. bind resolves the children by id one after
 * another and either constructs the binding or throws for the first id it cannot find. The root is
 * exposed twice, as getRoot and as tvOtherPageTip.
 */
package com.heytap.pictorial.mainapp.databinding;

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

import com.heytap.pictorial.common_ui.widget.CircularViewAnimView;
import com.heytap.pictorial.feature.slide.ui.widget.RoundImageView;
import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OpenLinkDialogBinding implements ViewBinding {
  /**
   * Same object as tvOtherPageTip; bind casts the one view it receives for both.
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
   * Not looked up by id: bind assigns the root view itself, so changes to this field's view are
   * changes to the whole dialog layout.
   */
  @NonNull
  public final ConstraintLayout tvOtherPageTip;

  @NonNull
  public final Button unLockOpen;

  private OpenLinkDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static OpenLinkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenLinkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the addView below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.open_link_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenLinkDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup that returns null stops the chain, so views later in the order are never
      // searched for.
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

      // The root is reused without a lookup, so no id is recorded here. id still holds
      // R.id.to_app_icon, but nothing can break out before it is reassigned on the next step.
      ConstraintLayout tvOtherPageTip = (ConstraintLayout) rootView;

      id = R.id.unLock_open;
      Button unLockOpen = ViewBindings.findChildViewById(rootView, id);
      if (unLockOpen == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as tvOtherPageTip, each cast to
      // ConstraintLayout; a root of another type throws ClassCastException.
      return new OpenLinkDialogBinding((ConstraintLayout) rootView, circularView, fromAppIcon,
          jumpContent, jumpTips, laterOpen, lockIcon, toAppIcon, tvOtherPageTip, unLockOpen);
    }
    // Example: if every view up to to_app_icon is found but unLock_open is absent, id is
    // R.id.unLock_open and that resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
