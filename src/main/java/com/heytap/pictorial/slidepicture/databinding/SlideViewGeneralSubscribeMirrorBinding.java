/*
 * Holds typed references into the slide_view_general_subscribe_mirror layout: the FrameLayout
 * root, an inner ConstraintLayout, a title bar and a GeneralGroupSubscribeItemBinding wrapping the
 * included item. Both inflate overloads create the view tree without attaching it, optionally add
 * it to a parent, and delegate to bind. bind checks the children one at a time, in order, and
 * constructs the binding only when all of them are present. Otherwise it throws a
 * NullPointerException that names the first missing id.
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
import com.heytap.pictorial.slide.databinding.GeneralGroupSubscribeItemBinding;
import com.heytap.pictorial.slidepicture.R;

public final class SlideViewGeneralSubscribeMirrorBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same FrameLayout instance that container exposes.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout container;

  /**
   * Child ConstraintLayout with id R.id.rootView, not the root frame.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding created from the included view, giving access to that item's own children.
   */
  @NonNull
  public final GeneralGroupSubscribeItemBinding slideMirrorInclude;

  @NonNull
  public final SlideTitleBar titleBar;

  private SlideViewGeneralSubscribeMirrorBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout container, @NonNull ConstraintLayout rootView,
      @NonNull GeneralGroupSubscribeItemBinding slideMirrorInclude,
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
  public static SlideViewGeneralSubscribeMirrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideViewGeneralSubscribeMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually after inflation rather than passed to the inflater, and
    // it calls addView on parent, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.slide_view_general_subscribe_mirror, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideViewGeneralSubscribeMirrorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order R.id.rootView, R.id.slide_mirror_include, R.id.title_bar, and id is
    // set before each one so the labeled break carries the failing id out.
    missingId: {
      // Casting the root to FrameLayout comes first, so a wrongly typed root throws
      // ClassCastException rather than a missing-view error.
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
      GeneralGroupSubscribeItemBinding binding_slideMirrorInclude = GeneralGroupSubscribeItemBinding.bind(slideMirrorInclude);

      id = R.id.title_bar;
      SlideTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new SlideViewGeneralSubscribeMirrorBinding((FrameLayout) rootView, container, rootView_,
          binding_slideMirrorInclude, titleBar);
    }
    // Example: when R.id.rootView cannot be found, no later lookup runs and the message reports
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
