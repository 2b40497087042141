/*
 * Binds the download detail dialog layout under a RelativeLayout root. The layout has a head
 * image, text views for name, version, developer, description, introduction, permissions and
 * privacy, four line images, a LinearLayout container and a rounded frame. bind looks up fourteen
 * children by id in a fixed order, and the first one missing stops the scan and is reported. The
 * root itself is also exposed as rootLayout. After bind succeeds, every public field is non-null
 * and final.
 */
package com.heytap.pictorial.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.poplist.RoundFrameLayout;
import com.heytap.pictorial.details.R;

public final class DetailAllCardDownDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDetailDlHead;

  @NonNull
  public final LinearLayout llDetailLayout;

  /**
   * This is the same object as rootView, exposed publicly as a RelativeLayout; bind takes it from
   * the root and does not look it up by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView textviewDeveloper;

  @NonNull
  public final TextView tvDetailDlDescribe;

  @NonNull
  public final TextView tvDetailDlIntroduce;

  /**
   * findChildViewById's result is cast to the declared type at assignment. If the element with
   * this id is not an ImageView, bind throws ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final ImageView tvDetailDlLine1;

  @NonNull
  public final ImageView tvDetailDlLine2;

  @NonNull
  public final ImageView tvDetailDlLine3;

  @NonNull
  public final ImageView tvDetailDlLine4;

  @NonNull
  public final TextView tvDetailDlName;

  @NonNull
  public final TextView tvDetailDlPermissions;

  @NonNull
  public final TextView tvDetailDlPrivacy;

  @NonNull
  public final TextView tvDetailDlVersion;

  /**
   * A rounded FrameLayout container from the UI library; like every other field, bind requires it
   * to be present.
   */
  @NonNull
  public final RoundFrameLayout tvDetailDynamic;

  /**
   * The constructor is private, so bind is the only way to create an instance and every argument
   * has already been checked for null.
   */
  private DetailAllCardDownDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDetailDlHead, @NonNull LinearLayout llDetailLayout,
      @NonNull RelativeLayout rootLayout, @NonNull TextView textviewDeveloper,
      @NonNull TextView tvDetailDlDescribe, @NonNull TextView tvDetailDlIntroduce,
      @NonNull ImageView tvDetailDlLine1, @NonNull ImageView tvDetailDlLine2,
      @NonNull ImageView tvDetailDlLine3, @NonNull ImageView tvDetailDlLine4,
      @NonNull TextView tvDetailDlName, @NonNull TextView tvDetailDlPermissions,
      @NonNull TextView tvDetailDlPrivacy, @NonNull TextView tvDetailDlVersion,
      @NonNull RoundFrameLayout tvDetailDynamic) {
    this.rootView = rootView;
    this.ivDetailDlHead = ivDetailDlHead;
    this.llDetailLayout = llDetailLayout;
    this.rootLayout = rootLayout;
    this.textviewDeveloper = textviewDeveloper;
    this.tvDetailDlDescribe = tvDetailDlDescribe;
    this.tvDetailDlIntroduce = tvDetailDlIntroduce;
    this.tvDetailDlLine1 = tvDetailDlLine1;
    this.tvDetailDlLine2 = tvDetailDlLine2;
    this.tvDetailDlLine3 = tvDetailDlLine3;
    this.tvDetailDlLine4 = tvDetailDlLine4;
    this.tvDetailDlName = tvDetailDlName;
    this.tvDetailDlPermissions = tvDetailDlPermissions;
    this.tvDetailDlPrivacy = tvDetailDlPrivacy;
    this.tvDetailDlVersion = tvDetailDlVersion;
    this.tvDetailDynamic = tvDetailDynamic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailAllCardDownDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailAllCardDownDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the root is attached by the branch below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.detail_all_card_down_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailAllCardDownDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of the lookups decides which id the exception names when more than one view is
      // missing.
      id = R.id.iv_detail_dl_head;
      ImageView ivDetailDlHead = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailDlHead == null) {
        break missingId;
      }

      id = R.id.ll_detail_layout;
      LinearLayout llDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDetailLayout == null) {
        break missingId;
      }

      // Because the root is taken by a cast, there is no missing-view check for it. A root that is
      // not a RelativeLayout throws ClassCastException here, before the remaining lookups run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.textview_developer;
      TextView textviewDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (textviewDeveloper == null) {
        break missingId;
      }

      id = R.id.tv_detail_dl_describe;
      TextView tvDetailDlDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDlDescribe == null) {
        break missingId;
      }

      id = R.id.tv_detail_dl_introduce;
      TextView tvDetailDlIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDlIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_detail_dl_line1;
      ImageView tvDetailDlLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDlLine1 == null) {
        break missingId;
      }

      id = R.id.tv_detail_dl_line2;
      ImageView tvDetailDlLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDlLine2 == null) {
        break missingId;
      }

      id = R.id.tv_detail_dl_line3;
      ImageView tvDetailDlLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDlLine3 == null) {
        break missingId;
      }

      id = R.id.tv_detail_dl_line4;
      ImageView tvDetailDlLine4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDlLine4 == null) {
        break missingId;
      }

      id = R.id.tv_detail_dl_name;
      TextView tvDetailDlName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDlName == null) {
        break missingId;
      }

      id = R.id.tv_detail_dl_permissions;
      TextView tvDetailDlPermissions = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDlPermissions == null) {
        break missingId;
      }

      id = R.id.tv_detail_dl_privacy;
      TextView tvDetailDlPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDlPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_detail_dl_version;
      TextView tvDetailDlVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDlVersion == null) {
        break missingId;
      }

      id = R.id.tv_detail_dynamic;
      RoundFrameLayout tvDetailDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDynamic == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same RelativeLayout object, so getRoot() and
      // rootLayout refer to one view.
      return new DetailAllCardDownDialogBinding(((RelativeLayout) rootView), ivDetailDlHead,
          llDetailLayout, rootLayout, textviewDeveloper, tvDetailDlDescribe, tvDetailDlIntroduce,
          tvDetailDlLine1, tvDetailDlLine2, tvDetailDlLine3, tvDetailDlLine4, tvDetailDlName,
          tvDetailDlPermissions, tvDetailDlPrivacy, tvDetailDlVersion, tvDetailDynamic);
    }
    // This line is reached only through a break, where id names the missing view; the resulting
    // NullPointerException stops a partially bound dialog from being used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
