/*
 * Binds the layout my_history_skelton_item, whose root is a RoundFrameLayout holding one
 * ScanLightView. inflate creates the view and hands it to bind, which looks up that single child
 * and wraps both in a holder.
 */
package com.heytap.pictorial.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberex.appcompat.poplist.RoundFrameLayout;
import com.heytap.pictorial.common_ui.view.ScanLightView;
import com.heytap.pictorial.user.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MyHistorySkeltonItemBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  /**
   * The only child bind requires. Its absence under the root is the one case that throws
   * NullPointerException.
   */
  @NonNull
  public final ScanLightView scanIvImage;

  private MyHistorySkeltonItemBinding(@NonNull RoundFrameLayout rootView,
      @NonNull ScanLightView scanIvImage) {
    this.rootView = rootView;
    this.scanIvImage = scanIvImage;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHistorySkeltonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHistorySkeltonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. addView
    // runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.my_history_skelton_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHistorySkeltonItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.scan_iv_image;
      ScanLightView scanIvImage = ViewBindings.findChildViewById(rootView, id);
      if (scanIvImage == null) {
        break missingId;
      }

      // The cast assumes the root is a RoundFrameLayout. A view of any other type ends in
      // ClassCastException rather than the missing-view exception.
      return new MyHistorySkeltonItemBinding((RoundFrameLayout) rootView, scanIvImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
