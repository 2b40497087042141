/*
 * Declares the typed view fields of the referral_commen_layout_new layout for the data binding
 * library and routes every way of creating it through ViewDataBinding. The overloads without a
 * component fetch the default one from DataBindingUtil and delegate to the deprecated overloads
 * that take one explicitly. Those call ViewDataBinding with this layout's id and cast the result
 * to this type. The class is abstract, so an instance comes from a subclass that passes the
 * looked-up views into the constructor.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.common_ui.view.ReferralProgressButton;
import com.heytap.pictorial.slide.R;

public abstract class ReferralCommenLayoutNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBarrageRoot;

  @NonNull
  public final FrameLayout llHasReferral;

  @NonNull
  public final ReferralProgressButton noProgressBtn;

  @NonNull
  public final ReferralProgressButton rpbState;

  @NonNull
  public final TextView tvApkPrivacy;

  @NonNull
  public final TextView tvCancel;

  /**
   * The constructor only stores the six views; the binding component, root view and count go
   * straight to ViewDataBinding.
   */
  public ReferralCommenLayoutNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBarrageRoot, FrameLayout llHasReferral, ReferralProgressButton noProgressBtn,
      ReferralProgressButton rpbState, TextView tvApkPrivacy, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBarrageRoot = llBarrageRoot;
    this.llHasReferral = llHasReferral;
    this.noProgressBtn = noProgressBtn;
    this.rpbState = rpbState;
    this.tvApkPrivacy = tvApkPrivacy;
    this.tvCancel = tvCancel;
  }

  public static ReferralCommenLayoutNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReferralCommenLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReferralCommenLayoutNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding that ViewDataBinding creates for this layout id is a
    // subclass of this type.
    return (ReferralCommenLayoutNewBinding)ViewDataBinding.bind(component, view, R.layout.referral_commen_layout_new);
  }

  @Deprecated
  @NonNull
  public static ReferralCommenLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so attaching follows the same rules as
    // LayoutInflater's inflate.
    return (ReferralCommenLayoutNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.referral_commen_layout_new, root, attachToRoot, component);
  }

  @NonNull
  public static ReferralCommenLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReferralCommenLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no parent layout params and is returned detached.
    return (ReferralCommenLayoutNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.referral_commen_layout_new, null, false, component);
  }
}
