/*
 * Binds a FrameLayout-rooted screen holding an inner ConstraintLayout, a SlideTitleBar and an
 * included double-stream layout. bind treats the root as container, then resolves the inner
 * layout, the include and the title bar in that order; the include is turned into a
 * SlideDoubleStreamLayoutBinding as soon as it is found, so its six items and guideline must all
 * exist too.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.common_ui.view.SlideTitleBar;
import com.heytap.pictorial.slidepicture.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SlideDoubleStreamMirror9Binding implements ViewBinding {
  /**
   * Outer root handed out by getRoot; the trailing underscore is needed because the public
   * rootView field holds the child with id rootView.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout container;

  /**
   * Child ConstraintLayout with id rootView, distinct from the outer FrameLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SlideDoubleStreamLayoutBinding slideMirrorInclude;

  @NonNull
  public final SlideTitleBar titleBar;

  private SlideDoubleStreamMirror9Binding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout container, @NonNull ConstraintLayout rootView,
      @NonNull SlideDoubleStreamLayoutBinding slideMirrorInclude,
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
  public static SlideDoubleStreamMirror9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideDoubleStreamMirror9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slide_double_stream_mirror9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideDoubleStreamMirror9Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast up front, so a wrong root type shows as ClassCastException before any id
      // is checked.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.rootView;
      ConstraintLayout rootViewLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.slide_mirror_include;
      View slideMirrorInclude = ViewBindings.findChildViewById(rootView, id);
      if (slideMirrorInclude == null) {
        break missingId;
      }
      // Binding the include here means an incomplete include throws with its own missing id before
      // title_bar is ever checked.
      SlideDoubleStreamLayoutBinding bindingSlideMirrorInclude = SlideDoubleStreamLayoutBinding.bind(slideMirrorInclude);

      id = R.id.title_bar;
      // The title bar must be a SlideTitleBar; a view of another class under this id fails the
      // cast.
      SlideTitleBar titleBar = (SlideTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new SlideDoubleStreamMirror9Binding((FrameLayout) rootView, container, rootViewLayout,
          bindingSlideMirrorInclude, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
