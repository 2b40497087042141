/*
 * Binds the detail bottom layout. It resolves an app icon, name and description, a close image, a
 * frame container and a shadow card by ID. inflate creates the tree from
 * layout_normal_detail_bottom and passes its root to bind. bind resolves the six children in order
 * and returns a holder with one final field per view plus the root. No view is optional, so a
 * single absent ID aborts binding with an exception.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.cardView.COUIShadowCardView;
import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.heytap.pictorial.common_ui.R;

public final class LayoutNormalDetailBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appClose;

  @NonNull
  public final TextView appDesc;

  @NonNull
  public final COUIRoundImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final FrameLayout buttonRoot;

  /**
   * This view is looked up among the root's descendants, so its ID must sit below the LinearLayout
   * root, not on the root itself.
   */
  @NonNull
  public final COUIShadowCardView contentContainer;

  private LayoutNormalDetailBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appClose, @NonNull TextView appDesc, @NonNull COUIRoundImageView appIcon,
      @NonNull TextView appName, @NonNull FrameLayout buttonRoot,
      @NonNull COUIShadowCardView contentContainer) {
    this.rootView = rootView;
    this.appClose = appClose;
    this.appDesc = appDesc;
    this.appIcon = appIcon;
    this.appName = appName;
    this.buttonRoot = buttonRoot;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and addView below is the sole attach step.
    // Passing true for attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_normal_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalDetailBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break leaves the failing ID in place. For
    // example, if app_close and app_desc are present but app_icon is absent, the block stops at
    // app_icon and the message ends in that ID's resource name, like "…:id/app_icon".
    missingId: {
      id = R.id.app_close;
      ImageView appClose = ViewBindings.findChildViewById(rootView, id);
      if (appClose == null) {
        break missingId;
      }

      id = R.id.app_desc;
      TextView appDesc = ViewBindings.findChildViewById(rootView, id);
      if (appDesc == null) {
        break missingId;
      }

      id = R.id.app_icon;
      COUIRoundImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.button_root;
      FrameLayout buttonRoot = ViewBindings.findChildViewById(rootView, id);
      if (buttonRoot == null) {
        break missingId;
      }

      id = R.id.content_container;
      COUIShadowCardView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutNormalDetailBottomBinding((LinearLayout) rootView, appClose, appDesc,
          appIcon, appName, buttonRoot, contentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
