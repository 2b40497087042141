/*
 * Wraps slide_bottom_content, whose root is a SlideBottomContentView, in typed references to eight
 * children plus the root. inflate builds the tree and passes its root to bind, which checks each
 * child ID in turn and throws naming the first one absent. The root is stored twice, as rootView
 * and as slideBottomContent, so both refer to one object.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.feature.slide.ui.widget.SlideBottomContentView;
import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SlideBottomContentBinding implements ViewBinding {
  @NonNull
  private final SlideBottomContentView rootView;

  /**
   * Typed as plain View, so bind accepts any view class found under R.id.StubTopView.
   */
  @NonNull
  public final View StubTopView;

  @NonNull
  public final ImageView ivContentImageview;

  @NonNull
  public final LinearLayout llContentNew;

  /**
   * Same instance as rootView and the result of getRoot; bind assigns the root here instead of
   * looking it up.
   */
  @NonNull
  public final SlideBottomContentView slideBottomContent;

  @NonNull
  public final TextView tvContentNew;

  @NonNull
  public final TextView tvContentNewNext;

  @NonNull
  public final TextView tvContentNewVideo;

  @NonNull
  public final TextView tvNewSlideTitle;

  @NonNull
  public final TextView tvNewSlideTitleVideo;

  private SlideBottomContentBinding(@NonNull SlideBottomContentView rootView,
      @NonNull View StubTopView, @NonNull ImageView ivContentImageview,
      @NonNull LinearLayout llContentNew, @NonNull SlideBottomContentView slideBottomContent,
      @NonNull TextView tvContentNew, @NonNull TextView tvContentNewNext,
      @NonNull TextView tvContentNewVideo, @NonNull TextView tvNewSlideTitle,
      @NonNull TextView tvNewSlideTitleVideo) {
    this.rootView = rootView;
    this.StubTopView = StubTopView;
    this.ivContentImageview = ivContentImageview;
    this.llContentNew = llContentNew;
    this.slideBottomContent = slideBottomContent;
    this.tvContentNew = tvContentNew;
    this.tvContentNewNext = tvContentNewNext;
    this.tvContentNewVideo = tvContentNewVideo;
    this.tvNewSlideTitle = tvNewSlideTitle;
    this.tvNewSlideTitleVideo = tvNewSlideTitleVideo;
  }

  @Override
  @NonNull
  public SlideBottomContentView getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideBottomContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideBottomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind casts. The parent
    // only supplies layout params, and attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.slide_bottom_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideBottomContentBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the child that was not found.
    int id;
    missingId: {
      id = R.id.StubTopView;
      View StubTopView = ViewBindings.findChildViewById(rootView, id);
      if (StubTopView == null) {
        break missingId;
      }

      id = R.id.iv_content_imageview;
      ImageView ivContentImageview = ViewBindings.findChildViewById(rootView, id);
      if (ivContentImageview == null) {
        break missingId;
      }

      id = R.id.ll_content_new;
      LinearLayout llContentNew = ViewBindings.findChildViewById(rootView, id);
      if (llContentNew == null) {
        break missingId;
      }

      // findChildViewById looks only among the root's descendants and cannot match the root, so
      // the root is cast directly. The cast throws ClassCastException if the layout root is not a
      // SlideBottomContentView.
      SlideBottomContentView slideBottomContent = (SlideBottomContentView) rootView;

      id = R.id.tv_content_new;
      TextView tvContentNew = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNew == null) {
        break missingId;
      }

      id = R.id.tv_content_new_next;
      TextView tvContentNewNext = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNewNext == null) {
        break missingId;
      }

      id = R.id.tv_content_new_video;
      TextView tvContentNewVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNewVideo == null) {
        break missingId;
      }

      id = R.id.tv_new_slide_title;
      TextView tvNewSlideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewSlideTitle == null) {
        break missingId;
      }

      id = R.id.tv_new_slide_title_video;
      TextView tvNewSlideTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvNewSlideTitleVideo == null) {
        break missingId;
      }

      return new SlideBottomContentBinding((SlideBottomContentView) rootView, StubTopView,
          ivContentImageview, llContentNew, slideBottomContent, tvContentNew, tvContentNewNext,
          tvContentNewVideo, tvNewSlideTitle, tvNewSlideTitleVideo);
    }
    // Example: if iv_content_imageview is missing, StubTopView passes and id becomes
    // R.id.iv_content_imageview. The break lands here, the message ends with that ID's resource
    // name, and later IDs such as tv_content_new are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
