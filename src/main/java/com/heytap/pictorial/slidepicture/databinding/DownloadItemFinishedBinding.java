/*
 * Declares the data-binding contract for the download_item_finished layout: seven public view
 * fields, a bindable DownloadItem held in mData, and static factories that inflate or bind the
 * layout through ViewDataBinding. A concrete subclass implements setData. Callers pass the item
 * there, and it becomes text on the views at the next binding pass. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.slidepicture.R;
import com.heytap.pictorial.slidepicture.debug.download.DownloadItem;

public abstract class DownloadItemFinishedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLargeImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFilename;

  @NonNull
  public final TextView tvFinishedTime;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the item last passed to setData; it is null until then, and getData returns it
   * unchanged.
   */
  @Bindable
  protected DownloadItem mData;

  public DownloadItemFinishedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLargeImage, TextView tvContent, TextView tvError, TextView tvFilename,
      TextView tvFinishedTime, TextView tvId, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLargeImage = ivLargeImage;
    this.tvContent = tvContent;
    this.tvError = tvError;
    this.tvFilename = tvFilename;
    this.tvFinishedTime = tvFinishedTime;
    this.tvId = tvId;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the item and schedules a rebind rather than updating views at once.
   */
  public abstract void setData(@Nullable DownloadItem data);

  @Nullable
  public DownloadItem getData() {
    return mData;
  }

  @NonNull
  public static DownloadItemFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the layout is inflated detached with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadItemFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout by resource ID and returns its binding; a null root and
    // false give a detached tree.
    return ViewDataBinding.<DownloadItemFinishedBinding>inflateInternal(inflater, R.layout.download_item_finished, null, false, component);
  }

  @NonNull
  public static DownloadItemFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadItemFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflation, so attaching happens there, with no
    // separate addView step.
    return ViewDataBinding.<DownloadItemFinishedBinding>inflateInternal(inflater, R.layout.download_item_finished, root, attachToRoot, component);
  }

  public static DownloadItemFinishedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadItemFinishedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which must come from download_item_finished because that
    // layout ID is passed along; the result is cast to this type.
    return (DownloadItemFinishedBinding)bind(component, view, R.layout.download_item_finished);
  }
}
