/*
 * Gives typed access to the views of the delay_open_custom_snackbar layout, so callers read seven
 * named children as fields instead of looking them up each time. Both inflate overloads build the
 * view tree and pass it to bind. bind finds each required child by id, casts the root to
 * ConstraintLayout and hands everything to the private constructor. A binding is only created once
 * every lookup has succeeded, so none of its fields is ever null; otherwise bind throws.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DelayOpenCustomSnackbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final COUIRoundImageView appIcon;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout closeRoot;

  @NonNull
  public final TextView delayOpen;

  @NonNull
  public final TextView delayTips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unlockOpen;

  private DelayOpenCustomSnackbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull COUIRoundImageView appIcon, @NonNull ImageView close,
      @NonNull FrameLayout closeRoot, @NonNull TextView delayOpen, @NonNull TextView delayTips,
      @NonNull TextView title, @NonNull TextView unlockOpen) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.close = close;
    this.closeRoot = closeRoot;
    this.delayOpen = delayOpen;
    this.delayTips = delayTips;
    this.title = title;
    this.unlockOpen = unlockOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelayOpenCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater supplies no parent layout params for the root. The root is left
    // detached, so the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelayOpenCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, and bind
    // needs the root. Attaching is therefore done by hand below.
    View root = inflater.inflate(R.layout.delay_open_custom_snackbar, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelayOpenCustomSnackbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the first
      // one, for example app_icon before close.
      id = R.id.app_icon;
      COUIRoundImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_root;
      FrameLayout closeRoot = ViewBindings.findChildViewById(rootView, id);
      if (closeRoot == null) {
        break missingId;
      }

      id = R.id.delay_open;
      TextView delayOpen = ViewBindings.findChildViewById(rootView, id);
      if (delayOpen == null) {
        break missingId;
      }

      id = R.id.delay_tips;
      TextView delayTips = ViewBindings.findChildViewById(rootView, id);
      if (delayTips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unlock_open;
      TextView unlockOpen = ViewBindings.findChildViewById(rootView, id);
      if (unlockOpen == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout. A root of another type
      // throws ClassCastException here, after all seven children were found.
      return new DelayOpenCustomSnackbarBinding((ConstraintLayout) rootView, appIcon, close,
          closeRoot, delayOpen, delayTips, title, unlockOpen);
    }
    // Turns the numeric id left by the last assignment into a name of the form package:id/close,
    // so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
