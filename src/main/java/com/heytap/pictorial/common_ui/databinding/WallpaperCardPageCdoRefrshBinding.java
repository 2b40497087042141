/*
 * Binds wallpaper_card_page_cdo_refrsh, whose views are inflated straight into a caller-supplied
 * parent rather than into a root of their own. inflate attaches the layout to parent and binds
 * parent, so getRoot returns that parent. bind then looks up four children by id and throws with
 * the name of the first missing one.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.R;
import com.heytap.pictorial.common_ui.view.refresh.WallPaperColorLoadingView;

public final class WallpaperCardPageCdoRefrshBinding implements ViewBinding {
  /**
   * Typed as plain View because the binding's root is whatever parent the views were inflated
   * into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAdvanced;

  @NonNull
  public final WallPaperColorLoadingView loadingView;

  @NonNull
  public final TextView tvRefreshHint;

  @NonNull
  public final TextView tvRefreshOkHint;

  private WallpaperCardPageCdoRefrshBinding(@NonNull View rootView,
      @NonNull ImageView ivAdvanced, @NonNull WallPaperColorLoadingView loadingView,
      @NonNull TextView tvRefreshHint, @NonNull TextView tvRefreshOkHint) {
    this.rootView = rootView;
    this.ivAdvanced = ivAdvanced;
    this.loadingView = loadingView;
    this.tvRefreshHint = tvRefreshHint;
    this.tvRefreshOkHint = tvRefreshOkHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperCardPageCdoRefrshBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no detached overload: the layout can only be inflated into an existing parent, so a
    // null one is rejected at once.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent. Binding parent below means
    // the lookups search all of parent's descendants, including any views it held before.
    inflater.inflate(R.layout.wallpaper_card_page_cdo_refrsh, parent);
    return bind(parent);
  }

  @NonNull
  public static WallpaperCardPageCdoRefrshBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.iv_advanced;
      ImageView ivAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvanced == null) {
        break missingId;
      }

      id = R.id.loading_view;
      WallPaperColorLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_refresh_hint;
      TextView tvRefreshHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshHint == null) {
        break missingId;
      }

      id = R.id.tv_refresh_ok_hint;
      TextView tvRefreshOkHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshOkHint == null) {
        break missingId;
      }

      // rootView is stored with no cast, so any View works as the root once the four ids are
      // found.
      return new WallpaperCardPageCdoRefrshBinding(rootView, ivAdvanced, loadingView,
          tvRefreshHint, tvRefreshOkHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
