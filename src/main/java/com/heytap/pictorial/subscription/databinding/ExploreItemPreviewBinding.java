/*
 * Binds the explore_item_preview layout: a ConstraintLayout root holding a ZoomImageView and a
 * LoadingView. inflate builds the tree, attaches it only if asked, and then runs bind. bind looks
 * up explore_image and then progress, and throws on the first one that is absent, so a returned
 * binding has both views.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.view.LoadingView;
import com.heytap.pictorial.common_ui.widget.ZoomImageView;
import com.heytap.pictorial.subscription.R;

public final class ExploreItemPreviewBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ZoomImageView exploreImage;

  @NonNull public final LoadingView progress;

  private ExploreItemPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomImageView exploreImage, @NonNull LoadingView progress) {
    this.rootView = rootView;
    this.exploreImage = exploreImage;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned root is the layout itself; adding it to parent is a
    // separate step that needs parent to be non-null.
    View root = inflater.inflate(R.layout.explore_item_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreItemPreviewBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the catch-all path after the block knows which child was not
    // found.
    int id;
    missingId: {
      id = R.id.explore_image;
      ZoomImageView exploreImage = ViewBindings.findChildViewById(rootView, id);
      if (exploreImage == null) {
        break missingId;
      }

      // Only checked once explore_image exists; with both absent, the message names explore_image.
      id = R.id.progress;
      LoadingView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ExploreItemPreviewBinding((ConstraintLayout) rootView, exploreImage, progress);
    }
    // Not reached on success, because the block returns before falling through.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
