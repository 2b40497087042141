/*
 * Abstract data-binding base for a dialog with a confirm button, a checkbox, a close image and a
 * title, plus three bindable click listeners. The constructor stores the typed child views, and a
 * subclass implements the three setters and decides which views receive each listener. inflate
 * always builds the layout with no parent and without attaching it, using the default binding
 * component unless one is passed in.
 */
package com.heytap.pictorial.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberex.appcompat.button.COUIButton;
import com.garberex.appcompat.checkbox.COUICheckBox;

public abstract class DialogTurnOnCarouselBinding extends ViewDataBinding {
  @NonNull
  public final COUIButton confirmButton;

  @NonNull
  public final COUICheckBox checkBox;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * All three listeners are stored here and reach views only when the subclass runs its bindings,
   * so assign them through the setters so that changes are tracked.
   */
  @Bindable
  protected View.OnClickListener firstClickListener;

  @Bindable
  protected View.OnClickListener confirmClickListener;

  @Bindable
  protected View.OnClickListener textClickListener;

  protected DialogTurnOnCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      COUIButton confirmButton, COUICheckBox checkBox, AppCompatImageView closeImage,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.checkBox = checkBox;
    this.closeImage = closeImage;
    this.titleText = titleText;
  }

  public abstract void setFirstClickListener(@Nullable View.OnClickListener firstClickListener);

  public abstract void setConfirmClickListener(@Nullable View.OnClickListener confirmClickListener);

  public abstract void setTextClickListener(@Nullable View.OnClickListener textClickListener);

  @NonNull
  public static DialogTurnOnCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTurnOnCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null and attach is false, so the root comes back detached and the caller must
    // add it to a container itself; the cast assumes this layout yields a binding of this type.
    return ((DialogTurnOnCarouselBinding)inflateInternal(inflater, 2131493131, null, false, bindingComponent));
  }
}
