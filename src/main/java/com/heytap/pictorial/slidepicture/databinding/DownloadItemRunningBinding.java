/*
 * Declares the data-binding contract for the download_item_running layout: a progress bar and five
 * text views as public fields, a bindable DownloadItem in mData, and static factories that inflate
 * or bind the layout through ViewDataBinding. A concrete subclass implements setData, which stores
 * the item for the next binding pass. Overloads without a component use DataBindingUtil's default
 * component.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.slidepicture.R;
import com.heytap.pictorial.slidepicture.debug.download.DownloadItem;

public abstract class DownloadItemRunningBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the item last passed to setData; it is null until then, and getData returns it
   * unchanged.
   */
  @Bindable
  protected DownloadItem mData;

  public DownloadItemRunningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbProgress, TextView tvContent, TextView tvFileName, TextView tvId,
      TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbProgress = pbProgress;
    this.tvContent = tvContent;
    this.tvFileName = tvFileName;
    this.tvId = tvId;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the item and schedules a rebind instead of writing views at once.
   */
  public abstract void setData(@Nullable DownloadItem data);

  @Nullable
  public DownloadItem getData() {
    return mData;
  }

  @NonNull
  public static DownloadItemRunningBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and a detached inflation with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadItemRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates download_item_running by resource ID; a null root and false leave
    // the tree unattached.
    return ViewDataBinding.<DownloadItemRunningBinding>inflateInternal(inflater, R.layout.download_item_running, null, false, component);
  }

  @NonNull
  public static DownloadItemRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadItemRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflation, so attaching happens there, with no
    // separate addView step.
    return ViewDataBinding.<DownloadItemRunningBinding>inflateInternal(inflater, R.layout.download_item_running, root, attachToRoot, component);
  }

  public static DownloadItemRunningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadItemRunningBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from download_item_running because that layout ID is passed along; the
    // result is cast to this type.
    return (DownloadItemRunningBinding)bind(component, view, R.layout.download_item_running);
  }
}
