/*
 * Binds the detail_weak_service_card_item layout to typed fields: a RelativeLayout root holding an
 * image, a linear layout, a frame and several text views. Both inflate overloads end in bind,
 * which resolves each required child by ID in a fixed order and gives up at the first missing one.
 * Only after every lookup succeeds does the private constructor store the views, so a returned
 * instance has all fields set.
 */
package com.heytap.pictorial.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.poplist.RoundFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.heytap.pictorial.details.R;

public final class DetailWeakServiceCardItemBinding implements ViewBinding {
  /**
   * Same object as rootLayout; the constructor receives the root twice under two names.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A Material Components image view with a shapeable outline, found by ID.
   */
  @NonNull
  public final ShapeableImageView ivDetailDlHead;

  @NonNull
  public final LinearLayout llDetailLayout;

  /**
   * Filled by casting the root itself in bind, not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView textviewDesc;

  @NonNull
  public final TextView textviewDeveloper;

  @NonNull
  public final TextView textviewPermissions;

  @NonNull
  public final TextView textviewPrivacy;

  @NonNull
  public final TextView textviewVersionName;

  @NonNull
  public final TextView tvDetailDlDescribe;

  @NonNull
  public final TextView tvDetailDlName;

  /**
   * Looked up under tv_detail_dynamic and typed as RoundFrameLayout. The assignment casts whatever
   * view has that ID.
   */
  @NonNull
  public final RoundFrameLayout tvDetailDynamic;

  private DetailWeakServiceCardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivDetailDlHead, @NonNull LinearLayout llDetailLayout,
      @NonNull RelativeLayout rootLayout, @NonNull TextView textviewDesc,
      @NonNull TextView textviewDeveloper, @NonNull TextView textviewPermissions,
      @NonNull TextView textviewPrivacy, @NonNull TextView textviewVersionName,
      @NonNull TextView tvDetailDlDescribe, @NonNull TextView tvDetailDlName,
      @NonNull RoundFrameLayout tvDetailDynamic) {
    this.rootView = rootView;
    this.ivDetailDlHead = ivDetailDlHead;
    this.llDetailLayout = llDetailLayout;
    this.rootLayout = rootLayout;
    this.textviewDesc = textviewDesc;
    this.textviewDeveloper = textviewDeveloper;
    this.textviewPermissions = textviewPermissions;
    this.textviewPrivacy = textviewPrivacy;
    this.textviewVersionName = textviewVersionName;
    this.tvDetailDlDescribe = tvDetailDlDescribe;
    this.tvDetailDlName = tvDetailDlName;
    this.tvDetailDynamic = tvDetailDynamic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailWeakServiceCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are built from the root's layout attributes, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailWeakServiceCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the parent is used only for LayoutParams. The addView below
    // needs the parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.detail_weak_service_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailWeakServiceCardItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Every break follows an assignment to id, so the code after the block always reports the
    // lookup that just failed. The block exits normally only through the return.
    missingId: {
      id = R.id.iv_detail_dl_head;
      ShapeableImageView ivDetailDlHead = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailDlHead == null) {
        break missingId;
      }

      id = R.id.ll_detail_layout;
      LinearLayout llDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDetailLayout == null) {
        break missingId;
      }

      // The cast comes after the image and linear layout lookups, so a root that is not a
      // RelativeLayout but has those children fails here with ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.textview_desc;
      TextView textviewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textviewDesc == null) {
        break missingId;
      }

      id = R.id.textview_developer;
      TextView textviewDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (textviewDeveloper == null) {
        break missingId;
      }

      id = R.id.textview_permissions;
      TextView textviewPermissions = ViewBindings.findChildViewById(rootView, id);
      if (textviewPermissions == null) {
        break missingId;
      }

      id = R.id.textview_privacy;
      TextView textviewPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textviewPrivacy == null) {
        break missingId;
      }

      id = R.id.textview_version_name;
      TextView textviewVersionName = ViewBindings.findChildViewById(rootView, id);
      if (textviewVersionName == null) {
        break missingId;
      }

      id = R.id.tv_detail_dl_describe;
      TextView tvDetailDlDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDlDescribe == null) {
        break missingId;
      }

      id = R.id.tv_detail_dl_name;
      TextView tvDetailDlName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDlName == null) {
        break missingId;
      }

      id = R.id.tv_detail_dynamic;
      RoundFrameLayout tvDetailDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDynamic == null) {
        break missingId;
      }

      // The rootView and rootLayout arguments are the same view cast to RelativeLayout.
      return new DetailWeakServiceCardItemBinding((RelativeLayout) rootView, ivDetailDlHead,
          llDetailLayout, rootLayout, textviewDesc, textviewDeveloper, textviewPermissions,
          textviewPrivacy, textviewVersionName, tvDetailDlDescribe, tvDetailDlName,
          tvDetailDynamic);
    }
    // getResourceName converts the failing numeric ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
