/*
 * Binds festival_pendant_layout, whose views are inflated directly into a caller-supplied parent
 * instead of being returned as a separate root. inflate requires that parent, inflates into it and
 * then binds against the parent. As a result, getRoot returns the parent, and the three child
 * lookups search the parent's whole tree. For the same reason there is no inflate form without a
 * parent.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.slide.R;

public final class FestivalPendantLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout festivalCancelContainer;

  @NonNull
  public final ImageView festivalPendantCancel;

  @NonNull
  public final FrameLayout festivalPendantContainer;

  /**
   * rootView is kept as a plain View, so any parent type is accepted.
   */
  private FestivalPendantLayoutBinding(@NonNull View rootView,
      @NonNull FrameLayout festivalCancelContainer, @NonNull ImageView festivalPendantCancel,
      @NonNull FrameLayout festivalPendantContainer) {
    this.rootView = rootView;
    this.festivalCancelContainer = festivalCancelContainer;
    this.festivalPendantCancel = festivalPendantCancel;
    this.festivalPendantContainer = festivalPendantContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FestivalPendantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a missing parent into an immediate NullPointerException with the
    // message "parent" instead of a failure inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent whenever parent is non-null.
    // That is why the return value is ignored and binding runs against parent.
    inflater.inflate(R.layout.festival_pendant_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FestivalPendantLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The checks run in this order: cancel container, cancel icon, pendant container. The first
      // one absent is the one named in the error.
      id = R.id.festival_cancel_container;
      FrameLayout festivalCancelContainer = ViewBindings.findChildViewById(rootView, id);
      if (festivalCancelContainer == null) {
        break missingId;
      }

      id = R.id.festival_pendant_cancel;
      ImageView festivalPendantCancel = ViewBindings.findChildViewById(rootView, id);
      if (festivalPendantCancel == null) {
        break missingId;
      }

      id = R.id.festival_pendant_container;
      FrameLayout festivalPendantContainer = ViewBindings.findChildViewById(rootView, id);
      if (festivalPendantContainer == null) {
        break missingId;
      }

      return new FestivalPendantLayoutBinding(rootView, festivalCancelContainer,
          festivalPendantCancel, festivalPendantContainer);
    }
    // id holds the id whose lookup just failed, since each assignment precedes its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
