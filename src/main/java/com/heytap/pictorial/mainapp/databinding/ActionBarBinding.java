/*
 * Declares the data-binding class for the action bar layout: public references to its bars,
 * buttons, icons and title, plus two bindable variables, a title name and an activity. Subclasses
 * supply the setters and the binding logic. Every static inflate and bind method routes to
 * ViewDataBinding helpers with the action_bar layout id, and the overloads without a component
 * fill in DataBindingUtil's default component.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.mainapp.R;

public abstract class ActionBarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final FrameLayout flMyEntry;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View ivDivider;

  @NonNull
  public final ImageView ivMyEntry;

  @NonNull
  public final ImageView ivMypage;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  /**
   * Backing value for the title binding. getTitleName reads it, and the subclass setter writes it
   * before scheduling a rebind.
   */
  @Bindable
  protected String mTitleName;

  /**
   * Backing value for the activity variable. getActivity returns whatever the subclass setter last
   * stored, or null before any call.
   */
  @Bindable
  protected Activity mActivity;

  /**
   * Receives views the subclass has already located and passes the local observable field count on
   * to ViewDataBinding. The implementation here gives that count as zero.
   */
  public ActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionBar, FrameLayout flMyEntry, ImageView ivBack, ImageView ivClose,
      View ivDivider, ImageView ivMyEntry, ImageView ivMypage, LinearLayout llClose,
      LinearLayout llOperation, TextView submit, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.flMyEntry = flMyEntry;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivDivider = ivDivider;
    this.ivMyEntry = ivMyEntry;
    this.ivMypage = ivMypage;
    this.llClose = llClose;
    this.llOperation = llOperation;
    this.submit = submit;
    this.title = title;
  }

  public abstract void setTitleName(@Nullable String titleName);

  @Nullable
  public String getTitleName() {
    return mTitleName;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag mean the inflated layout is returned detached, for the
    // caller to add to a parent.
    return ViewDataBinding.<ActionBarBinding>inflateInternal(inflater, R.layout.action_bar, null, false, component);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionBarBinding>inflateInternal(inflater, R.layout.action_bar, root, attachToRoot, component);
  }

  public static ActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding returned for this view and the action_bar layout. The view is
    // expected to be the root of that layout.
    return (ActionBarBinding)bind(component, view, R.layout.action_bar);
  }
}
