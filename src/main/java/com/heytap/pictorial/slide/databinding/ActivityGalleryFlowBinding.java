/*
 * Binds the gallery flow screen: it inflates R.layout.activity_gallery_flow and finds the fragment
 * container and toolbar by id. Both inflate overloads end in bind, so a view inflated elsewhere
 * can be bound the same way, as long as its root is a ConstraintLayout.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.toolbar.COUIToolbar;
import com.heytap.pictorial.slide.R;

public final class ActivityGalleryFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView galleryContainer;

  @NonNull
  public final COUIToolbar galleryToolbar;

  private ActivityGalleryFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView galleryContainer, @NonNull COUIToolbar galleryToolbar) {
    this.rootView = rootView;
    this.galleryContainer = galleryContainer;
    this.galleryToolbar = galleryToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build layout params from the parent. The
    // returned view is then the layout's own root, which is what bind expects. With attachToParent
    // true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_gallery_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryFlowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order. The cast of rootView to ConstraintLayout happens only after both
    // views are found, and it throws ClassCastException if the root is another type.
    missingId: {
      id = R.id.gallery_container;
      FragmentContainerView galleryContainer = ViewBindings.findChildViewById(rootView, id);
      if (galleryContainer == null) {
        break missingId;
      }

      id = R.id.gallery_toolbar;
      COUIToolbar galleryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (galleryToolbar == null) {
        break missingId;
      }

      return new ActivityGalleryFlowBinding((ConstraintLayout) rootView, galleryContainer,
          galleryToolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
