/*
 * Binds the toast_new_layout tree: a RelativeLayout root with a stub_view child typed as plain
 * View and a TextView, text. bind finds both by id, stub_view first, and throws
 * NullPointerException with the resource name of the first one absent. The inflate overloads
 * inflate the layout, optionally attach it, then bind it.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToastNewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as View, so any view class under stub_view satisfies the lookup, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View stubView;

  @NonNull
  public final TextView text;

  private ToastNewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View stubView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.stubView = stubView;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the root detached; the explicit addView below attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.toast_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastNewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view and reports its id below.
    int id;
    missingId: {
      // When both views are missing, id still holds stub_view at the exit, so the message names
      // stub_view rather than text.
      id = R.id.stub_view;
      View stubView = ViewBindings.findChildViewById(rootView, id);
      if (stubView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast is the last step and runs only after both lookups succeed; a root that is
      // not a RelativeLayout throws ClassCastException here.
      return new ToastNewLayoutBinding((RelativeLayout) rootView, stubView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
