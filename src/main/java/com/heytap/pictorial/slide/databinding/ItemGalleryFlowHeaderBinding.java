/*
 * Binds the item_gallery_flow_header layout: a ConstraintLayout root with four AppCompatTextView
 * children and one LinearLayoutCompat child. inflate builds the tree and hands its root to bind.
 * bind resolves the five children in a fixed order and returns only when all are found. Otherwise
 * it reports the first absent one, so a bound header never has a null field.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.slide.R;

public final class ItemGalleryFlowHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemGalleryAttentionStatus;

  @NonNull
  public final AppCompatTextView itemGalleryHeadCount;

  /**
   * A container view, not text; it is typed as LinearLayoutCompat, so the layout must declare that
   * class or a subclass under this id.
   */
  @NonNull
  public final LinearLayoutCompat itemGalleryHeadMediaLayout;

  @NonNull
  public final AppCompatTextView itemGalleryHeadTitle;

  @NonNull
  public final AppCompatTextView itemGalleryMediaName;

  private ItemGalleryFlowHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemGalleryAttentionStatus,
      @NonNull AppCompatTextView itemGalleryHeadCount,
      @NonNull LinearLayoutCompat itemGalleryHeadMediaLayout,
      @NonNull AppCompatTextView itemGalleryHeadTitle,
      @NonNull AppCompatTextView itemGalleryMediaName) {
    this.rootView = rootView;
    this.itemGalleryAttentionStatus = itemGalleryAttentionStatus;
    this.itemGalleryHeadCount = itemGalleryHeadCount;
    this.itemGalleryHeadMediaLayout = itemGalleryHeadMediaLayout;
    this.itemGalleryHeadTitle = itemGalleryHeadTitle;
    this.itemGalleryMediaName = itemGalleryMediaName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryFlowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryFlowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not the parent. The parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.item_gallery_flow_header, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryFlowHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order attention status, head count, media layout, title, media name. If,
    // say, the count and the title are both absent, the break after the count fires first, so the
    // exception names only the count's id.
    missingId: {
      id = R.id.item_gallery_attention_status;
      AppCompatTextView itemGalleryAttentionStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemGalleryAttentionStatus == null) {
        break missingId;
      }

      id = R.id.item_gallery_head_count;
      AppCompatTextView itemGalleryHeadCount = ViewBindings.findChildViewById(rootView, id);
      if (itemGalleryHeadCount == null) {
        break missingId;
      }

      id = R.id.item_gallery_head_media_layout;
      // findChildViewById is generic, so the declared LinearLayoutCompat type is what the caller
      // receives. A view of an incompatible class under this id fails when it is assigned.
      LinearLayoutCompat itemGalleryHeadMediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemGalleryHeadMediaLayout == null) {
        break missingId;
      }

      id = R.id.item_gallery_head_title;
      AppCompatTextView itemGalleryHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemGalleryHeadTitle == null) {
        break missingId;
      }

      id = R.id.item_gallery_media_name;
      AppCompatTextView itemGalleryMediaName = ViewBindings.findChildViewById(rootView, id);
      if (itemGalleryMediaName == null) {
        break missingId;
      }

      // The casted root must be a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new ItemGalleryFlowHeaderBinding((ConstraintLayout) rootView,
          itemGalleryAttentionStatus, itemGalleryHeadCount, itemGalleryHeadMediaLayout,
          itemGalleryHeadTitle, itemGalleryMediaName);
    }
    // Only reached via a break, with id still holding the absent child's resource id.
    // getResourceName expands it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
