/*
 * Binds the explore_detail_dialog_layout layout: a LinearLayout root with a COUI install/load
 * progress button, a COUI toolbar and a detail TextView. inflate creates the tree and passes it to
 * bind, which looks up btn_sub, toolbar and tv_desc_detail in that order. bind gives up at the
 * first id not found and throws with that id's resource name, so every public field of a returned
 * binding is non-null.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.progressbar.COUIInstallLoadProgress;
import com.garberex.appcompat.toolbar.COUIToolbar;
import com.heytap.pictorial.subscription.R;

public final class ExploreDetailDialogLayoutBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final COUIInstallLoadProgress btnSub;

  @NonNull public final COUIToolbar toolbar;

  @NonNull public final TextView tvDescDetail;

  private ExploreDetailDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull COUIInstallLoadProgress btnSub, @NonNull COUIToolbar toolbar,
      @NonNull TextView tvDescDetail) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.toolbar = toolbar;
    this.tvDescDetail = tvDescDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreDetailDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreDetailDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means bind always receives the layout's
    // own root rather than the parent, which is what its LinearLayout cast expects.
    View root = inflater.inflate(R.layout.explore_detail_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreDetailDialogLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so a failure report points at the first of the three views
    // that is absent.
    int id;
    missingId: {
      id = R.id.btn_sub;
      COUIInstallLoadProgress btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      // If btn_sub and toolbar are both absent, only btn_sub is reported, since the block exits at
      // the first failure.
      id = R.id.toolbar;
      COUIToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_desc_detail;
      TextView tvDescDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDescDetail == null) {
        break missingId;
      }

      return new ExploreDetailDialogLayoutBinding((LinearLayout) rootView, btnSub, toolbar,
          tvDescDetail);
    }
    // The exception carries the resource name, for example a name ending in id/tv_desc_detail when
    // only that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
