/*
 * Binds the activity_pictorial_activate layout to typed fields for its button, background image,
 * title bar and three text views. The layout's root is a HorizontalSwipeRefreshLayout. inflate
 * creates the tree and hands it to bind. bind finds each child by id in a fixed order and stops at
 * the first one that is absent, throwing with that id's resource name. The root doubles as
 * swipeRefreshView, so getRoot and that field return the same object.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.common_ui.view.HorizontalSwipeRefreshLayout;
import com.heytap.pictorial.common_ui.view.SlideTitleBar;
import com.heytap.pictorial.slidepicture.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPictorialActivateBinding implements ViewBinding {
  @NonNull
  private final HorizontalSwipeRefreshLayout rootView;

  @NonNull
  public final COUIButton btnOpen;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final HorizontalSwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final SlideTitleBar titleBar;

  @NonNull
  public final TextView tvNoTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, once all six child lookups have succeeded.
   */
  private ActivityPictorialActivateBinding(@NonNull HorizontalSwipeRefreshLayout rootView,
      @NonNull COUIButton btnOpen, @NonNull ImageView ivBg,
      @NonNull HorizontalSwipeRefreshLayout swipeRefreshView, @NonNull SlideTitleBar titleBar,
      @NonNull TextView tvNoTip, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.ivBg = ivBg;
    this.swipeRefreshView = swipeRefreshView;
    this.titleBar = titleBar;
    this.tvNoTip = tvNoTip;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public HorizontalSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictorialActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictorialActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and addView below does it instead, so a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_pictorial_activate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictorialActivateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run top to bottom. If btn_open and tv_tip were both missing, the error would name
    // btn_open because it is checked first.
    missingId: {
      id = R.id.btn_open;
      COUIButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // Between the ivBg and titleBar lookups, the root is taken as the swipe refresh view. A root
      // of another class throws ClassCastException here, before any later id is checked.
      HorizontalSwipeRefreshLayout swipeRefreshView = (HorizontalSwipeRefreshLayout) rootView;

      id = R.id.title_bar;
      SlideTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_no_tip;
      TextView tvNoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPictorialActivateBinding((HorizontalSwipeRefreshLayout) rootView, btnOpen,
          ivBg, swipeRefreshView, titleBar, tvNoTip, tvTip, tvTitle);
    }
    // id holds the last value assigned before the break, which is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
