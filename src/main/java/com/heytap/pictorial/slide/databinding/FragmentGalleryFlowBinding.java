/*
 * Binds the gallery flow screen layout, whose only required child is a recycler view. inflate
 * passes the inflated tree to bind, which looks up that child and stores it with the root in final
 * fields. If the child is missing, bind throws with the child's resource name instead of
 * returning.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.InnerColorRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.slide.R;

public final class FragmentGalleryFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InnerColorRecyclerView galleryFlowRv;

  private FragmentGalleryFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull InnerColorRecyclerView galleryFlowRv) {
    this.rootView = rootView;
    this.galleryFlowRv = galleryFlowRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a non-null parent only shapes the layout params. The view is added
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gallery_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryFlowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The labeled block keeps the same exit path as the larger bindings, even though there is one
    // lookup.
    missingId: {
      id = R.id.gallery_flow_rv;
      InnerColorRecyclerView galleryFlowRv = ViewBindings.findChildViewById(rootView, id);
      if (galleryFlowRv == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentGalleryFlowBinding((ConstraintLayout) rootView, galleryFlowRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
