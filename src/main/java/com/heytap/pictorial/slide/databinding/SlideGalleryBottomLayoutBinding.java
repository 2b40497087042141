/*
 * Binds the slide_gallery_bottom_layout layout, rooted in a ConstraintLayout, to five public view
 * fields. inflate creates the hierarchy and passes its root to bind. bind resolves each id beneath
 * the root in declaration order and returns a populated binding, or throws with the resource name
 * of the first id it cannot find. slideGalleryContainer is looked up like the others rather than
 * taken from the root, so it must be a descendant distinct from the root view.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SlideGalleryBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout slideGalleryContainer;

  @NonNull
  public final COUIRoundImageView slideGalleryPre;

  @NonNull
  public final COUIRoundImageView slideGalleryView;

  @NonNull
  public final AppCompatTextView slideGalleyCount;

  @NonNull
  public final AppCompatTextView slideGalleyTitle;

  private SlideGalleryBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout slideGalleryContainer, @NonNull COUIRoundImageView slideGalleryPre,
      @NonNull COUIRoundImageView slideGalleryView, @NonNull AppCompatTextView slideGalleyCount,
      @NonNull AppCompatTextView slideGalleyTitle) {
    this.rootView = rootView;
    this.slideGalleryContainer = slideGalleryContainer;
    this.slideGalleryPre = slideGalleryPre;
    this.slideGalleryView = slideGalleryView;
    this.slideGalleyCount = slideGalleyCount;
    this.slideGalleyTitle = slideGalleyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideGalleryBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view stays detached and has no container-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideGalleryBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The root is attached by addView below when
    // requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.slide_gallery_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideGalleryBottomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.slide_gallery_container;
      // A null result covers both an absent id and a root that is not a ViewGroup, since in that
      // case there are no children to search.
      ConstraintLayout slideGalleryContainer = ViewBindings.findChildViewById(rootView, id);
      if (slideGalleryContainer == null) {
        break missingId;
      }

      id = R.id.slide_gallery_pre;
      COUIRoundImageView slideGalleryPre = ViewBindings.findChildViewById(rootView, id);
      if (slideGalleryPre == null) {
        break missingId;
      }

      id = R.id.slide_gallery_view;
      COUIRoundImageView slideGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (slideGalleryView == null) {
        break missingId;
      }

      id = R.id.slide_galley_count;
      AppCompatTextView slideGalleyCount = ViewBindings.findChildViewById(rootView, id);
      if (slideGalleyCount == null) {
        break missingId;
      }

      id = R.id.slide_galley_title;
      AppCompatTextView slideGalleyTitle = ViewBindings.findChildViewById(rootView, id);
      if (slideGalleyTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of another type throws
      // ClassCastException even when all five ids are present.
      return new SlideGalleryBottomLayoutBinding((ConstraintLayout) rootView, slideGalleryContainer,
          slideGalleryPre, slideGalleryView, slideGalleyCount, slideGalleyTitle);
    }
    // This point is reached only through a break, so id is always the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
