/*
 * Binds the card_page_cdo_refrsh layout to typed fields: an ImageView, a ColorLoadingView and two
 * hint TextViews. The layout's views are inflated straight into a parent the caller supplies, and
 * that parent then serves as the binding's root. bind is therefore run on the parent and finds the
 * four views beneath it. Lookup stops at the first missing ID and reports that ID by its resource
 * name.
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
import com.heytap.pictorial.common_ui.view.refresh.ColorLoadingView;

public final class CardPageCdoRefrshBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind, rather than a view
   * created by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAdvanced;

  @NonNull
  public final ColorLoadingView loadingView;

  @NonNull
  public final TextView tvRefreshHint;

  @NonNull
  public final TextView tvRefreshOkHint;

  private CardPageCdoRefrshBinding(@NonNull View rootView, @NonNull ImageView ivAdvanced,
      @NonNull ColorLoadingView loadingView, @NonNull TextView tvRefreshHint,
      @NonNull TextView tvRefreshOkHint) {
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
  public static CardPageCdoRefrshBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked even though it is marked @NonNull, because the layout's views go
    // directly into it and it becomes the root; a null fails here, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.card_page_cdo_refrsh, parent);
    // Binding the parent means the four views are looked up beneath it, next to anything the
    // parent already held.
    return bind(parent);
  }

  @NonNull
  public static CardPageCdoRefrshBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that it still names the failed view when the block is left;
    // for example, if loading_view is absent, id equals R.id.loading_view and the message ends
    // with that resource's name.
    int id;
    missingId: {
      id = R.id.iv_advanced;
      ImageView ivAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvanced == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ColorLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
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

      return new CardPageCdoRefrshBinding(rootView, ivAdvanced, loadingView, tvRefreshHint,
          tvRefreshOkHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
