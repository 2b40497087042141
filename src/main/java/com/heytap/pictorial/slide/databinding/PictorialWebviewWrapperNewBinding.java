/*
 * Holds typed references to the same four views, under the same ids, from the
 * pictorial_webview_wrapper_new layout, whose root is a FrameLayout. inflate creates the layout as
 * a standalone tree, adds it to a parent if asked, and hands its root to bind. bind looks up the
 * loading indicator, its container, its text and the web view in that order. It either returns the
 * binding or throws for the first id it misses. Callers that already have an inflated view can
 * call bind directly.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.view.LoadingView;
import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebView;
import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PictorialWebviewWrapperNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingView colorLoading;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final PictorialWebView webview;

  private PictorialWebviewWrapperNewBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingView colorLoading, @NonNull LinearLayout llLoading,
      @NonNull TextView loadingText, @NonNull PictorialWebView webview) {
    this.rootView = rootView;
    this.colorLoading = colorLoading;
    this.llLoading = llLoading;
    this.loadingText = loadingText;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictorialWebviewWrapperNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictorialWebviewWrapperNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the new root rather than parent; parent
    // is only used to build layout params. Adding the view afterwards when attachToParent is set
    // gives the same tree while keeping a handle on the root.
    View root = inflater.inflate(R.layout.pictorial_webview_wrapper_new, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictorialWebviewWrapperNewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in field order; the first null stops the search and leaves its id for the error
    // message below.
    missingId: {
      id = R.id.color_loading;
      LoadingView colorLoading = (LoadingView) ViewBindings.findChildViewById(rootView, id);
      if (colorLoading == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.webview;
      PictorialWebView webview = (PictorialWebView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new PictorialWebviewWrapperNewBinding((FrameLayout) rootView, colorLoading, llLoading,
          loadingText, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
