/*
 * Binds the activity_unified_multi_pic_detail layout, whose root is a LinearLayout, to typed
 * references for a ViewPager2 and a title bar FrameLayout. Callers can let inflate create the
 * layout here, or pass a root inflated elsewhere to bind. bind looks up each child once and keeps
 * the reference in a final field. Both inflate overloads end in bind, so every path fails the same
 * way when a view is absent.
 */
package com.heytap.unified.comment.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.heytap.unified.comment.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUnifiedMultiPicDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 picViewpager;

  @NonNull
  public final FrameLayout titleBarContainer;

  private ActivityUnifiedMultiPicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 picViewpager, @NonNull FrameLayout titleBarContainer) {
    this.rootView = rootView;
    this.picViewpager = picViewpager;
    this.titleBarContainer = titleBarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnifiedMultiPicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnifiedMultiPicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root and parent only supplies
    // layout params. Attaching is a separate step below, so bind receives that root and not the
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_unified_multi_pic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnifiedMultiPicDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID most recently looked up. On a break, the exception below therefore
    // names the first missing view in lookup order: pic_viewpager, then titleBar_container.
    missingId: {
      id = R.id.pic_viewpager;
      ViewPager2 picViewpager = ViewBindings.findChildViewById(rootView, id);
      if (picViewpager == null) {
        break missingId;
      }

      id = R.id.titleBar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityUnifiedMultiPicDetailBinding((LinearLayout) rootView, picViewpager,
          titleBarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
