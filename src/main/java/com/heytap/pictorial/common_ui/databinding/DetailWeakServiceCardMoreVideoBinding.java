/*
 * Binds the detail_weak_service_card_more_video layout into final, typed fields: the root frame,
 * three header ImageViews, a RelativeLayout, two TextViews and a plain FrameLayout holder. Callers
 * use either inflate overload, or call bind directly with a view already inflated from this
 * layout. bind resolves every required child in a fixed order and passes them to the constructor,
 * so each binding refers to exactly one view tree. getRoot returns the frame that bind was given.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.R;

/**
 * 卡片div更多的视频布局
 */
public final class DetailWeakServiceCardMoreVideoBinding implements ViewBinding {
  /**
   * Holds the same object as detailWeakServiceCardRoot, exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout detailWeakServiceCardRoot;

  @NonNull
  public final ImageView ivDetailDlHeadMore;

  @NonNull
  public final ImageView ivDetailDlHeadSecondMore;

  @NonNull
  public final ImageView ivDetailDlHeadThirdMore;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvDetailDlDescribeMore;

  @NonNull
  public final TextView tvDetailDlNameMore;

  /**
   * Typed as a plain FrameLayout, unlike the RoundFrameLayout with the same id in
   * DetailWeakServiceCardMoreBinding. Code written against one binding's field type will not
   * compile against the other.
   */
  @NonNull
  public final FrameLayout tvDetailDynamicMore;

  private DetailWeakServiceCardMoreVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout detailWeakServiceCardRoot, @NonNull ImageView ivDetailDlHeadMore,
      @NonNull ImageView ivDetailDlHeadSecondMore, @NonNull ImageView ivDetailDlHeadThirdMore,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvDetailDlDescribeMore,
      @NonNull TextView tvDetailDlNameMore, @NonNull FrameLayout tvDetailDynamicMore) {
    this.rootView = rootView;
    this.detailWeakServiceCardRoot = detailWeakServiceCardRoot;
    this.ivDetailDlHeadMore = ivDetailDlHeadMore;
    this.ivDetailDlHeadSecondMore = ivDetailDlHeadSecondMore;
    this.ivDetailDlHeadThirdMore = ivDetailDlHeadThirdMore;
    this.relativeLayout = relativeLayout;
    this.tvDetailDlDescribeMore = tvDetailDlDescribeMore;
    this.tvDetailDlNameMore = tvDetailDlNameMore;
    this.tvDetailDynamicMore = tvDetailDynamicMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailWeakServiceCardMoreVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root, so its layout size attributes
    // apply only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailWeakServiceCardMoreVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching stays manual, so the returned view is
    // the layout root and not the parent.
    View root = inflater.inflate(R.layout.detail_weak_service_card_more_video, parent, false);
    if (attachToParent) {
      // addView is called without a null check, so a true attachToParent with a null parent throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailWeakServiceCardMoreVideoBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, which is the one reported if that lookup
    // fails.
    int id;
    missingId: {
      // A root that is not a FrameLayout fails at this cast with a ClassCastException, before any
      // child lookup.
      FrameLayout detailWeakServiceCardRoot = (FrameLayout) rootView;

      id = R.id.iv_detail_dl_head_more;
      // The search covers only views below rootView. The found view must be an ImageView or a
      // subclass of it, or the assignment throws a ClassCastException.
      ImageView ivDetailDlHeadMore = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailDlHeadMore == null) {
        break missingId;
      }

      id = R.id.iv_detail_dl_head_second_more;
      ImageView ivDetailDlHeadSecondMore = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailDlHeadSecondMore == null) {
        break missingId;
      }

      id = R.id.iv_detail_dl_head_third_more;
      ImageView ivDetailDlHeadThirdMore = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailDlHeadThirdMore == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_detail_dl_describe_more;
      TextView tvDetailDlDescribeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDlDescribeMore == null) {
        break missingId;
      }

      id = R.id.tv_detail_dl_name_more;
      TextView tvDetailDlNameMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDlNameMore == null) {
        break missingId;
      }

      id = R.id.tv_detail_dynamic_more;
      FrameLayout tvDetailDynamicMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDynamicMore == null) {
        break missingId;
      }

      // Runs only after all seven lookups return non-null views.
      return new DetailWeakServiceCardMoreVideoBinding((FrameLayout) rootView,
          detailWeakServiceCardRoot, ivDetailDlHeadMore, ivDetailDlHeadSecondMore,
          ivDetailDlHeadThirdMore, relativeLayout, tvDetailDlDescribeMore, tvDetailDlNameMore,
          tvDetailDynamicMore);
    }
    // If tv_detail_dl_name_more is missing, the five earlier lookups succeed and the sixth breaks
    // out with id still set to it. The message then carries that full resource name. Only the
    // first missing view is reported, because later ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
