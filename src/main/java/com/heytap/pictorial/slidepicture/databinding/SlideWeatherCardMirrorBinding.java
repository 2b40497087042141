/*
 * Holds typed references to the views of the slide_weather_card_mirror layout, whose root must be
 * a FrameLayout. inflate inflates the layout without attaching it, adds it to parent when asked,
 * and hands it to bind. bind looks up three required children by id and wraps the included weather
 * card in its own binding. When a child is missing, bind throws a NullPointerException naming that
 * child's resource.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.view.SlideTitleBar;
import com.heytap.pictorial.slide.databinding.ImageItemWeatherCardBinding;
import com.heytap.pictorial.slidepicture.R;

public final class SlideWeatherCardMirrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout container;

  /**
   * A child ConstraintLayout whose id is rootView, not the root of this binding, which is
   * rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageItemWeatherCardBinding slideMirrorInclude;

  @NonNull
  public final SlideTitleBar titleBar;

  private SlideWeatherCardMirrorBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout container, @NonNull ConstraintLayout rootView,
      @NonNull ImageItemWeatherCardBinding slideMirrorInclude,
      @NonNull SlideTitleBar titleBar) {
    this.rootView_ = rootView_;
    this.container = container;
    this.rootView = rootView;
    this.slideMirrorInclude = slideMirrorInclude;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static SlideWeatherCardMirrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideWeatherCardMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.slide_weather_card_mirror, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideWeatherCardMirrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, so the exception can name it.
    FrameLayout container = (FrameLayout) rootView;

    int id;
    missingId: {
      // Checks run in this order, so with several views missing only the first one found absent is
      // reported, starting with rootView.
      ConstraintLayout rootViewLayout = ViewBindings.findChildViewById(rootView, R.id.rootView);
      if (rootViewLayout == null) {
        id = R.id.rootView;
        break missingId;
      }

      View slideMirrorInclude = ViewBindings.findChildViewById(rootView, R.id.slide_mirror_include);
      if (slideMirrorInclude == null) {
        id = R.id.slide_mirror_include;
        break missingId;
      }
      // The include is bound before title_bar is looked up, so an error from inside the included
      // layout surfaces before a missing title bar would be reported.
      ImageItemWeatherCardBinding binding_slideMirrorInclude = ImageItemWeatherCardBinding.bind(slideMirrorInclude);

      SlideTitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        id = R.id.title_bar;
        break missingId;
      }

      return new SlideWeatherCardMirrorBinding((FrameLayout) rootView, container, rootViewLayout,
          binding_slideMirrorInclude, titleBar);
    }
    // getResourceName gives the full package:type/name form of the saved id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
