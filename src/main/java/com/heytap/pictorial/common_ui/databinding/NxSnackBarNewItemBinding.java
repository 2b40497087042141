/*
 * Binds the nx_snack_bar_new_item layout: a RelativeLayout root that is also exposed as snackBar,
 * with an icon image, a LinearLayout tvActionParent, and content, action and left-action
 * TextViews. The inflate overloads end in bind, which checks four child ids and casts the root
 * partway through before it builds the instance.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NxSnackBarNewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSnackBarIcon;

  /**
   * Same object as rootView, so a change made through snackBar or through getRoot affects the one
   * view.
   */
  @NonNull
  public final RelativeLayout snackBar;

  @NonNull
  public final LinearLayout tvActionParent;

  @NonNull
  public final TextView tvSnackBarAction;

  @NonNull
  public final TextView tvSnackBarActionLeft;

  @NonNull
  public final TextView tvSnackBarContent;

  private NxSnackBarNewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSnackBarIcon, @NonNull RelativeLayout snackBar,
      @NonNull LinearLayout tvActionParent, @NonNull TextView tvSnackBarAction,
      @NonNull TextView tvSnackBarActionLeft, @NonNull TextView tvSnackBarContent) {
    this.rootView = rootView;
    this.ivSnackBarIcon = ivSnackBarIcon;
    this.snackBar = snackBar;
    this.tvActionParent = tvActionParent;
    this.tvSnackBarAction = tvSnackBarAction;
    this.tvSnackBarActionLeft = tvSnackBarActionLeft;
    this.tvSnackBarContent = tvSnackBarContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxSnackBarNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxSnackBarNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.nx_snack_bar_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxSnackBarNewItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_snack_bar_icon;
      ImageView ivSnackBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSnackBarIcon == null) {
        break missingId;
      }

      // The place of this cast decides which error wins. A root of the wrong type that lacks
      // iv_snack_bar_icon gives the missing-id error, while one that has the icon gives
      // ClassCastException here, before tv_action_parent is searched.
      RelativeLayout snackBar = (RelativeLayout) rootView;

      id = R.id.tv_action_parent;
      LinearLayout tvActionParent = ViewBindings.findChildViewById(rootView, id);
      if (tvActionParent == null) {
        break missingId;
      }

      id = R.id.tv_snack_bar_action;
      TextView tvSnackBarAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSnackBarAction == null) {
        break missingId;
      }

      id = R.id.tv_snack_bar_action_left;
      TextView tvSnackBarActionLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSnackBarActionLeft == null) {
        break missingId;
      }

      id = R.id.tv_snack_bar_content;
      TextView tvSnackBarContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSnackBarContent == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, and both casts yield the same
      // reference.
      return new NxSnackBarNewItemBinding((RelativeLayout) rootView, ivSnackBarIcon, snackBar,
          tvActionParent, tvSnackBarAction, tvSnackBarActionLeft, tvSnackBarContent);
    }
    // Every break follows an assignment to id, which Java's definite-assignment rule requires for
    // this read. The root cast sets no id because it never breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
