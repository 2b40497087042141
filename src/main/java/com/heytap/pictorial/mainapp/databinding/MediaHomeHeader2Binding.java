/*
 * Declares the typed view holder for the media_home_header2 layout: one final field per view with
 * an id, plus the bindable MediaData variable mMedia that a concrete subclass turns into view
 * state. Static inflate and bind helpers take either a LayoutInflater or an existing view. The
 * non-deprecated ones pass DataBindingUtil's default component to the deprecated overloads, which
 * inflate or bind R.layout.media_home_header2 and cast the result to this type. Callers set data
 * through setMedia and read it back with getMedia.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.common_ui.view.StateLayout;
import com.heytap.pictorial.core.bean.MediaData;
import com.heytap.pictorial.mainapp.R;

public abstract class MediaHomeHeader2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final COUIButton fbFollowed;

  @NonNull
  public final ImageView fbMore;

  @NonNull
  public final COUIButton fbUnfollow;

  @NonNull
  public final View gradientBackground;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivExpanderClose;

  @NonNull
  public final ImageView ivExpanderCloseBg;

  @NonNull
  public final LinearLayout llGradient;

  @NonNull
  public final RelativeLayout rlExpanderClose;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final RelativeLayout rlMediaDesc;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFavor;

  @NonNull
  public final TextView tvMediaDesc;

  @NonNull
  public final TextView tvMediaName;

  @NonNull
  public final TextView tvProduct;

  /**
   * Holds the last value passed to setMedia; only subclasses write it, and getMedia returns it as
   * stored, null included.
   */
  @Bindable
  protected MediaData mMedia;

  /**
   * Stores each view exactly as given, so the subclass must pass them in this parameter order;
   * several parameters share a type, so a swap would still compile but would wire the wrong view.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  public MediaHomeHeader2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionBar, COUIButton fbFollowed, ImageView fbMore, COUIButton fbUnfollow,
      View gradientBackground, ImageView ivAvatar, ImageView ivExpanderClose,
      ImageView ivExpanderCloseBg, LinearLayout llGradient, RelativeLayout rlExpanderClose,
      RelativeLayout rlFollow, RelativeLayout rlMediaDesc, StateLayout stateLayout, TextView tvFans,
      TextView tvFavor, TextView tvMediaDesc, TextView tvMediaName, TextView tvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.fbFollowed = fbFollowed;
    this.fbMore = fbMore;
    this.fbUnfollow = fbUnfollow;
    this.gradientBackground = gradientBackground;
    this.ivAvatar = ivAvatar;
    this.ivExpanderClose = ivExpanderClose;
    this.ivExpanderCloseBg = ivExpanderCloseBg;
    this.llGradient = llGradient;
    this.rlExpanderClose = rlExpanderClose;
    this.rlFollow = rlFollow;
    this.rlMediaDesc = rlMediaDesc;
    this.stateLayout = stateLayout;
    this.tvFans = tvFans;
    this.tvFavor = tvFavor;
    this.tvMediaDesc = tvMediaDesc;
    this.tvMediaName = tvMediaName;
    this.tvProduct = tvProduct;
  }

  /**
   * Implementations store the value, mark the binding dirty and request a rebind; null is
   * accepted.
   */
  public abstract void setMedia(@Nullable MediaData media);

  @Nullable
  public MediaData getMedia() {
    return mMedia;
  }

  @NonNull
  public static MediaHomeHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps all inflation on one path through the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MediaHomeHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view hierarchy already inflated from media_home_header2 instead of inflating a new
   * one.
   */
  public static MediaHomeHeader2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MediaHomeHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MediaHomeHeader2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.media_home_header2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MediaHomeHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached to any container, so the caller must add it.
    return (MediaHomeHeader2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.media_home_header2, null, false, component);
  }

  @Deprecated
  public static MediaHomeHeader2Binding bind(@NonNull View view, @Nullable Object component) {
    return (MediaHomeHeader2Binding)bind(component, view, R.layout.media_home_header2);
  }
}
