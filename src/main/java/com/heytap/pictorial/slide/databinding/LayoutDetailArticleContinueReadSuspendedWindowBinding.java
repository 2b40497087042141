/*
 * Gives typed access to the suspended window layout: a ConstraintLayout root containing a close
 * ImageView, a COUIRoundImageView, two text views and an inner ConstraintLayout. inflate creates
 * the tree and passes its root to bind, which fetches each child by id in field order and throws a
 * NullPointerException naming the first one missing. The binding is built only when all five
 * lookups succeed, so its fields are never null afterward.
 */
package com.heytap.pictorial.slide.databinding;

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

import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.heytap.pictorial.slide.R;

public final class LayoutDetailArticleContinueReadSuspendedWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView detailContinueClose;

  @NonNull
  public final COUIRoundImageView detailContinueScreenShot;

  @NonNull
  public final TextView detailContinueTime;

  @NonNull
  public final TextView detailContinueTitle;

  /**
   * Same object as the root and getRoot; distinct from detailContinueWindowRoot, which is a child
   * found by id.
   */
  @NonNull
  public final ConstraintLayout detailContinueViewRoot;

  /**
   * Looked up under the root, so it is a nested ConstraintLayout rather than the root itself.
   */
  @NonNull
  public final ConstraintLayout detailContinueWindowRoot;

  private LayoutDetailArticleContinueReadSuspendedWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView detailContinueClose,
      @NonNull COUIRoundImageView detailContinueScreenShot,
      @NonNull TextView detailContinueTime, @NonNull TextView detailContinueTitle,
      @NonNull ConstraintLayout detailContinueViewRoot,
      @NonNull ConstraintLayout detailContinueWindowRoot) {
    this.rootView = rootView;
    this.detailContinueClose = detailContinueClose;
    this.detailContinueScreenShot = detailContinueScreenShot;
    this.detailContinueTime = detailContinueTime;
    this.detailContinueTitle = detailContinueTitle;
    this.detailContinueViewRoot = detailContinueViewRoot;
    this.detailContinueWindowRoot = detailContinueWindowRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailArticleContinueReadSuspendedWindowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailArticleContinueReadSuspendedWindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root instead of the parent, which bind needs; the
    // parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.layout_detail_article_continue_read_suspended_window, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailArticleContinueReadSuspendedWindowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // id always holds the last id tried: if close, screen shot and time are found but title is
    // not, the exception names detail_continue_title and the window root is never searched.
    missingId: {
      id = R.id.detail_continue_close;
      ImageView detailContinueClose = ViewBindings.findChildViewById(rootView, id);
      if (detailContinueClose == null) {
        break missingId;
      }

      id = R.id.detail_continue_screen_shot;
      COUIRoundImageView detailContinueScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (detailContinueScreenShot == null) {
        break missingId;
      }

      id = R.id.detail_continue_time;
      TextView detailContinueTime = ViewBindings.findChildViewById(rootView, id);
      if (detailContinueTime == null) {
        break missingId;
      }

      id = R.id.detail_continue_title;
      TextView detailContinueTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailContinueTitle == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so id is left unchanged here; a root that is
      // not a ConstraintLayout throws ClassCastException before the window root lookup.
      ConstraintLayout detailContinueViewRoot = (ConstraintLayout) rootView;

      id = R.id.detail_continue_window_root;
      ConstraintLayout detailContinueWindowRoot = ViewBindings.findChildViewById(rootView, id);
      if (detailContinueWindowRoot == null) {
        break missingId;
      }

      return new LayoutDetailArticleContinueReadSuspendedWindowBinding((ConstraintLayout) rootView,
          detailContinueClose, detailContinueScreenShot, detailContinueTime, detailContinueTitle,
          detailContinueViewRoot, detailContinueWindowRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
