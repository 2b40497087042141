/*
 * Abstract binding for one info card layout: it keeps five views as final fields and a
 * click-listener variable, and leaves applying that listener to a subclass. inflate builds the
 * binding for R.layout.iflow_info_card_item through ViewDataBinding.inflateInternal with the
 * default binding component.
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
 * Data binding for one news card of the feed cards row: picture, title, source and time; a click
 * listener goes onto the content layout.
 */
public abstract class IflowInfoCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView sourceText;

  @NonNull
  public final AppCompatTextView timeText;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Views must come in parameter order. Three are AppCompatTextView, so passing titleText,
   * sourceText and timeText in the wrong order still compiles but binds the wrong views.
   */
  protected IflowInfoCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, AppCompatImageView imageView, AppCompatTextView titleText,
      AppCompatTextView sourceText, AppCompatTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.titleText = titleText;
    this.sourceText = sourceText;
    this.timeText = timeText;
  }

  /**
   * In IflowInfoCardItemBindingImpl this only stores the listener and requests a rebind, so
   * contentLayout gets it at the next executeBindings.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static IflowInfoCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<IflowInfoCardItemBinding>inflateInternal(inflater, com.heytap.pictorial.R.layout.iflow_info_card_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
