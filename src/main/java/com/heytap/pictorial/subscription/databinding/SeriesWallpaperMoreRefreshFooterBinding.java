/*
 * Binds the series_wallpaper_more_refresh_footer layout: a RelativeLayout root containing a
 * LinearLayout, a LoadingView and two TextViews. The inflate overloads inflate the layout and hand
 * the root to bind. bind fetches each child by id in a fixed order and builds the holder only once
 * all four are found, otherwise it throws naming the first id it could not find.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.view.LoadingView;
import com.heytap.pictorial.subscription.R;

public final class SeriesWallpaperMoreRefreshFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  /**
   * Refers to the root itself, the same object that getRoot returns.
   */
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
  private SeriesWallpaperMoreRefreshFooterBinding(@NonNull RelativeLayout rootView,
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
  public static SeriesWallpaperMoreRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesWallpaperMoreRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.series_wallpaper_more_refresh_footer, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesWallpaperMoreRefreshFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, so this view needs no id lookup and cannot trigger the
      // missing-id path.
      RelativeLayout footerRoot = (RelativeLayout) rootView;

      // Lookup order decides which id is reported. If both tv_loading and tv_no_more are absent,
      // the message names tv_loading, because that lookup runs first.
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

      return new SeriesWallpaperMoreRefreshFooterBinding((RelativeLayout) rootView, footerRoot,
          llMoreLoading, loadingView, tvLoading, tvNoMore);
    }
    // Converts the failing id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
