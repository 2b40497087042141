/*
 * Abstract binding for the video card layout: it holds five views and the click-listener variable,
 * and a subclass implements setClickListener. inflate builds it from
 * R.layout.iflow_video_card_item through ViewDataBinding.inflateInternal with the default
 * component. getClickListener returns whatever listener the subclass last stored.
 */
package com.heytap.pictorial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for one video card of the feed cards row: cover, play mark, title and source; a
 * click listener goes onto the content layout.
 */
public abstract class IflowVideoCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final AppCompatImageView coverPlayIcon;

  @NonNull
  public final AppCompatTextView sourceText;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The views pair up by type (two image views, two text views), so swapping coverImage with
   * coverPlayIcon, or sourceText with titleText, still compiles but binds the wrong views.
   */
  protected IflowVideoCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, AppCompatImageView coverImage, AppCompatImageView coverPlayIcon,
      AppCompatTextView sourceText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.coverPlayIcon = coverPlayIcon;
    this.sourceText = sourceText;
    this.titleText = titleText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Null until a subclass stores a listener.
    return mClickListener;
  }

  @NonNull
  public static IflowVideoCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only gives layout params and the view is not added to it.
    return ViewDataBinding.<IflowVideoCardItemBinding>inflateInternal(inflater, com.heytap.pictorial.R.layout.iflow_video_card_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
