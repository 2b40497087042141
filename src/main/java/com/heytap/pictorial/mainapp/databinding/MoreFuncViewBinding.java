/*
 * Declares the typed view fields of the more_func_view layout as a data-binding class. The static
 * inflate and bind methods go through ViewDataBinding, which builds or reads the view tree and
 * returns a binding for that layout; the result is cast here to this abstract type. The
 * constructor fills the thirteen public final fields once from the views passed in, so they stay
 * fixed for the life of the binding. Overloads without a component argument pass DataBindingUtil's
 * default component, and the ones that take a component explicitly are deprecated.
 */
package com.heytap.pictorial.mainapp.databinding;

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

import com.heytap.pictorial.feature.slide.ui.widget.TickImageView;
import com.heytap.pictorial.mainapp.R;

public abstract class MoreFuncViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMoreFuncDelete;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivSaveBg;

  @NonNull
  public final ImageView ivUninterest;

  @NonNull
  public final ImageView ivUninterestBg;

  @NonNull
  public final ImageView ivUninterestClick;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llUninterest;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final RelativeLayout rlUninterest;

  @NonNull
  public final TickImageView tivSaveSuccess;

  @NonNull
  public final TextView tvDownloadTitle;

  @NonNull
  public final TextView tvUninterestTitle;

  /**
   * _bindingComponent and _localFieldCount are passed through to ViewDataBinding unchanged. Each
   * view argument is stored in the field of the same name, so callers must pass the views in this
   * exact order.
   */
  public MoreFuncViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMoreFuncDelete, ImageView ivSave, ImageView ivSaveBg, ImageView ivUninterest,
      ImageView ivUninterestBg, ImageView ivUninterestClick, LinearLayout llDownload,
      LinearLayout llUninterest, RelativeLayout rlSave, RelativeLayout rlUninterest,
      TickImageView tivSaveSuccess, TextView tvDownloadTitle, TextView tvUninterestTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMoreFuncDelete = ivMoreFuncDelete;
    this.ivSave = ivSave;
    this.ivSaveBg = ivSaveBg;
    this.ivUninterest = ivUninterest;
    this.ivUninterestBg = ivUninterestBg;
    this.ivUninterestClick = ivUninterestClick;
    this.llDownload = llDownload;
    this.llUninterest = llUninterest;
    this.rlSave = rlSave;
    this.rlUninterest = rlUninterest;
    this.tivSaveSuccess = tivSaveSuccess;
    this.tvDownloadTitle = tvDownloadTitle;
    this.tvUninterestTitle = tvUninterestTitle;
  }

  @NonNull
  public static MoreFuncViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreFuncViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root is returned detached, with no
    // layout params from a container.
    return (MoreFuncViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.more_func_view, null, false, _bindingComponent);
  }

  @NonNull
  public static MoreFuncViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreFuncViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal inflates more_func_view; the cast assumes the binding created for that
    // layout is a MoreFuncViewBinding and throws ClassCastException otherwise.
    return (MoreFuncViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.more_func_view, root, attachToRoot, _bindingComponent);
  }

  public static MoreFuncViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreFuncViewBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Binds an already inflated view instead of inflating one; the layout id tells the base class
    // which binding to create for it.
    return (MoreFuncViewBinding)bind(_bindingComponent, view, R.layout.more_func_view);
  }
}
