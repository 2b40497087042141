/*
 * Binds the default_refresh_footer_load_end layout. inflate builds it and hands the root to bind,
 * which casts the root to RelativeLayout, finds the single required child tv_no_more and builds
 * the binding. footerRoot and the private root hold the same view.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.R;

public final class DefaultRefreshFooterLoadEndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout footerRoot;

  @NonNull
  public final TextView tvNoMore;

  private DefaultRefreshFooterLoadEndBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout footerRoot, @NonNull TextView tvNoMore) {
    this.rootView = rootView;
    this.footerRoot = footerRoot;
    this.tvNoMore = tvNoMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultRefreshFooterLoadEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultRefreshFooterLoadEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params for the root.
    // Attaching by hand afterwards keeps the returned view as the new root rather than parent.
    View root = inflater.inflate(R.layout.default_refresh_footer_load_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultRefreshFooterLoadEndBinding bind(@NonNull View rootView) {
    // This cast happens before any lookup, so a root of the wrong type fails with
    // ClassCastException even when tv_no_more is present.
    RelativeLayout footerRoot = (RelativeLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_no_more;
      TextView tvNoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMore == null) {
        break missingId;
      }

      return new DefaultRefreshFooterLoadEndBinding((RelativeLayout) rootView, footerRoot,
          tvNoMore);
    }
    // Reached only when tv_no_more is absent, so id always holds R.id.tv_no_more here and the
    // message ends with its name in package:id/tv_no_more form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
