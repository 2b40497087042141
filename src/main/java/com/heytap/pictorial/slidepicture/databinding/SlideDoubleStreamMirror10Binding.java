/*
 * Binds a FrameLayout-rooted screen that holds an inner ConstraintLayout, a SlideTitleBarV10 and
 * an included double-stream layout. bind first takes the root as container, then finds the inner
 * layout, the include and the title bar in that order, binding the include through
 * SlideDoubleStreamLayoutBinding.bind before it looks at the title bar.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.common_ui.view.SlideTitleBarV10;
import com.heytap.pictorial.slidepicture.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SlideDoubleStreamMirror10Binding implements ViewBinding {
  /**
   * Outer root returned by getRoot; the underscore keeps it apart from the public rootView field,
   * which holds the child whose id is rootView.
   */
  @NonNull
  private final FrameLayout rootView_;

  /**
   * Same FrameLayout as rootView_, taken from the root by a cast in bind.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Inner ConstraintLayout found by the id rootView, not the outer root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SlideDoubleStreamLayoutBinding slideMirrorInclude;

  @NonNull
  public final SlideTitleBarV10 titleBar;

  private SlideDoubleStreamMirror10Binding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout container, @NonNull ConstraintLayout rootView,
      @NonNull SlideDoubleStreamLayoutBinding slideMirrorInclude,
      @NonNull SlideTitleBarV10 titleBar) {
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
  public static SlideDoubleStreamMirror10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideDoubleStreamMirror10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slide_double_stream_mirror10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideDoubleStreamMirror10Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException rather than the missing-view message.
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
      // A missing view inside the include throws from the nested bind, naming that inner id rather
      // than one from this layout.
      SlideDoubleStreamLayoutBinding bindingSlideMirrorInclude = SlideDoubleStreamLayoutBinding.bind(slideMirrorInclude);

      id = R.id.title_bar;
      SlideTitleBarV10 titleBar = (SlideTitleBarV10) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new SlideDoubleStreamMirror10Binding((FrameLayout) rootView, container, rootViewLayout,
          bindingSlideMirrorInclude, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
