/*
 * Binds the stream_empty_item layout: a ConstraintLayout root, exposed both through getRoot and as
 * clStreamFullItem, plus one required child view. With only one lookup, bind checks it directly
 * instead of using a labeled block. It throws NullPointerException with the resource name of
 * iv_empty when that view is absent.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StreamEmptyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStreamFullItem;

  @NonNull
  public final View ivEmpty;

  private StreamEmptyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStreamFullItem, @NonNull View ivEmpty) {
    this.rootView = rootView;
    this.clStreamFullItem = clStreamFullItem;
    this.ivEmpty = ivEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attachment happens in the next step and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.stream_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamEmptyItemBinding bind(@NonNull View rootView) {
    // The root is reused as clStreamFullItem because a search of its children cannot find the
    // root's own ID. A root that is not a ConstraintLayout fails here with ClassCastException
    // before any lookup.
    ConstraintLayout clStreamFullItem = (ConstraintLayout) rootView;

    int id = R.id.iv_empty;
    View ivEmpty = ViewBindings.findChildViewById(rootView, id);
    if (ivEmpty == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new StreamEmptyItemBinding((ConstraintLayout) rootView, clStreamFullItem, ivEmpty);
  }
}
