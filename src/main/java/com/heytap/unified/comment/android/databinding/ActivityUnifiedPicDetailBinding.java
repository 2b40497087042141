/*
 * Binds the activity_unified_pic_detail layout: a LinearLayout root holding a NiceImageView, a
 * RelativeLayout top bar, and cancel and confirm TextViews. inflate creates the view tree and
 * hands its root to bind, and bind can also be called on a root inflated elsewhere. bind checks
 * the four children in a fixed order and builds the binding only when all of them are found.
 * Otherwise it throws NullPointerException naming the missing view's resource name.
 */
package com.heytap.unified.comment.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.unified.comment.android.R;
import com.heytap.unified.comment.base.common.ui.NiceImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUnifiedPicDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView ivPicDetail;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private ActivityUnifiedPicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView ivPicDetail, @NonNull RelativeLayout rlTopBar,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivPicDetail = ivPicDetail;
    this.rlTopBar = rlTopBar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnifiedPicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnifiedPicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself, and parent only supplies layout params.
    // Adding the root to parent afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_unified_pic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnifiedPicDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so leaving the block early reports exactly
    // the view that failed. If both text views are missing, tv_cancel is reported because it is
    // checked first.
    missingId: {
      id = R.id.iv_pic_detail;
      NiceImageView ivPicDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivPicDetail == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActivityUnifiedPicDetailBinding((LinearLayout) rootView, ivPicDetail, rlTopBar,
          tvCancel, tvConfirm);
    }
    // getResourceName returns the package:type/entry form, and the exception message carries it
    // unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
