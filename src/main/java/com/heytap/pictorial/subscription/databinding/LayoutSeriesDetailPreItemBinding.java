/*
 * Inflates a card layout and binds its root plus seven required descendants into public final
 * fields. The root is a CustomCardLayout and is stored twice, as rootView and as customCardLayout,
 * so both fields refer to the same object. bind resolves the children in a fixed order and builds
 * the holder only when all of them are present; otherwise it throws with the name of the first
 * missing id. inflate always goes through bind, so both entry points apply the same checks.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.view.CustomCardLayout;
import com.heytap.pictorial.subscription.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSeriesDetailPreItemBinding implements ViewBinding {
  @NonNull
  private final CustomCardLayout rootView;

  @NonNull
  public final CustomCardLayout customCardLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPreviewTimeMiddle;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final View maskBottom;

  @NonNull
  public final View maskTop;

  @NonNull
  public final ProgressBar pbSlideProgress;

  @NonNull
  public final LinearLayout videoContainer;

  private LayoutSeriesDetailPreItemBinding(@NonNull CustomCardLayout rootView,
      @NonNull CustomCardLayout customCardLayout, @NonNull ImageView ivBg,
      @NonNull ImageView ivPreviewTimeMiddle, @NonNull LinearLayout llLoading,
      @NonNull View maskBottom, @NonNull View maskTop, @NonNull ProgressBar pbSlideProgress,
      @NonNull LinearLayout videoContainer) {
    this.rootView = rootView;
    this.customCardLayout = customCardLayout;
    this.ivBg = ivBg;
    this.ivPreviewTimeMiddle = ivPreviewTimeMiddle;
    this.llLoading = llLoading;
    this.maskBottom = maskBottom;
    this.maskTop = maskTop;
    this.pbSlideProgress = pbSlideProgress;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public CustomCardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeriesDetailPreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeriesDetailPreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching is done by hand below with addView
    // on parent, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_series_detail_pre_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeriesDetailPreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up, because findChildViewById only searches the root's
      // descendants and would never return the root itself. A root of another type throws
      // ClassCastException before any child is checked.
      final CustomCardLayout customCardLayout = (CustomCardLayout) rootView;

      // Lookup order decides which id is reported. If iv_bg is present but iv_preview_time_middle
      // is absent, id ends as R.id.iv_preview_time_middle, and the search from ll_loading onward
      // never runs.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_preview_time_middle;
      ImageView ivPreviewTimeMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewTimeMiddle == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.mask_bottom;
      View maskBottom = ViewBindings.findChildViewById(rootView, id);
      if (maskBottom == null) {
        break missingId;
      }

      id = R.id.mask_top;
      View maskTop = ViewBindings.findChildViewById(rootView, id);
      if (maskTop == null) {
        break missingId;
      }

      id = R.id.pb_slide_progress;
      ProgressBar pbSlideProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbSlideProgress == null) {
        break missingId;
      }

      id = R.id.video_container;
      LinearLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, which gives the same instance already held
      // in customCardLayout.
      return new LayoutSeriesDetailPreItemBinding((CustomCardLayout) rootView, customCardLayout,
          ivBg, ivPreviewTimeMiddle, llLoading, maskBottom, maskTop, pbSlideProgress, videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
