/*
 * Binds the like-card layout: its ConstraintLayout root plus five children for background, icon,
 * open button, title and subtitle. The inflate overloads inflate without attaching and optionally
 * add the root to the parent. bind looks up each child by id in order and constructs the instance
 * only if all five exist, otherwise it throws naming the first missing id.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.button.COUIButton;
import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.heytap.pictorial.slide.R;

public final class VideoWeightLikeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by id, separate from rootView even though both are ConstraintLayouts, because
   * findChildViewById never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final COUIRoundImageView videoIcon;

  @NonNull
  public final COUIButton videoOpen;

  @NonNull
  public final TextView videoSubTitle;

  @NonNull
  public final TextView videoTitle;

  /**
   * Private so construction goes only through bind, after every view has been checked as non-null.
   */
  private VideoWeightLikeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull COUIRoundImageView videoIcon,
      @NonNull COUIButton videoOpen, @NonNull TextView videoSubTitle,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.background = background;
    this.videoIcon = videoIcon;
    this.videoOpen = videoOpen;
    this.videoSubTitle = videoSubTitle;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoWeightLikeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no layout params until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoWeightLikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.video_weight_like_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoWeightLikeLayoutBinding bind(@NonNull View rootView) {
    // Each id is assigned before its lookup, so breaking out of the labeled block leaves id
    // pointing at the view that was not found.
    int id;
    missingId: {
      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.video_icon;
      COUIRoundImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.video_open;
      COUIButton videoOpen = ViewBindings.findChildViewById(rootView, id);
      if (videoOpen == null) {
        break missingId;
      }

      id = R.id.video_sub_title;
      TextView videoSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoSubTitle == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The root cast comes last, so a
      // non-ConstraintLayout root fails only when every child is present.
      return new VideoWeightLikeLayoutBinding((ConstraintLayout) rootView, background, videoIcon,
          videoOpen, videoSubTitle, videoTitle);
    }
    // Example: with background and video_icon present but video_open missing, id holds
    // R.id.video_open and getResourceName renders it as a package:type/name string for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
