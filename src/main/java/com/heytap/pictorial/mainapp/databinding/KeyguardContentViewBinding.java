/*
 * Declares the data-binding contract for keyguard_content_view: seven view fields and one bindable
 * click handler variable. The static inflate and bind overloads route through ViewDataBinding,
 * which builds the concrete binding registered for the layout. Overloads without a component
 * argument fill in DataBindingUtil's default component. Setting a handler through setClickListener
 * is what later wires clicks on the views, and the subclass does that work.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.ui.view.KeyguardClickHandler;

public abstract class KeyguardContentViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llKeyguardContentOne;

  @NonNull
  public final LinearLayout llKeyguardContentTwo;

  @NonNull
  public final RelativeLayout rlKeyguardContent;

  @NonNull
  public final TextView tvKeyguardContentOne;

  @NonNull
  public final TextView tvKeyguardContentTwo;

  @NonNull
  public final TextView tvKeyguardLinkOne;

  @NonNull
  public final TextView tvKeyguardLinkTwo;

  /**
   * Holds the current handler; the subclass writes it in setClickListener and getClickListener
   * reads it back, so it is null until a handler is set.
   */
  @Bindable
  protected KeyguardClickHandler mClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the views arrive
   * already located, so this constructor only stores them.
   */
  public KeyguardContentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llKeyguardContentOne, LinearLayout llKeyguardContentTwo,
      RelativeLayout rlKeyguardContent, TextView tvKeyguardContentOne,
      TextView tvKeyguardContentTwo, TextView tvKeyguardLinkOne, TextView tvKeyguardLinkTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llKeyguardContentOne = llKeyguardContentOne;
    this.llKeyguardContentTwo = llKeyguardContentTwo;
    this.rlKeyguardContent = rlKeyguardContent;
    this.tvKeyguardContentOne = tvKeyguardContentOne;
    this.tvKeyguardContentTwo = tvKeyguardContentTwo;
    this.tvKeyguardLinkOne = tvKeyguardLinkOne;
    this.tvKeyguardLinkTwo = tvKeyguardLinkTwo;
  }

  /**
   * The implementation stores the handler and schedules a rebind so the views receive it on the
   * next binding pass.
   */
  public abstract void setClickListener(@Nullable KeyguardClickHandler clickListener);

  @Nullable
  public KeyguardClickHandler getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static KeyguardContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KeyguardContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KeyguardContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding instance registered for it,
    // typed to the caller's expected binding class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.keyguard_content_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KeyguardContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.keyguard_content_view, null, false, component);
  }

  public static KeyguardContentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyguardContentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind finds the binding class for this layout ID and wraps the existing view;
    // the cast relies on that layout mapping to this class.
    return (KeyguardContentViewBinding)bind(component, view, R.layout.keyguard_content_view);
  }
}
