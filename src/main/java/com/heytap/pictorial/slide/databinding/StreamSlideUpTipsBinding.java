/*
 * Binds the stream_slide_up_tips layout, a ConstraintLayout root holding an ImageView and a
 * TextView, to typed fields. Both inflate overloads end in bind, which finds the two children and
 * throws NullPointerException naming the first one that is missing.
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

public final class StreamSlideUpTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind uses one cast root for both.
   */
  @NonNull
  public final ConstraintLayout clSlideUpTips;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvTips;

  private StreamSlideUpTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSlideUpTips, @NonNull ImageView ivTips,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clSlideUpTips = clSlideUpTips;
    this.ivTips = ivTips;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamSlideUpTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamSlideUpTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the addView below attaches the view instead, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.stream_slide_up_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamSlideUpTipsBinding bind(@NonNull View rootView) {
    // Fails with ClassCastException, not the missing-view error, when the root is not a
    // ConstraintLayout.
    ConstraintLayout clSlideUpTips = (ConstraintLayout) rootView;
    int id;
    // Because id is updated before each search, breaking out leaves it on the missing child. For
    // example, if iv_tips is found but tv_tips is not, id ends as R.id.tv_tips.
    missingId: {
      id = R.id.iv_tips;
      ImageView ivTips = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new StreamSlideUpTipsBinding((ConstraintLayout) rootView, clSlideUpTips, ivTips,
          tvTips);
    }
    // Converts the stored ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
