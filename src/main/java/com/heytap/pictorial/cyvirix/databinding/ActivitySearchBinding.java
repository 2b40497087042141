/*
 * Exposes the search activity layout's three views as final typed references and offers a static
 * inflate entry point. ActivitySearchBindingImpl finds the views in the inflated tree and passes
 * them once to the protected constructor.
 */
package com.heytap.pictorial.cyvirix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.cyvirix.R;

/**
 * Binding for activity_search: the search page's container under the status bar, the status bar's
 * placeholder and the container that a search result's page opens in.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout browserContainer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final View statusBarPlaceholder;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout browserContainer, FrameLayout flContainer, View statusBarPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browserContainer = browserContainer;
    this.flContainer = flContainer;
    this.statusBarPlaceholder = statusBarPlaceholder;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_search through ViewDataBinding, using DataBindingUtil's default component.
    // With a null root the view comes back unattached, and attachToRoot then has no effect.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
