/*
 * Abstract data binding for push_image_browser_activity that exposes its root coordinator, state
 * layout, title bar and the browser image hook and parent views. These are final fields, set once
 * by the subclass constructor. The static factories without a component argument substitute
 * DataBindingUtil's default component and route to deprecated overloads. Those overloads bind or
 * inflate by layout id and cast the result to this type.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.common_ui.view.StateLayout;
import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.mainapp.R;

public abstract class PushImageBrowserActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView browserImageHook;

  @NonNull
  public final FrameLayout browserImageParent;

  @NonNull
  public final CoordinatorLayout cclMediaHome;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Receives views the subclass has already looked up; the base class uses _localFieldCount to
   * size its tracking of observable fields.
   */
  public PushImageBrowserActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView browserImageHook, FrameLayout browserImageParent,
      CoordinatorLayout cclMediaHome, StateLayout stateLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browserImageHook = browserImageHook;
    this.browserImageParent = browserImageParent;
    this.cclMediaHome = cclMediaHome;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
  }

  /**
   * The view must be the root of an inflated push_image_browser_activity, otherwise the cast in
   * the two-argument overload fails.
   */
  public static PushImageBrowserActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PushImageBrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PushImageBrowserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving the caller to place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushImageBrowserActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PushImageBrowserActivityBinding)bind(component, view, R.layout.push_image_browser_activity);
  }

  @Deprecated
  @NonNull
  public static PushImageBrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root can supply layout params even when attachToRoot is false; when attachToRoot is true the
    // inflated tree is also added to root.
    return (PushImageBrowserActivityBinding)inflateInternal(inflater, R.layout.push_image_browser_activity, 

        root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PushImageBrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PushImageBrowserActivityBinding)inflateInternal(inflater, R.layout.push_image_browser_activity, 

    null, false, component);
  }
}
