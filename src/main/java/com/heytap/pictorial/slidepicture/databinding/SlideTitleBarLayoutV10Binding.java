/*
 * Binds the slide_title_bar_layout_v10 layout, whose root view is itself the SlideTitleBarV10, so
 * rootView and titleBar end up as the same object. The inflate overloads build the view tree
 * without attaching it, add it to the parent only when asked, and then hand the root to bind,
 * which casts it and builds the binding.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.view.SlideTitleBarV10;
import com.heytap.pictorial.slidepicture.R;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot() and titleBar return the same instance, so either can be used to reach the title bar.
 */
public final class SlideTitleBarLayoutV10Binding implements ViewBinding {
  @NonNull
  private final SlideTitleBarV10 rootView;

  @NonNull
  public final SlideTitleBarV10 titleBar;

  private SlideTitleBarLayoutV10Binding(@NonNull SlideTitleBarV10 rootView,
      @NonNull SlideTitleBarV10 titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public SlideTitleBarV10 getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideTitleBarLayoutV10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideTitleBarLayoutV10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching so that the adding is done here explicitly;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.slide_title_bar_layout_v10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideTitleBarLayoutV10Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout holds a single view, so no child lookup is needed; a root of any other type fails
    // here with ClassCastException.
    SlideTitleBarV10 titleBar = (SlideTitleBarV10) rootView;

    return new SlideTitleBarLayoutV10Binding((SlideTitleBarV10) rootView, titleBar);
  }
}
