/*
 * Wraps the selection_fold_display_content_layout layout, a ConstraintLayout root that holds one
 * InnerColorRecyclerView. inflate builds the tree, and bind finds the recycler view by id,
 * throwing with its resource name when it is absent, so contentRecyclerview is non-null on every
 * instance.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.InnerColorRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.wallpaper.R;

public final class SelectionFoldDisplayContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the root by R.id.content_recyclerview. The binding only holds the reference;
   * setting up its adapter and layout manager is left to the caller.
   */
  @NonNull
  public final InnerColorRecyclerView contentRecyclerview;

  private SelectionFoldDisplayContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull InnerColorRecyclerView contentRecyclerview) {
    this.rootView = rootView;
    this.contentRecyclerview = contentRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionFoldDisplayContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionFoldDisplayContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent is honoured by addView below and so needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.selection_fold_display_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionFoldDisplayContentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.content_recyclerview;
      InnerColorRecyclerView contentRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerview == null) {
        break missingId;
      }

      // The root cast only runs after the child is found, so a missing recycler view is reported
      // before a wrong root type.
      return new SelectionFoldDisplayContentLayoutBinding((ConstraintLayout) rootView,
          contentRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
