/*
 * Binds the collect_card_title_box_init_layout resource to typed fields. inflate builds the tree
 * and calls bind, which looks up nine children under the root: a RoundCornerButton, a
 * FiveImageType1LineView, a CircleImageViewWithStroke, two plain image views and four text views.
 * Only when all nine are found does bind create the binding, whose public final fields give direct
 * access with no later lookups. If any child is absent, bind throws a NullPointerException naming
 * that child's resource id, and no instance is returned.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.common_ui.view.RoundCornerButton;
import com.heytap.pictorial.common_ui.view.circleview.CircleImageViewWithStroke;
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.commonview.FiveImageType1LineView;
import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CollectCardTitleBoxInitLayoutBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind casts the view it is given to ConstraintLayout,
   * so the layout's root must have that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerButton btnCollectCheck;

  @NonNull
  public final FiveImageType1LineView hvImageviewByInit;

  @NonNull
  public final ImageView ivCollectCardInitBg;

  @NonNull
  public final CircleImageViewWithStroke ivCollectInitPhoto;

  @NonNull
  public final TextView tvCollectActionDetailByInit;

  /**
   * Typed as ImageView both here and in bind, despite its tv prefix. The view under
   * tv_collect_action_detail_icon_by_init must therefore be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView tvCollectActionDetailIconByInit;

  @NonNull
  public final TextView tvCollectActionTitleByInit;

  @NonNull
  public final TextView tvCollectInitDetail;

  @NonNull
  public final TextView tvCollectInitTitle;

  /**
   * Private, so the only way to get an instance is through bind, once all nine children have
   * passed the null checks.
   */
  private CollectCardTitleBoxInitLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerButton btnCollectCheck, @NonNull FiveImageType1LineView hvImageviewByInit,
      @NonNull ImageView ivCollectCardInitBg, @NonNull CircleImageViewWithStroke ivCollectInitPhoto,
      @NonNull TextView tvCollectActionDetailByInit,
      @NonNull ImageView tvCollectActionDetailIconByInit,
      @NonNull TextView tvCollectActionTitleByInit, @NonNull TextView tvCollectInitDetail,
      @NonNull TextView tvCollectInitTitle) {
    this.rootView = rootView;
    this.btnCollectCheck = btnCollectCheck;
    this.hvImageviewByInit = hvImageviewByInit;
    this.ivCollectCardInitBg = ivCollectCardInitBg;
    this.ivCollectInitPhoto = ivCollectInitPhoto;
    this.tvCollectActionDetailByInit = tvCollectActionDetailByInit;
    this.tvCollectActionDetailIconByInit = tvCollectActionDetailIconByInit;
    this.tvCollectActionTitleByInit = tvCollectActionTitleByInit;
    this.tvCollectInitDetail = tvCollectInitDetail;
    this.tvCollectInitTitle = tvCollectInitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectCardTitleBoxInitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectCardTitleBoxInitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the inflater layout params for that parent. Passing false keeps the
    // returned view the layout's own root, and the explicit addView attaches it afterwards. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.collect_card_title_box_init_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectCardTitleBoxInitLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Each lookup stores its id before searching, so the id left behind on a break always belongs
    // to the failing child. Checks run in declaration order; if both btn_collect_check and
    // tv_collect_init_title are missing, only btn_collect_check is reported.
    missingId: {
      id = R.id.btn_collect_check;
      RoundCornerButton btnCollectCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCollectCheck == null) {
        break missingId;
      }

      id = R.id.hv_imageview_by_init;
      FiveImageType1LineView hvImageviewByInit = ViewBindings.findChildViewById(rootView, id);
      if (hvImageviewByInit == null) {
        break missingId;
      }

      id = R.id.iv_collect_card_init_bg;
      ImageView ivCollectCardInitBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectCardInitBg == null) {
        break missingId;
      }

      id = R.id.iv_collect_init_photo;
      // The lookup's result is assigned to CircleImageViewWithStroke. A view of an unrelated type
      // under this id therefore fails with ClassCastException here rather than with the
      // missing-view message.
      CircleImageViewWithStroke ivCollectInitPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectInitPhoto == null) {
        break missingId;
      }

      id = R.id.tv_collect_action_detail_by_init;
      TextView tvCollectActionDetailByInit = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectActionDetailByInit == null) {
        break missingId;
      }

      id = R.id.tv_collect_action_detail_icon_by_init;
      ImageView tvCollectActionDetailIconByInit = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectActionDetailIconByInit == null) {
        break missingId;
      }

      id = R.id.tv_collect_action_title_by_init;
      TextView tvCollectActionTitleByInit = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectActionTitleByInit == null) {
        break missingId;
      }

      id = R.id.tv_collect_init_detail;
      TextView tvCollectInitDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectInitDetail == null) {
        break missingId;
      }

      id = R.id.tv_collect_init_title;
      TextView tvCollectInitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectInitTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CollectCardTitleBoxInitLayoutBinding((ConstraintLayout) rootView, btnCollectCheck,
          hvImageviewByInit, ivCollectCardInitBg, ivCollectInitPhoto, tvCollectActionDetailByInit,
          tvCollectActionDetailIconByInit, tvCollectActionTitleByInit, tvCollectInitDetail,
          tvCollectInitTitle);
    }
    // getResourceName turns the failing id into its package:type/name form, so the message points
    // to the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
