/*
 * Binds the layout_multi_func_download_button layout. It finds an app icon, name and description,
 * a close image, a frame container and an info RelativeLayout by ID, and also keeps the root,
 * which doubles as contentContainer. inflate creates the tree and passes its root to bind. bind
 * resolves the children in a fixed order and builds the holder on success. Otherwise it throws
 * with the resource name of the first ID it could not find.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.heytap.pictorial.common_ui.R;

public final class LayoutSelraTorDownloadButtonBinding implements ViewBinding {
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
   * This holds the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final RelativeLayout rlInfo;

  private LayoutSelraTorDownloadButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appClose, @NonNull TextView appDesc, @NonNull COUIRoundImageView appIcon,
      @NonNull TextView appName, @NonNull FrameLayout buttonRoot,
      @NonNull LinearLayout contentContainer, @NonNull RelativeLayout rlInfo) {
    this.rootView = rootView;
    this.appClose = appClose;
    this.appDesc = appDesc;
    this.appIcon = appIcon;
    this.appName = appName;
    this.buttonRoot = buttonRoot;
    this.contentContainer = contentContainer;
    this.rlInfo = rlInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelraTorDownloadButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelraTorDownloadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated resource is layout_multi_func_download_button. parent supplies only layout
    // parameters here, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_multi_func_download_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelraTorDownloadButtonBinding bind(@NonNull View rootView) {
    int id;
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

      // The root is cast rather than looked up, since findChildViewById only searches beneath the
      // root. If the root is not a LinearLayout, this cast throws ClassCastException rather than
      // taking the missing-ID path.
      LinearLayout contentContainer = (LinearLayout) rootView;

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      return new LayoutSelraTorDownloadButtonBinding((LinearLayout) rootView, appClose, appDesc,
          appIcon, appName, buttonRoot, contentContainer, rlInfo);
    }
    // For example, if every view up to button_root exists but rl_info does not, id equals
    // R.id.rl_info and the message ends with its resource name, like "…:id/rl_info".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
