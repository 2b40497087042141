/*
 * Binds the pictorial_details_activity_10 layout: a CoordinatorLayout root, also exposed as
 * clWebRoot, and one required FrameLayout child, flContainer. The inflate overloads end in bind,
 * which builds the instance only after it finds flContainer.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PictorialDetailsActivity10Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clWebRoot;

  @NonNull
  public final FrameLayout flContainer;

  private PictorialDetailsActivity10Binding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clWebRoot, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.clWebRoot = clWebRoot;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictorialDetailsActivity10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictorialDetailsActivity10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pictorial_details_activity_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictorialDetailsActivity10Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any id is assigned. This step cannot break out, so a root that is
      // not a CoordinatorLayout fails with ClassCastException before fl_container is looked for.
      CoordinatorLayout clWebRoot = (CoordinatorLayout) rootView;

      // id is set before the only break, as the definite-assignment rule needs for the read after
      // the block.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // clWebRoot and the root field hold the same reference.
      return new PictorialDetailsActivity10Binding((CoordinatorLayout) rootView, clWebRoot,
          flContainer);
    }
    // Only fl_container can be named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
