/*
 * Declares the typed view holder for media_list_activity: a LinearLayout root, a title bar, a
 * state layout and a recycler view, with no bindable variables. Static inflate and bind overloads
 * supply DataBindingUtil's default component and cast the binding built for
 * R.layout.media_list_activity to this type.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.InnerColorRecyclerView;

import com.heytap.pictorial.common_ui.view.StateLayout;
import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.mainapp.R;

public abstract class MediaListActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cclMediaList;

  @NonNull
  public final InnerColorRecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores each view as given, so the subclass must pass arguments in this exact order.
   */
  public MediaListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cclMediaList, InnerColorRecyclerView recyclerView, StateLayout stateLayout,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cclMediaList = cclMediaList;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static MediaListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so all inflation runs
    // through one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MediaListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when the view hierarchy already exists, instead of inflating it again.
   */
  public static MediaListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MediaListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MediaListActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.media_list_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MediaListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller must place the returned root itself.
    return (MediaListActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.media_list_activity, null, false, component);
  }

  @Deprecated
  public static MediaListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MediaListActivityBinding)bind(component, view, R.layout.media_list_activity);
  }
}
