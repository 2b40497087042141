/*
 * Exposes the image view and a proxy for a ViewStub in a wallpaper item layout, both set once by
 * the generated subclass. Through the proxy, callers reach the stub and, once it inflates, that
 * layout's binding.
 */
package com.heytap.pictorial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class FragmentWallpaperItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ViewStubProxy stubProxy;

  protected FragmentWallpaperItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, ViewStubProxy stubProxy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.stubProxy = stubProxy;
  }
}
