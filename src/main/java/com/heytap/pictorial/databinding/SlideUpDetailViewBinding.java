/*
 * Abstract data-binding base that keeps a FrameLayout container and a DeeplinkDetailViewBinding,
 * both assigned once by the constructor and never changed.
 */
package com.heytap.pictorial.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SlideUpDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DeeplinkDetailViewBinding deeplinkDetail;

  /**
   * Takes the nested binding before the container, the reverse of the field declaration order, so
   * callers must pass them by this position.
   */
  protected SlideUpDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DeeplinkDetailViewBinding deeplinkDetail, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deeplinkDetail = deeplinkDetail;
    this.container = container;
  }
}
