/*
 * Wraps the dislike_dialog_view layout, a LinearLayout root around one InnerColorRecyclerView, and
 * returns both as typed fields. Callers either inflate the tree here or pass an existing root to
 * bind; every path ends in bind's id check, so a returned binding always holds a non-null list
 * view.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.InnerColorRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.R;

public final class DislikeDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InnerColorRecyclerView dislikeRecyclerview;

  private DislikeDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull InnerColorRecyclerView dislikeRecyclerview) {
    this.rootView = rootView;
    this.dislikeRecyclerview = dislikeRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DislikeDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DislikeDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so it returns the layout root rather than
    // parent, and bind below receives that root; attaching is done by the explicit addView.
    View root = inflater.inflate(R.layout.dislike_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DislikeDialogViewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.dislike_recyclerview;
      // The generic lookup is assigned as InnerColorRecyclerView, so a view with this id of an
      // unrelated class would throw ClassCastException at this assignment.
      InnerColorRecyclerView dislikeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dislikeRecyclerview == null) {
        break missingId;
      }

      return new DislikeDialogViewBinding((LinearLayout) rootView, dislikeRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
