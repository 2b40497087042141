/*
 * Holds typed references to the children of the gallery_thumbnail_include_view layout, whose root
 * is a ConstraintLayout. Both inflate overloads end in bind, which looks up the ten required
 * children by ID and passes them, with the root, to the private constructor. All fields are final,
 * so a binding stays tied to one view tree for its whole life. Callers reach that tree through
 * getRoot and the public fields. If the layout lacks any listed ID, bind throws rather than return
 * a partial binding.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.InnerColorRecyclerView;

import com.heytap.pictorial.wallpaper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GalleryThumbnailIncludeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View drawLine;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView ivAddText;

  @NonNull
  public final ImageView ivBottomEditBg;

  @NonNull
  public final ImageView ivCrop;

  @NonNull
  public final TextView ivCropText;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llCrop;

  @NonNull
  public final InnerColorRecyclerView recyclerView;

  @NonNull
  public final ImageView thumbnailBgView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null
   * from construction on.
   */
  private GalleryThumbnailIncludeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View drawLine, @NonNull ImageView ivAdd, @NonNull TextView ivAddText,
      @NonNull ImageView ivBottomEditBg, @NonNull ImageView ivCrop, @NonNull TextView ivCropText,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llCrop,
      @NonNull InnerColorRecyclerView recyclerView, @NonNull ImageView thumbnailBgView) {
    this.rootView = rootView;
    this.drawLine = drawLine;
    this.ivAdd = ivAdd;
    this.ivAddText = ivAddText;
    this.ivBottomEditBg = ivBottomEditBg;
    this.ivCrop = ivCrop;
    this.ivCropText = ivCropText;
    this.llAdd = llAdd;
    this.llCrop = llCrop;
    this.recyclerView = recyclerView;
    this.thumbnailBgView = thumbnailBgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryThumbnailIncludeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryThumbnailIncludeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent, when given, only supplies layout parameters for
    // the root. Because attachToRoot is false, inflate returns the layout's own root rather than
    // the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.gallery_thumbnail_include_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the caller must pass a non-null parent, since it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryThumbnailIncludeViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first miss. With both ll_add and recyclerView
    // absent, the check ends at ll_add and only that name is reported.
    missingId: {
      id = R.id.drawLine;
      View drawLine = ViewBindings.findChildViewById(rootView, id);
      if (drawLine == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivAddText;
      TextView ivAddText = ViewBindings.findChildViewById(rootView, id);
      if (ivAddText == null) {
        break missingId;
      }

      id = R.id.ivBottomEditBg;
      ImageView ivBottomEditBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomEditBg == null) {
        break missingId;
      }

      id = R.id.ivCrop;
      ImageView ivCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivCrop == null) {
        break missingId;
      }

      id = R.id.ivCropText;
      TextView ivCropText = ViewBindings.findChildViewById(rootView, id);
      if (ivCropText == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_crop;
      LinearLayout llCrop = ViewBindings.findChildViewById(rootView, id);
      if (llCrop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      InnerColorRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.thumbnailBgView;
      ImageView thumbnailBgView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailBgView == null) {
        break missingId;
      }

      // The cast assumes the view handed to bind is this layout's ConstraintLayout root. Any other
      // view type fails here with a ClassCastException.
      return new GalleryThumbnailIncludeViewBinding((ConstraintLayout) rootView, drawLine, ivAdd,
          ivAddText, ivBottomEditBg, ivCrop, ivCropText, llAdd, llCrop, recyclerView,
          thumbnailBgView);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception names the
    // missing child rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
