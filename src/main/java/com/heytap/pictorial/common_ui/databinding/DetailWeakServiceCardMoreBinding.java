/*
 * Wraps the detail_weak_service_card_more layout so callers get typed references to its views
 * instead of calling findViewById themselves: the root frame, three header images, a
 * RelativeLayout, two TextViews and a RoundFrameLayout holder. Both inflate overloads end in bind,
 * which looks up every required view once, in a fixed order, and hands them to the private
 * constructor. All fields are final, so a binding stays tied to the one view tree it was built
 * from. getRoot returns the same FrameLayout that bind received.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.poplist.RoundFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.heytap.pictorial.common_ui.R;

/**
 * 卡片div更多布局
 */
public final class DetailWeakServiceCardMoreBinding implements ViewBinding {
  /**
   * Holds the same object as detailWeakServiceCardRoot. It is kept private so that callers reach
   * the root through getRoot, as the ViewBinding interface expects.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout detailWeakServiceCardRoot;

  @NonNull
  public final ShapeableImageView ivDetailDlHeadMore;

  @NonNull
  public final ShapeableImageView ivDetailDlHeadSecondMore;

  @NonNull
  public final ShapeableImageView ivDetailDlHeadThirdMore;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvDetailDlDescribeMore;

  @NonNull
  public final TextView tvDetailDlNameMore;

  @NonNull
  public final RoundFrameLayout tvDetailDynamicMore;

  private DetailWeakServiceCardMoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout detailWeakServiceCardRoot,
      @NonNull ShapeableImageView ivDetailDlHeadMore,
      @NonNull ShapeableImageView ivDetailDlHeadSecondMore,
      @NonNull ShapeableImageView ivDetailDlHeadThirdMore,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvDetailDlDescribeMore,
      @NonNull TextView tvDetailDlNameMore, @NonNull RoundFrameLayout tvDetailDynamicMore) {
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
  public static DetailWeakServiceCardMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root. The root's
    // layout_width and layout_height attributes therefore take effect only once a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailWeakServiceCardMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot is
    // always false here, so the inflater returns the layout's own root rather than the parent, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.detail_weak_service_card_more, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly. A
      // null parent with true ends in a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailWeakServiceCardMoreBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the first view that
    // could not be found.
    int id;
    missingId: {
      // The root is itself the card frame, so it is cast rather than looked up. A root that is not
      // a FrameLayout fails here with a ClassCastException.
      FrameLayout detailWeakServiceCardRoot = (FrameLayout) rootView;

      id = R.id.iv_detail_dl_head_more;
      // findChildViewById searches only the views below rootView. Its result is cast to the
      // declared type, so a view with this id but of another class fails with a ClassCastException
      // instead of giving null.
      ShapeableImageView ivDetailDlHeadMore = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailDlHeadMore == null) {
        break missingId;
      }

      id = R.id.iv_detail_dl_head_second_more;
      ShapeableImageView ivDetailDlHeadSecondMore = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailDlHeadSecondMore == null) {
        break missingId;
      }

      id = R.id.iv_detail_dl_head_third_more;
      ShapeableImageView ivDetailDlHeadThirdMore = ViewBindings.findChildViewById(rootView, id);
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
      RoundFrameLayout tvDetailDynamicMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDynamicMore == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast root is passed twice, once for the
      // private root and once for the public frame field.
      return new DetailWeakServiceCardMoreBinding((FrameLayout) rootView,
          detailWeakServiceCardRoot, ivDetailDlHeadMore, ivDetailDlHeadSecondMore,
          ivDetailDlHeadThirdMore, relativeLayout, tvDetailDlDescribeMore, tvDetailDlNameMore,
          tvDetailDynamicMore);
    }
    // Reached only through a break. For example, if iv_detail_dl_head_second_more is absent, the
    // first lookup passes and id stays at the second id. getResourceName then gives its full name
    // in the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
