/*
 * Wraps the inflated slide_view_content_mirror9 layout so callers reach its views through typed
 * fields instead of repeated lookups. inflate builds the view tree unattached and then hands it to
 * bind. bind checks that each required child exists and either constructs the binding or throws.
 * The root frame, the inner constraint layout, the title bar and a nested ImageItemBinding for the
 * included item are set once in the constructor and never change.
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
import com.heytap.pictorial.slide.databinding.ImageItemBinding;
import com.heytap.pictorial.slidepicture.R;

public final class SlideViewContentMirror9Binding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; container refers to the same FrameLayout object.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout container;

  /**
   * Despite its name this is not the root: it is the ConstraintLayout child whose id is
   * R.id.rootView.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageItemBinding slideMirrorInclude;

  @NonNull
  public final SlideTitleBar titleBar;

  private SlideViewContentMirror9Binding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout container, @NonNull ConstraintLayout rootView,
      @NonNull ImageItemBinding slideMirrorInclude, @NonNull SlideTitleBar titleBar) {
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
  public static SlideViewContentMirror9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideViewContentMirror9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent only supplies layout params; attaching is done
    // just below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.slide_view_content_mirror9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideViewContentMirror9Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break out of this block leaves id naming the
    // first missing view; the order is the inner layout, then the include, then the title bar.
    missingId: {
      // The root itself serves as container, so a root that is not a FrameLayout fails here with
      // ClassCastException before any lookup runs.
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
      ImageItemBinding binding_slideMirrorInclude = ImageItemBinding.bind(slideMirrorInclude);

      id = R.id.title_bar;
      SlideTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new SlideViewContentMirror9Binding((FrameLayout) rootView, container, rootView_,
          binding_slideMirrorInclude, titleBar);
    }
    // Example: if only the title bar is absent, id still holds R.id.title_bar and the message ends
    // with its package:id/title_bar resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
