/*
 * Base type of the data binding for R.layout.album_favour_atti_layout, holding its root
 * RelativeLayout, the like animation view and the like-count text. Every static factory goes
 * through ViewDataBinding with this layout id, and the concrete instance comes from
 * DataBinderMapperImpl, which checks the root view's tag. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.feature.slide.ui.widget.AlbumAttiLottieAnimationView;
import com.heytap.pictorial.slide.R;

public abstract class AlbumFavourAttiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout favourAtti;

  @NonNull
  public final AlbumAttiLottieAnimationView likeLottieAv;

  @NonNull
  public final TextView tvLikeNum;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * AlbumFavourAttiLayoutBindingImpl passes 0.
   */
  public AlbumFavourAttiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout favourAtti, AlbumAttiLottieAnimationView likeLottieAv, TextView tvLikeNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favourAtti = favourAtti;
    this.likeLottieAv = likeLottieAv;
    this.tvLikeNum = tvLikeNum;
  }

  @NonNull
  public static AlbumFavourAttiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumFavourAttiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload never attaches: the parent is null and attachToRoot is false, so the result's
    // root is the inflated RelativeLayout alone.
    return ViewDataBinding.inflateInternal(inflater, R.layout.album_favour_atti_layout, null, false, component);
  }

  @NonNull
  public static AlbumFavourAttiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumFavourAttiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.album_favour_atti_layout, root, attachToRoot, component);
  }

  public static AlbumFavourAttiLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumFavourAttiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns AlbumFavourAttiLayoutBindingImpl for this layout
    // id. A view whose tag is not "layout/album_favour_atti_layout_0" throws inside the mapper.
    return (AlbumFavourAttiLayoutBinding)bind(component, view, R.layout.album_favour_atti_layout);
  }
}
