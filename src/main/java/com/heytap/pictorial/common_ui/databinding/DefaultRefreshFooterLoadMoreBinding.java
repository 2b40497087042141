/*
 * Binds the default_refresh_footer_load_more layout. inflate builds the tree and passes its root
 * to bind, which casts the root to RelativeLayout, then finds ll_more_loading, loading_view and
 * tv_loading in that order and passes them all to the private constructor. footerRoot is the root
 * itself, not a child. A binding holds final references to the views found at bind time.
 */
package com.heytap.pictorial.common_ui.databinding;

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

import com.heytap.pictorial.common_ui.R;
import com.heytap.pictorial.common_ui.view.LoadingView;

public final class DefaultRefreshFooterLoadMoreBinding implements ViewBinding {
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

  private DefaultRefreshFooterLoadMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout footerRoot, @NonNull LinearLayout llMoreLoading,
      @NonNull LoadingView loadingView, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.footerRoot = footerRoot;
    this.llMoreLoading = llMoreLoading;
    this.loadingView = loadingView;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultRefreshFooterLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultRefreshFooterLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.default_refresh_footer_load_more, parent, false);
    // parent must be non-null when attachToParent is true. The one-argument inflate always passes
    // null and false, so nothing is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultRefreshFooterLoadMoreBinding bind(@NonNull View rootView) {
    RelativeLayout footerRoot = (RelativeLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the view that failed. For
    // example, with ll_more_loading present but loading_view absent, the exception names
    // loading_view and tv_loading is never searched.
    missingId: {
      id = R.id.ll_more_loading;
      LinearLayout llMoreLoading = ViewBindings.findChildViewById(rootView, id);
      if (llMoreLoading == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // The lookup result is cast to LoadingView on assignment, so a view with this id but of
      // another type throws ClassCastException instead of taking the missing-view path.
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new DefaultRefreshFooterLoadMoreBinding((RelativeLayout) rootView, footerRoot,
          llMoreLoading, loadingView, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
