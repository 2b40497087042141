/*
 * Binds the views of the detail_download_dialog_adapter_layout resource to typed fields. Both
 * inflate overloads end in bind, which looks up each required child by ID and passes all of them
 * to the private constructor in one call, so a returned instance has every field set. The root
 * must be a ConstraintLayout; it is held privately for getRoot and exposed again as rootLayout.
 */
package com.heytap.pictorial.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.details.R;

public final class DetailDownloadDialogAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which applies its own visibility to every view it references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivDetailDlHead;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so it is always the
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvDetailDlDescribe;

  @NonNull
  public final TextView tvDetailDlIntroduce;

  @NonNull
  public final TextView tvDetailDlLine1;

  @NonNull
  public final TextView tvDetailDlLine2;

  @NonNull
  public final TextView tvDetailDlLine3;

  @NonNull
  public final TextView tvDetailDlName;

  @NonNull
  public final TextView tvDetailDlPermissions;

  @NonNull
  public final TextView tvDetailDlPrivacy;

  @NonNull
  public final TextView tvDetailDlVersion;

  @NonNull
  public final FrameLayout tvDetailDynamic;

  private DetailDownloadDialogAdapterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group group, @NonNull ImageView ivDetailDlHead,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvDetailDlDescribe,
      @NonNull TextView tvDetailDlIntroduce, @NonNull TextView tvDetailDlLine1,
      @NonNull TextView tvDetailDlLine2, @NonNull TextView tvDetailDlLine3,
      @NonNull TextView tvDetailDlName, @NonNull TextView tvDetailDlPermissions,
      @NonNull TextView tvDetailDlPrivacy, @NonNull TextView tvDetailDlVersion,
      @NonNull FrameLayout tvDetailDynamic) {
    this.rootView = rootView;
    this.group = group;
    this.ivDetailDlHead = ivDetailDlHead;
    this.rootLayout = rootLayout;
    this.tvDetailDlDescribe = tvDetailDlDescribe;
    this.tvDetailDlIntroduce = tvDetailDlIntroduce;
    this.tvDetailDlLine1 = tvDetailDlLine1;
    this.tvDetailDlLine2 = tvDetailDlLine2;
    this.tvDetailDlLine3 = tvDetailDlLine3;
    this.tvDetailDlName = tvDetailDlName;
    this.tvDetailDlPermissions = tvDetailDlPermissions;
    this.tvDetailDlPrivacy = tvDetailDlPrivacy;
    this.tvDetailDlVersion = tvDetailDlVersion;
    this.tvDetailDynamic = tvDetailDynamic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailDownloadDialogAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams from the root's layout attributes, so
    // the caller supplies them when attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailDownloadDialogAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams. False is always
    // passed because attaching is done by hand below, and that step needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.detail_download_dialog_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Views inflated here go through the same ID checks as views inflated elsewhere and handed
    // straight to bind.
    return bind(root);
  }

  @NonNull
  public static DetailDownloadDialogAdapterLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Every break comes after an assignment to id, so id is definitely set when the lines after
    // the block read it. The return at the end of the block is the only way out without throwing.
    missingId: {
      // The order of lookups decides which ID is reported: if both group and tv_detail_dl_name are
      // absent, the message names group.
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_detail_dl_head;
      ImageView ivDetailDlHead = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailDlHead == null) {
        break missingId;
      }

      // This cast runs after two lookups, so a root of the wrong type that has those children
      // fails here with ClassCastException, not with the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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
      TextView tvDetailDlLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDlLine1 == null) {
        break missingId;
      }

      id = R.id.tv_detail_dl_line2;
      TextView tvDetailDlLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDlLine2 == null) {
        break missingId;
      }

      id = R.id.tv_detail_dl_line3;
      TextView tvDetailDlLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDlLine3 == null) {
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
      // The looked-up view is cast to FrameLayout on assignment, so a view of another type under
      // this ID throws ClassCastException.
      FrameLayout tvDetailDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDynamic == null) {
        break missingId;
      }

      return new DetailDownloadDialogAdapterLayoutBinding((ConstraintLayout) rootView, group,
          ivDetailDlHead, rootLayout, tvDetailDlDescribe, tvDetailDlIntroduce, tvDetailDlLine1,
          tvDetailDlLine2, tvDetailDlLine3, tvDetailDlName, tvDetailDlPermissions,
          tvDetailDlPrivacy, tvDetailDlVersion, tvDetailDynamic);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
