/*
 * Declares the typed view fields of the subscription page: a nested title bar binding, an
 * empty-state container, a relative container and the subscription RecyclerView. The class is
 * abstract; instances come from the data-binding library's inflateInternal and bind helpers,
 * looked up by R.layout.lh_page_subscribe and cast to this type. Overloads that take no component
 * fill it in with DataBindingUtil.getDefaultComponent.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.mainapp.R;

public abstract class LhPageSubscribeBinding extends ViewDataBinding {
  /**
   * Binding for the included title bar layout; the title bar's views are reached through this
   * field.
   */
  @NonNull
  public final LhSubcribeTitleMoveBarBinding include;

  @NonNull
  public final LinearLayout llDataEmptyContainer;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rlSubscribe;

  /**
   * Passes the component, the root and the count of observed fields to ViewDataBinding before
   * storing the views.
   */
  public LhPageSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LhSubcribeTitleMoveBarBinding include, LinearLayout llDataEmptyContainer,
      RelativeLayout rlContainer, RecyclerView rlSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.llDataEmptyContainer = llDataEmptyContainer;
    this.rlContainer = rlContainer;
    this.rlSubscribe = rlSubscribe;
  }

  @NonNull
  public static LhPageSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LhPageSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lh_page_subscribe, null, false, component);
  }

  @NonNull
  public static LhPageSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LhPageSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the two-argument form, this one forwards the parent and the attach flag to
    // inflateInternal.
    return ViewDataBinding.<LhPageSubscribeBinding>inflateInternal(inflater, R.layout.lh_page_subscribe, parent, attachToParent, component);
  }

  public static LhPageSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LhPageSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts the result to this type.
    return (LhPageSubscribeBinding)ViewDataBinding.bind(component, view, R.layout.lh_page_subscribe);
  }
}
