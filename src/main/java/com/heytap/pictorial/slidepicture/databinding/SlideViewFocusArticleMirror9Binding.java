/*
 * Binds the slide_view_focus_article_mirror9 layout to typed fields: a root frame, an inner
 * ConstraintLayout, a title bar and a nested MirrorImageItemFocusArticleBinding for the included
 * item. Callers either inflate through this class or pass an existing root to bind. Both paths end
 * in bind, which resolves the children in a fixed order and throws on the first one that is
 * absent, so a returned binding always has every field populated.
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
import com.heytap.pictorial.slidepicture.R;

public final class SlideViewFocusArticleMirror9Binding implements ViewBinding {
  /**
   * Root returned by getRoot; the public container field holds this same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout container;

  /**
   * The inner ConstraintLayout found by R.id.rootView, a separate object from the root frame.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MirrorImageItemFocusArticleBinding slideMirrorInclude;

  @NonNull
  public final SlideTitleBar titleBar;

  private SlideViewFocusArticleMirror9Binding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout container, @NonNull ConstraintLayout rootView,
      @NonNull MirrorImageItemFocusArticleBinding slideMirrorInclude,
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
  public static SlideViewFocusArticleMirror9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideViewFocusArticleMirror9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; parent only provides layout params, and
    // addView below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.slide_view_focus_article_mirror9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideViewFocusArticleMirror9Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the three lookups, so breaking out leaves it pointing at the
    // view that could not be found.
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
      // The included view becomes a nested binding here, before the title bar lookup, so its own
      // bind runs even if the title bar turns out to be missing.
      MirrorImageItemFocusArticleBinding binding_slideMirrorInclude = MirrorImageItemFocusArticleBinding.bind(slideMirrorInclude);

      id = R.id.title_bar;
      SlideTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new SlideViewFocusArticleMirror9Binding((FrameLayout) rootView, container, rootView_,
          binding_slideMirrorInclude, titleBar);
    }
    // Example: with the include absent, id equals R.id.slide_mirror_include and the exception
    // reads "Missing required view with ID: " followed by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
