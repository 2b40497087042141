/*
 * Binds four views of the pictorial_webview_wrapper layout to typed fields: a LoadingView, its
 * LinearLayout, a TextView and a PictorialWebView. inflate puts the layout's content straight into
 * a caller-supplied parent and then calls bind on that parent. The parent therefore becomes the
 * root, and all four views must be found among its descendants. bind looks up each id in a fixed
 * order and either builds the binding or throws an error that names the first id it could not
 * find.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.heytap.pictorial.common_ui.view.LoadingView;
import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebView;
import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PictorialWebviewWrapperBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the parent passed in, not a view created from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LoadingView colorLoading;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final PictorialWebView webview;

  private PictorialWebviewWrapperBinding(@NonNull View rootView,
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
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PictorialWebviewWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are attached directly to it and it is then
    // used as the root; without it there would be nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent and returns parent, so the
    // return value is ignored and parent is bound instead.
    inflater.inflate(R.layout.pictorial_webview_wrapper, parent);
    return bind(parent);
  }

  @NonNull
  public static PictorialWebviewWrapperBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A failed lookup breaks out of this block to the throw below; the block returns only when all
    // four views are found.
    missingId: {
      id = R.id.color_loading;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when nothing matches.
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

      return new PictorialWebviewWrapperBinding(rootView, colorLoading, llLoading, loadingText,
          webview);
    }
    // getResourceName turns the numeric id into its full name, of the form
    // package:id/loading_text, so the message says which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
