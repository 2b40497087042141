/*
 * Binds the app direct display item: a ConstraintLayout root with an open button, an app icon,
 * name and description texts, and an inner FrameLayout. Both inflate overloads pass the inflated
 * root to bind, which finds each child by id. bind throws NullPointerException with the resource
 * name of the first child not found. The root is exposed twice, as getRoot() and flexRootParent,
 * and both give the same view.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.button.COUIButton;
import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.heytap.pictorial.slide.R;

public final class AppDirectDisplayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final COUIButton btnOpen;

  @NonNull
  public final FrameLayout flexRoot;

  @NonNull
  public final ConstraintLayout flexRootParent;

  @NonNull
  public final COUIRoundImageView ivAppIcon;

  @NonNull
  public final TextView tvAppDesc;

  @NonNull
  public final TextView tvAppName;

  private AppDirectDisplayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull COUIButton btnOpen, @NonNull FrameLayout flexRoot,
      @NonNull ConstraintLayout flexRootParent, @NonNull COUIRoundImageView ivAppIcon,
      @NonNull TextView tvAppDesc, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.flexRoot = flexRoot;
    this.flexRootParent = flexRootParent;
    this.ivAppIcon = ivAppIcon;
    this.tvAppDesc = tvAppDesc;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDirectDisplayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDirectDisplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching with addView afterwards keeps bind working
    // on the item's own root.
    View root = inflater.inflate(R.layout.app_direct_display_item, parent, false);
    // A true attachToParent with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDirectDisplayItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_open;
      COUIButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.flex_root;
      FrameLayout flexRoot = ViewBindings.findChildViewById(rootView, id);
      if (flexRoot == null) {
        break missingId;
      }

      // flexRootParent is not looked up by id: it is the root view itself, so no missing-id check
      // applies. The cast throws ClassCastException if the root is not a ConstraintLayout. Because
      // it runs after btn_open and flex_root are found, a missing one of those is still reported
      // first.
      ConstraintLayout flexRootParent = (ConstraintLayout) rootView;

      id = R.id.iv_app_icon;
      COUIRoundImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.tv_app_desc;
      TextView tvAppDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDesc == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      return new AppDirectDisplayItemBinding((ConstraintLayout) rootView, btnOpen, flexRoot,
          flexRootParent, ivAppIcon, tvAppDesc, tvAppName);
    }
    // This line is reached only through break. id then holds whichever of btn_open, flex_root,
    // iv_app_icon, tv_app_desc or tv_app_name failed first, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
