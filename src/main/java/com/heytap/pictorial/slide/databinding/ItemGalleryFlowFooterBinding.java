/*
 * Binds the item_gallery_flow_footer layout, whose root is itself an AppCompatTextView. Both
 * getRoot and itemNoMoreData expose that one view, so bind needs no child lookups, only a null
 * check and a cast.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.heytap.pictorial.slide.R;

public final class ItemGalleryFlowFooterBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView itemNoMoreData;

  private ItemGalleryFlowFooterBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView itemNoMoreData) {
    this.rootView = rootView;
    this.itemNoMoreData = itemNoMoreData;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryFlowFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryFlowFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gallery_flow_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryFlowFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemNoMoreData is the root itself, not a child, so text set on it and on getRoot() affects
    // the same view.
    AppCompatTextView itemNoMoreData = (AppCompatTextView) rootView;

    // Both constructor arguments are the same object; a root that is not an AppCompatTextView
    // would already have failed the cast above.
    return new ItemGalleryFlowFooterBinding((AppCompatTextView) rootView, itemNoMoreData);
  }
}
