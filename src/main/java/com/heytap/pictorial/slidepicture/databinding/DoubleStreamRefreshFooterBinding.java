/*
 * Binds the double_stream_refresh_footer layout: the RelativeLayout root, plus a loading row, a
 * LoadingView and two text views found by ID under it. The root is exposed both by getRoot and as
 * footerRoot. inflate builds the tree detached, adds it to parent only when asked, and passes it
 * to bind. bind checks the four children in a fixed order and throws a NullPointerException naming
 * the first missing ID. Instances are immutable and always hold non-null views.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.view.LoadingView;
import com.heytap.pictorial.slidepicture.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DoubleStreamRefreshFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout footerRoot;

  @NonNull
  public final LinearLayout llMoreLoading;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvNoMore;

  private DoubleStreamRefreshFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout footerRoot, @NonNull LinearLayout llMoreLoading,
      @NonNull LoadingView loadingView, @NonNull TextView tvLoading, @NonNull TextView tvNoMore) {
    this.rootView = rootView;
    this.footerRoot = footerRoot;
    this.llMoreLoading = llMoreLoading;
    this.loadingView = loadingView;
    this.tvLoading = tvLoading;
    this.tvNoMore = tvNoMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleStreamRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller adds getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleStreamRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params here; addView does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.double_stream_refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleStreamRefreshFooterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // footerRoot needs no lookup because it is rootView itself; a root of another type fails
      // with a ClassCastException before any child is checked.
      RelativeLayout footerRoot = (RelativeLayout) rootView;

      // Lookups run in this order and stop at the first miss, so when several IDs are absent the
      // message names the earliest, for example ll_more_loading before tv_no_more.
      id = R.id.ll_more_loading;
      LinearLayout llMoreLoading = ViewBindings.findChildViewById(rootView, id);
      if (llMoreLoading == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_no_more;
      TextView tvNoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMore == null) {
        break missingId;
      }

      return new DoubleStreamRefreshFooterBinding((RelativeLayout) rootView, footerRoot,
          llMoreLoading, loadingView, tvLoading, tvNoMore);
    }
    // id still holds the ID whose lookup failed, because every break follows the assignment of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
