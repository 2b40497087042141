/*
 * Abstract data-binding base for a card that holds an image view, a text view and a bindable click
 * listener. Callers create it through inflate, which passes the default binding component on to
 * ViewDataBinding.inflateInternal. A concrete subclass implements setClickListener and applies the
 * listener to views when bindings run.
 */
package com.heytap.pictorial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CarouselWallpapersGuideCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView text;

  /**
   * The listener is stored here and reaches a view only when the subclass runs its bindings, so
   * set it through setClickListener so that the change is tracked.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  protected CarouselWallpapersGuideCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static CarouselWallpapersGuideCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarouselWallpapersGuideCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The cast assumes the binding built for this layout resource is of this type; otherwise a
    // ClassCastException is thrown.
    return ((CarouselWallpapersGuideCardBinding)inflateInternal(inflater, 2131492929, parent, attachToParent, bindingComponent));
  }
}
