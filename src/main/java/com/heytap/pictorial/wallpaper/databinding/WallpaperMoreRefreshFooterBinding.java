/*
 * Binds a list footer layout under a relative layout root with a loading container, a loading
 * view, a loading label and a no-more label. The inflate overloads produce a detached root,
 * optionally attach it to the parent, and hand it to bind. bind looks up the four children by id
 * in a fixed order and stops at the first one not found. The root is returned both by getRoot and
 * as footerRoot.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.view.LoadingView;
import com.heytap.pictorial.wallpaper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WallpaperMoreRefreshFooterBinding implements ViewBinding {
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

  private WallpaperMoreRefreshFooterBinding(@NonNull RelativeLayout rootView,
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
  public static WallpaperMoreRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperMoreRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the layout's own root view. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.wallpaper_more_refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperMoreRefreshFooterBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException instead of the missing-view exception.
    RelativeLayout footerRoot = (RelativeLayout) rootView;
    // On the first missing required view, id holds its resource id.
    int id;
    missingId: {
      // Lookups run in this order and break at the first failure. If both tv_loading and
      // tv_no_more were absent, the message would name only tv_loading.
      id = R.id.ll_more_loading;
      LinearLayout llMoreLoading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMoreLoading == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_no_more;
      TextView tvNoMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoMore == null) {
        break missingId;
      }

      // Reaching this line means all four children exist. footerRoot and the first argument are
      // the same root object.
      return new WallpaperMoreRefreshFooterBinding((RelativeLayout) rootView, footerRoot,
          llMoreLoading, loadingView, tvLoading, tvNoMore);
    }
    // Converts the failing numeric id into its resource name so the exception identifies the
    // missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
