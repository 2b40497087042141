/*
 * Binds the stream_slide_continue_tips layout, a ConstraintLayout root with one ImageView and one
 * TextView, to typed fields. inflate inflates the layout and passes the root to bind, which looks
 * up both children and either builds the binding or throws NullPointerException naming the missing
 * one.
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

import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StreamSlideContinueTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, because bind passes its one cast root for both.
   */
  @NonNull
  public final ConstraintLayout clSlideContinueTips;

  @NonNull
  public final ImageView ivContinueTips;

  @NonNull
  public final TextView tvContinueTips;

  private StreamSlideContinueTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSlideContinueTips, @NonNull ImageView ivContinueTips,
      @NonNull TextView tvContinueTips) {
    this.rootView = rootView;
    this.clSlideContinueTips = clSlideContinueTips;
    this.ivContinueTips = ivContinueTips;
    this.tvContinueTips = tvContinueTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamSlideContinueTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamSlideContinueTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only contributes layout params. The explicit
    // addView attaches the view when asked, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.stream_slide_continue_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamSlideContinueTipsBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException before
    // any child is checked.
    ConstraintLayout clSlideContinueTips = (ConstraintLayout) rootView;
    int id;
    // id always holds the ID being searched, so when break missingId leaves the block, id names
    // the child that was null. If iv_continue_tips is absent, the text view is never looked up.
    missingId: {
      id = R.id.iv_continue_tips;
      ImageView ivContinueTips = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivContinueTips == null) {
        break missingId;
      }

      id = R.id.tv_continue_tips;
      TextView tvContinueTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinueTips == null) {
        break missingId;
      }

      return new StreamSlideContinueTipsBinding((ConstraintLayout) rootView, clSlideContinueTips,
          ivContinueTips, tvContinueTips);
    }
    // getResourceName gives the full package:id/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
