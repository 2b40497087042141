/*
 * Binds the image_item_child_viewpager layout, whose root is a NestedScrollableHost2 holding one
 * SlideViewPager. inflate inflates the layout, optionally adds it to the parent, and hands the
 * root to bind. bind casts the root and looks up the pager by id, and a missing pager raises a
 * NullPointerException naming that id.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.feature.slide.ui.widget.NestedScrollableHost2;
import com.heytap.pictorial.feature.slide.ui.widget.SlideViewPager;
import com.heytap.pictorial.slide.R;

/**
 * 图片条目子ViewPager的Binding类
 */
public final class ImageItemChildViewpagerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost2 rootView;

  @NonNull
  public final NestedScrollableHost2 childGroupContainer;

  @NonNull
  public final SlideViewPager slideViewPagerChild;

  private ImageItemChildViewpagerBinding(@NonNull NestedScrollableHost2 rootView,
      @NonNull NestedScrollableHost2 childGroupContainer,
      @NonNull SlideViewPager slideViewPagerChild) {
    this.rootView = rootView;
    this.childGroupContainer = childGroupContainer;
    this.slideViewPagerChild = slideViewPagerChild;
  }

  @Override
  @NonNull
  public NestedScrollableHost2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemChildViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemChildViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout params come from the parent while
    // the returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.image_item_child_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemChildViewpagerBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type fails with ClassCastException
    // first; childGroupContainer and rootView end up as the same object.
    NestedScrollableHost2 childGroupContainer = (NestedScrollableHost2) rootView;

    int id;
    missingId: {
      id = R.id.slide_view_pager_child;
      SlideViewPager slideViewPagerChild = ViewBindings.findChildViewById(rootView, id);
      if (slideViewPagerChild == null) {
        break missingId;
      }

      return new ImageItemChildViewpagerBinding((NestedScrollableHost2) rootView,
          childGroupContainer, slideViewPagerChild);
    }
    // Reached only when slide_view_pager_child was not found; id still holds that value, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
