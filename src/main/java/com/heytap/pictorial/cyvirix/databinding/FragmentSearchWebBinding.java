/*
 * Holds the web result page's root container and its web view as final references. The protected
 * constructor stores them unchanged when FragmentSearchWebBindingImpl supplies them from the
 * inflated layout.
 */
package com.heytap.pictorial.cyvirix.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebView;

/** Binding for fragment_search_web: the web search result page's container and its web view. */
public abstract class FragmentSearchWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final PictorialWebView webview;

  protected FragmentSearchWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, PictorialWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.webview = webview;
  }
}
