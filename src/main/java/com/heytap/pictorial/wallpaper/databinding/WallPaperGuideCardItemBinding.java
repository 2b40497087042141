/*
 * Binds one guide-card item: a rounded image, a mask view, a label text and a watermark image, all
 * reachable as final fields. inflate builds wall_paper_guide_card_item and passes the root to
 * bind. bind resolves the four children in a fixed order and constructs the binding only when
 * every one is present.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.heytap.pictorial.wallpaper.R;

public final class WallPaperGuideCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final COUIRoundImageView imageView;

  /**
   * Declared as a plain View, so bind accepts any view class that carries image_view_mask.
   */
  @NonNull
  public final View imageViewMask;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView waterMark;

  private WallPaperGuideCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull COUIRoundImageView imageView, @NonNull View imageViewMask,
      @NonNull TextView labelText, @NonNull ImageView waterMark) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewMask = imageViewMask;
    this.labelText = labelText;
    this.waterMark = waterMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallPaperGuideCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallPaperGuideCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned. A true
    // attachToParent requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.wall_paper_guide_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallPaperGuideCardItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing only the first one
      // checked, image_view, is named in the exception.
      id = R.id.image_view;
      COUIRoundImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_mask;
      View imageViewMask = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMask == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.water_mark;
      ImageView waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast root becomes what getRoot returns,
      // and a root of another class throws ClassCastException here.
      return new WallPaperGuideCardItemBinding((ConstraintLayout) rootView, imageView,
          imageViewMask, labelText, waterMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
