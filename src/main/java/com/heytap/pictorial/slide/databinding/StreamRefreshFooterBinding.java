/*
 * Binds the stream_refresh_footer layout, a ConstraintLayout root holding a ProgressBar and a
 * TextView, to typed fields. inflate inflates the layout and hands the root to bind, which finds
 * both children and throws NullPointerException naming the first one that is absent.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StreamRefreshFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; both are set from the single cast in bind.
   */
  @NonNull
  public final ConstraintLayout rlStreamRefreshFooter;

  @NonNull
  public final ProgressBar streamProgress;

  @NonNull
  public final TextView tvStreamLoading;

  private StreamRefreshFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rlStreamRefreshFooter, @NonNull ProgressBar streamProgress,
      @NonNull TextView tvStreamLoading) {
    this.rootView = rootView;
    this.rlStreamRefreshFooter = rlStreamRefreshFooter;
    this.streamProgress = streamProgress;
    this.tvStreamLoading = tvStreamLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so layout params come from parent without the inflater
    // attaching the view. attachToParent then decides whether addView runs, and that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.stream_refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamRefreshFooterBinding bind(@NonNull View rootView) {
    // A root of any other type fails here with ClassCastException, before either lookup runs.
    ConstraintLayout rlStreamRefreshFooter = (ConstraintLayout) rootView;
    int id;
    // id is assigned before each lookup, so after break missingId it still identifies the child
    // that came back null. For example, it holds R.id.tv_stream_loading when only the progress bar
    // exists.
    missingId: {
      id = R.id.stream_progress;
      ProgressBar streamProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (streamProgress == null) {
        break missingId;
      }

      id = R.id.tv_stream_loading;
      TextView tvStreamLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStreamLoading == null) {
        break missingId;
      }

      return new StreamRefreshFooterBinding((ConstraintLayout) rootView, rlStreamRefreshFooter,
          streamProgress, tvStreamLoading);
    }
    // Expands the numeric ID to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
