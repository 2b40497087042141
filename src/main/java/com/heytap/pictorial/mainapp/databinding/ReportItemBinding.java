/*
 * Abstract data binding for a report_item row, holding its constraint layout, its checked text
 * view and a bindable ReportReason variable. The getter reads the stored reason, while setting it
 * is left to the concrete subclass. Factories without a component argument forward to deprecated
 * overloads that bind or inflate by layout id and cast the result.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.comment.entry.report.ReportReason;
import com.heytap.pictorial.mainapp.R;

public abstract class ReportItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CheckedTextView reportCheckedTv;

  @Bindable
  protected ReportReason mReportInfo;

  public ReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, CheckedTextView reportCheckedTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.reportCheckedTv = reportCheckedTv;
  }

  public static ReportItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ReportReason getReportInfo() {
    return mReportInfo;
  }

  public abstract void setReportInfo(@Nullable ReportReason reportInfo);

  @Deprecated
  public static ReportItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReportItemBinding)bind(component, view, R.layout.report_item);
  }

  @Deprecated
  @NonNull
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the mapper yields this binding type for R.layout.report_item; when
    // attachToRoot is true the inflated row is also added to root.
    return (ReportItemBinding)inflateInternal(inflater, R.layout.report_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the row gets no layout params from a container until the
    // caller adds it.
    return (ReportItemBinding)inflateInternal(inflater, R.layout.report_item, null, false, component);
  }
}
