/*
 * Binds the item_preview_viewpager layout, exposing an image view and a LoadingView under a
 * ConstraintLayout root. inflate builds the tree and bind fetches both children by id, throwing on
 * the first one it cannot find. The ids match those bound by ItemCropViewpagerBinding, but here
 * the image child is typed as a plain ImageView.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.common_ui.view.LoadingView;
import com.heytap.pictorial.wallpaper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPreviewViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemPreviewViewpager;

  @NonNull
  public final LoadingView progress;

  private ItemPreviewViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgItemPreviewViewpager, @NonNull LoadingView progress) {
    this.rootView = rootView;
    this.imgItemPreviewViewpager = imgItemPreviewViewpager;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while declining to attach yields parent-derived layout params. Attachment
    // happens only in the branch below, and that branch calls addView on parent, so parent must
    // not be null there.
    View root = inflater.inflate(R.layout.item_preview_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewViewpagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Example: if the image view exists but progress does not, id is left as R.id.progress, and
    // the exception reports its resource name.
    missingId: {
      id = R.id.img_item_preview_viewpager;
      ImageView imgItemPreviewViewpager = ViewBindings.findChildViewById(rootView, id);
      if (imgItemPreviewViewpager == null) {
        break missingId;
      }

      id = R.id.progress;
      LoadingView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemPreviewViewpagerBinding((ConstraintLayout) rootView, imgItemPreviewViewpager,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
