/*
 * Provides typed access to the slide_view_life_cycle_guide_mirror layout. That layout has a
 * FrameLayout root, an inner ConstraintLayout, a title bar, and an included card bound through
 * ImageItemLifeCycleGuideCardBinding. Both inflate overloads inflate without attaching, optionally
 * add the view to a parent, and pass the root to bind. bind verifies the three required children
 * in order and constructs the binding only when all exist. Otherwise it throws with the name of
 * the first missing id.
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
import com.heytap.pictorial.slide.databinding.ImageItemLifeCycleGuideCardBinding;
import com.heytap.pictorial.slidepicture.R;

public final class SlideViewLifeCycleGuideMirrorBinding implements ViewBinding {
  /**
   * Root handed out by getRoot; container holds the very same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout container;

  /**
   * The ConstraintLayout found under R.id.rootView, distinct from the root frame despite the name.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageItemLifeCycleGuideCardBinding slideMirrorInclude;

  @NonNull
  public final SlideTitleBar titleBar;

  private SlideViewLifeCycleGuideMirrorBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout container, @NonNull ConstraintLayout rootView,
      @NonNull ImageItemLifeCycleGuideCardBinding slideMirrorInclude,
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
  public static SlideViewLifeCycleGuideMirrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideViewLifeCycleGuideMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below via addView instead of inside the inflater, so parent must
    // be non-null when it is true.
    View root = inflater.inflate(R.layout.slide_view_life_cycle_guide_mirror, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideViewLifeCycleGuideMirrorBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the single throw after this block report whichever view
    // was missing first.
    missingId: {
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.rootView;
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.slide_mirror_include;
      View slideMirrorInclude = ViewBindings.findChildViewById(rootView, id);
      if (slideMirrorInclude == null) {
        break missingId;
      }
      // The include is bound into a nested card binding before the title bar lookup, so that work
      // happens even if the title bar is absent.
      ImageItemLifeCycleGuideCardBinding binding_slideMirrorInclude = ImageItemLifeCycleGuideCardBinding.bind(slideMirrorInclude);

      id = R.id.title_bar;
      SlideTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new SlideViewLifeCycleGuideMirrorBinding((FrameLayout) rootView, container, rootView_,
          binding_slideMirrorInclude, titleBar);
    }
    // Example: a layout lacking slide_mirror_include stops at the second lookup and the message
    // names R.id.slide_mirror_include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
