/*
 * Maps the slide_view_life_cycle_jump_mirror layout to typed fields: a FrameLayout root, an inner
 * ConstraintLayout, a title bar, and an ImageItemLifeCycleJumpCardBinding wrapping the included
 * card. Both inflate paths create the tree unattached, optionally add it to a parent, and delegate
 * to bind. bind resolves the children in a fixed order and throws on the first absence, so every
 * field of a returned binding is set.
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
import com.heytap.pictorial.slide.databinding.ImageItemLifeCycleJumpCardBinding;
import com.heytap.pictorial.slidepicture.R;

public final class SlideViewLifeCycleJumpMirrorBinding implements ViewBinding {
  /**
   * getRoot returns this FrameLayout, which is the same object as container.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout container;

  /**
   * Inner ConstraintLayout located by R.id.rootView; it is not the root frame.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included card; its own child fields come from
   * ImageItemLifeCycleJumpCardBinding.bind.
   */
  @NonNull
  public final ImageItemLifeCycleJumpCardBinding slideMirrorInclude;

  @NonNull
  public final SlideTitleBar titleBar;

  private SlideViewLifeCycleJumpMirrorBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout container, @NonNull ConstraintLayout rootView,
      @NonNull ImageItemLifeCycleJumpCardBinding slideMirrorInclude,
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
  public static SlideViewLifeCycleJumpMirrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideViewLifeCycleJumpMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; when attachToParent is true the view is added below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.slide_view_life_cycle_jump_mirror, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideViewLifeCycleJumpMirrorBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress (inner layout, include, title bar) so breaking out names
    // the missing one.
    missingId: {
      // Casting the root first means a root that is not a FrameLayout throws ClassCastException
      // before any id is checked.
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
      ImageItemLifeCycleJumpCardBinding binding_slideMirrorInclude = ImageItemLifeCycleJumpCardBinding.bind(slideMirrorInclude);

      id = R.id.title_bar;
      SlideTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new SlideViewLifeCycleJumpMirrorBinding((FrameLayout) rootView, container, rootView_,
          binding_slideMirrorInclude, titleBar);
    }
    // Example: if R.id.title_bar is absent, the first two lookups pass and the exception ends with
    // that id's package:id/title_bar name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
