/*
 * Declares a binding over two image views and a text view, with two nullable click-listener
 * variables. The views are fixed at construction, and subclasses decide how a new listener reaches
 * them.
 */
package com.heytap.pictorial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WeatherEntranceViewBinding extends ViewDataBinding {
  // variables
  @Nullable
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Held apart from clickListener, so each listener can be set, read and applied independently.
   */
  @Nullable
  @Bindable
  protected View.OnClickListener iconClickListener;

  // views
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textView;
  protected WeatherEntranceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView,
      AppCompatImageView imageView,
      AppCompatTextView textView) {
    // The local field count is how many observable fields the base class tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.imageView = imageView;
    this.textView = textView;
  }

  /**
   * Sets the listener of the image and text views.
   * @param clickListener The new value.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @Nullable
  public View.OnClickListener getIconClickListener() {
    return iconClickListener;
  }

  /**
   * Implementations must store the value in clickListener, since getClickListener only reads that
   * field.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Sets the listener of the icon view.
   * @param iconClickListener The new value.
   */
  public abstract void setIconClickListener(@Nullable View.OnClickListener iconClickListener);
}
