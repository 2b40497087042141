/*
 * Declares the data-binding class for activity_push_image_browser. It has public fields for the
 * browser container, the included error layout's own binding, a loading view, a title bar and an
 * image view. The class is abstract, and inflate and bind delegate to ViewDataBinding, which
 * creates the concrete binding for this layout id. Overloads without a component fall back to
 * DataBindingUtil's default component, while the deprecated ones take it explicitly.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.common_ui.view.LoadingView;
import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.slide.databinding.ViewLargeImageLoadErrorBinding;
import com.heytap.pictorial.slidepicture.R;

public abstract class ActivityPushImageBrowserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout browserContainer;

  /**
   * A nested binding for the included view_large_image_load_error layout rather than a plain View,
   * so the included layout's own views are reached through it.
   */
  @NonNull
  public final ViewLargeImageLoadErrorBinding errorLayout;

  @NonNull
  public final LoadingView progress;

  @NonNull
  public final TitleBar pushImageBrowserTitleBar;

  @NonNull
  public final ImageView rankListExpandIv;

  /**
   * Subclasses pass _localFieldCount, the number of observable fields they track, straight to
   * ViewDataBinding.
   */
  public ActivityPushImageBrowserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout browserContainer,
      ViewLargeImageLoadErrorBinding errorLayout, LoadingView progress,
      TitleBar pushImageBrowserTitleBar, ImageView rankListExpandIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browserContainer = browserContainer;
    this.errorLayout = errorLayout;
    this.progress = progress;
    this.pushImageBrowserTitleBar = pushImageBrowserTitleBar;
    this.rankListExpandIv = rankListExpandIv;
  }

  @NonNull
  public static ActivityPushImageBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPushImageBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushImageBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for R.layout.activity_push_image_browser, and the
    // explicit type argument fixes the return type.
    return ViewDataBinding.<ActivityPushImageBrowserBinding>inflateInternal(inflater, R.layout.activity_push_image_browser, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPushImageBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPushImageBrowserBinding>inflateInternal(inflater, R.layout.activity_push_image_browser, null, false, component);
  }

  public static ActivityPushImageBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushImageBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a binding of this class for this layout
    // id.
    return (ActivityPushImageBrowserBinding) ViewDataBinding.bind(component, view, R.layout.activity_push_image_browser);
  }
}
