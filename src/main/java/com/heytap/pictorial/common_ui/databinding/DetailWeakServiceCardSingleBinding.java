/*
 * Binds the detail_weak_service_card_single layout, a card for one item, into final, typed fields.
 * The fields are the root frame, one header ShapeableImageView, a LinearLayout, a
 * ConstraintLayout, seven TextViews and a RoundFrameLayout holder. Both inflate overloads end in
 * bind, which looks up the eleven required children in a fixed order and stops at the first one it
 * cannot find. The constructor only stores what bind found, and getRoot returns the frame bind was
 * given, so callers can reach every view from a single binding object.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.poplist.RoundFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.heytap.pictorial.common_ui.R;

/**
 * 卡片div单个布局
 */
public final class DetailWeakServiceCardSingleBinding implements ViewBinding {
  /**
   * Holds the same object as detailWeakServiceCardRoot. It stays private and is reached through
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout detailWeakServiceCardRoot;

  @NonNull
  public final ShapeableImageView ivDetailDlHeadSingle;

  @NonNull
  public final LinearLayout llDetailLayoutSingle;

  @NonNull
  public final ConstraintLayout rootLayoutSingle;

  @NonNull
  public final TextView textviewDescSingle;

  @NonNull
  public final TextView textviewDeveloperSingle;

  @NonNull
  public final TextView textviewPermissionsSingle;

  @NonNull
  public final TextView textviewPrivacySingle;

  @NonNull
  public final TextView textviewVersionNameSingle;

  @NonNull
  public final TextView tvDetailDlDescribeSingle;

  @NonNull
  public final TextView tvDetailDlNameSingle;

  @NonNull
  public final RoundFrameLayout tvDetailDynamicSingle;

  private DetailWeakServiceCardSingleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout detailWeakServiceCardRoot,
      @NonNull ShapeableImageView ivDetailDlHeadSingle, @NonNull LinearLayout llDetailLayoutSingle,
      @NonNull ConstraintLayout rootLayoutSingle, @NonNull TextView textviewDescSingle,
      @NonNull TextView textviewDeveloperSingle, @NonNull TextView textviewPermissionsSingle,
      @NonNull TextView textviewPrivacySingle, @NonNull TextView textviewVersionNameSingle,
      @NonNull TextView tvDetailDlDescribeSingle, @NonNull TextView tvDetailDlNameSingle,
      @NonNull RoundFrameLayout tvDetailDynamicSingle) {
    this.rootView = rootView;
    this.detailWeakServiceCardRoot = detailWeakServiceCardRoot;
    this.ivDetailDlHeadSingle = ivDetailDlHeadSingle;
    this.llDetailLayoutSingle = llDetailLayoutSingle;
    this.rootLayoutSingle = rootLayoutSingle;
    this.textviewDescSingle = textviewDescSingle;
    this.textviewDeveloperSingle = textviewDeveloperSingle;
    this.textviewPermissionsSingle = textviewPermissionsSingle;
    this.textviewPrivacySingle = textviewPrivacySingle;
    this.textviewVersionNameSingle = textviewVersionNameSingle;
    this.tvDetailDlDescribeSingle = tvDetailDlDescribeSingle;
    this.tvDetailDlNameSingle = tvDetailDlNameSingle;
    this.tvDetailDynamicSingle = tvDetailDynamicSingle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailWeakServiceCardSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root with no layout params, so its size attributes
    // apply only after a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailWeakServiceCardSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns this layout's root. The parent is
    // passed only so suitable layout params are built for that root.
    View root = inflater.inflate(R.layout.detail_weak_service_card_single, parent, false);
    if (attachToParent) {
      // There is no null check before addView, so passing true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailWeakServiceCardSingleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the failure path after a break can name the view
    // that was missing.
    int id;
    missingId: {
      // The root is the card frame itself and is cast, not searched for. Any other root class
      // throws a ClassCastException here.
      FrameLayout detailWeakServiceCardRoot = (FrameLayout) rootView;

      id = R.id.iv_detail_dl_head_single;
      // findChildViewById looks only below rootView. A view with this id but of a type that is not
      // a ShapeableImageView fails with a ClassCastException rather than giving null.
      ShapeableImageView ivDetailDlHeadSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailDlHeadSingle == null) {
        break missingId;
      }

      id = R.id.ll_detail_layout_single;
      LinearLayout llDetailLayoutSingle = ViewBindings.findChildViewById(rootView, id);
      if (llDetailLayoutSingle == null) {
        break missingId;
      }

      // The resource id keeps the capital L in root_Layout_single, while the field is spelled
      // rootLayoutSingle. Renaming the id in the layout must keep this reference in step.
      id = R.id.root_Layout_single;
      ConstraintLayout rootLayoutSingle = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutSingle == null) {
        break missingId;
      }

      id = R.id.textview_desc_single;
      TextView textviewDescSingle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDescSingle == null) {
        break missingId;
      }

      id = R.id.textview_developer_single;
      TextView textviewDeveloperSingle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDeveloperSingle == null) {
        break missingId;
      }

      id = R.id.textview_permissions_single;
      TextView textviewPermissionsSingle = ViewBindings.findChildViewById(rootView, id);
      if (textviewPermissionsSingle == null) {
        break missingId;
      }

      id = R.id.textview_privacy_single;
      TextView textviewPrivacySingle = ViewBindings.findChildViewById(rootView, id);
      if (textviewPrivacySingle == null) {
        break missingId;
      }

      id = R.id.textview_version_name_single;
      TextView textviewVersionNameSingle = ViewBindings.findChildViewById(rootView, id);
      if (textviewVersionNameSingle == null) {
        break missingId;
      }

      id = R.id.tv_detail_dl_describe_single;
      TextView tvDetailDlDescribeSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDlDescribeSingle == null) {
        break missingId;
      }

      id = R.id.tv_detail_dl_name_single;
      TextView tvDetailDlNameSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDlNameSingle == null) {
        break missingId;
      }

      id = R.id.tv_detail_dynamic_single;
      RoundFrameLayout tvDetailDynamicSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDynamicSingle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups return views. The cast root fills both the private
      // root and the public frame field.
      return new DetailWeakServiceCardSingleBinding((FrameLayout) rootView,
          detailWeakServiceCardRoot, ivDetailDlHeadSingle, llDetailLayoutSingle, rootLayoutSingle,
          textviewDescSingle, textviewDeveloperSingle, textviewPermissionsSingle,
          textviewPrivacySingle, textviewVersionNameSingle, tvDetailDlDescribeSingle,
          tvDetailDlNameSingle, tvDetailDynamicSingle);
    }
    // Reached only through a break. For example, if textview_privacy_single is absent, the six
    // earlier lookups pass and the seventh breaks with id set to it. The message names that one
    // view even if later views such as tv_detail_dl_name_single are also missing, because they
    // were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
