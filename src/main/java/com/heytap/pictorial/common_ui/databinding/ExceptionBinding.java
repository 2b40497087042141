/*
 * Declares the typed view fields for the exception layout under the data-binding framework, plus
 * static factories that create or attach an instance. Every inflate overload reduces to
 * ViewDataBinding.inflateInternal with R.layout.exception, and every bind overload to the
 * framework bind for that layout, supplying DataBindingUtil's default component when none is
 * given. ExceptionBindingImpl supplies the six views through the constructor.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.common_ui.R;
import com.heytap.pictorial.common_ui.view.FollowButton;

public abstract class ExceptionBinding extends ViewDataBinding {
  @NonNull
  public final FollowButton fbRetry;

  @NonNull
  public final LinearLayout flException;

  @NonNull
  public final ImageView ivException;

  @NonNull
  public final RelativeLayout rlException;

  @NonNull
  public final TextView tvException;

  @NonNull
  public final TextView tvExceptionDes;

  /**
   * _localFieldCount is passed to the framework unchanged; the six views are stored exactly as
   * passed, with no checks here.
   */
  public ExceptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FollowButton fbRetry, LinearLayout flException, ImageView ivException,
      RelativeLayout rlException, TextView tvException, TextView tvExceptionDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbRetry = fbRetry;
    this.flException = flException;
    this.ivException = ivException;
    this.rlException = rlException;
    this.tvException = tvException;
    this.tvExceptionDes = tvExceptionDes;
  }

  @NonNull
  public static ExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the framework then builds the binding it has
    // registered for R.layout.exception.
    return ViewDataBinding.inflateInternal(inflater, R.layout.exception, null, false, component);
  }

  @NonNull
  public static ExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent goes to the framework as given, so a true value needs a non-null parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.exception, parent, attachToParent, component);
  }

  public static ExceptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExceptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework bind returns a general ViewDataBinding chosen by layout id; the cast relies on
    // the binding registered for R.layout.exception being of this type.
    return (ExceptionBinding)bind(component, view, R.layout.exception);
  }
}
