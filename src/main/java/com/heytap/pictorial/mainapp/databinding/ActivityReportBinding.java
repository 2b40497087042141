/*
 * Declares the data-binding contract for the report screen: two bindable variables, a title string
 * and an Activity, plus the recycler view, the root layout and an included action bar binding.
 * Getters read the protected fields directly, while setters are abstract so the implementing class
 * can mark its dirty flags and schedule a rebind. Every inflate and bind entry point goes through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.InnerColorRecyclerView;

import com.heytap.pictorial.mainapp.R;

/** Binding for ActivityReportBinding. */
public abstract class ActivityReportBinding extends ViewDataBinding {

  /**
   * Last value given to setTitleName; returned by getTitleName and read by the implementation when
   * it rebinds.
   */
  @Bindable protected String mTitleName;

  @Bindable protected Activity mActivity;

  @NonNull public final InnerColorRecyclerView recyclerView;

  @NonNull public final RelativeLayout reportRoot;

  /**
   * Binding of the included action bar layout rather than a plain view, so its own variables can
   * be set from here.
   */
  @NonNull public final ActionBarBinding titleLayout;

  public ActivityReportBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      InnerColorRecyclerView recyclerView,
      RelativeLayout reportRoot,
      ActionBarBinding titleLayout) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.reportRoot = reportRoot;
    this.titleLayout = titleLayout;
  }

  public abstract void setTitleName(@Nullable String titleName);

  /** Gets the titleName. */
  @Nullable
  public String getTitleName() {
    return mTitleName;
  }

  public abstract void setActivity(@Nullable Activity activity);

  /** Gets the activity. */
  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  /** Inflates, binds to the view. */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Inflates, binds to the view. */
  @NonNull
  public static ActivityReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /** Inflates, binds to the view. */
  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // inflateInternal resolves the binding registered for activity_report; the cast assumes it is
    // this type.
    return (ActivityReportBinding)
        ViewDataBinding.inflateInternal(
            inflater, R.layout.activity_report, null, false, component);
  }

  /** Inflates, binds to the view. */
  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent,
      @Nullable Object component) {
    return (ActivityReportBinding)
        ViewDataBinding.inflateInternal(
            inflater, R.layout.activity_report, parent, attachToParent, component);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which must come from activity_report for the cast to hold.
    return (ActivityReportBinding) ViewDataBinding.bind(component, view, R.layout.activity_report);
  }
}
