/*
 * Holds typed references to the views of the video download progress layout, rooted at a
 * FrameLayout. Inflate creates the tree and passes it to bind. Bind resolves body, the progress
 * bar and the title by id, reuses the root for flVideoDownProgress, and throws on the first child
 * it cannot find.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.progressbar.COUIHorizontalProgressBar;
import com.heytap.pictorial.slide.R;

public final class VideoDownProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final COUIHorizontalProgressBar downloadProgress;

  /**
   * Bound to the root itself, so it is the same FrameLayout that getRoot returns.
   */
  @NonNull
  public final FrameLayout flVideoDownProgress;

  @NonNull
  public final AppCompatTextView tvTitle;

  private VideoDownProgressBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout body,
      @NonNull COUIHorizontalProgressBar downloadProgress,
      @NonNull FrameLayout flVideoDownProgress, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.body = body;
    this.downloadProgress = downloadProgress;
    this.flVideoDownProgress = flVideoDownProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDownProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDownProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the inflater can build layout params. The add happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_down_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDownProgressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Id is updated before each lookup, so after a break it holds the id that was missing. With
    // body present and download_progress absent, the message names download_progress and tv_title
    // is never checked.
    missingId: {
      id = R.id.body;
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.download_progress;
      COUIHorizontalProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      // No lookup is needed because this is the root view itself; the cast throws
      // ClassCastException if the supplied root is not a FrameLayout.
      FrameLayout flVideoDownProgress = (FrameLayout) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VideoDownProgressBinding((FrameLayout) rootView, body, downloadProgress,
          flVideoDownProgress, tvTitle);
    }
    // Only reached through a break from the block above, with id still holding the child that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
