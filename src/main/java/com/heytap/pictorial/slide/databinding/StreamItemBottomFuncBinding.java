/*
 * Binds the stream_item_bottom_func layout, a ConstraintLayout root with a title and a description
 * text view, to typed fields. inflate builds and optionally attaches the tree. bind then exposes
 * the root as clStreamItemBottomFunc and looks up the two texts, throwing a NullPointerException
 * that names the first absent ID.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StreamItemBottomFuncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStreamItemBottomFunc;

  @NonNull
  public final TextView ivStreamDesc;

  @NonNull
  public final TextView ivStreamTitle;

  private StreamItemBottomFuncBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStreamItemBottomFunc, @NonNull TextView ivStreamDesc,
      @NonNull TextView ivStreamTitle) {
    this.rootView = rootView;
    this.clStreamItemBottomFunc = clStreamItemBottomFunc;
    this.ivStreamDesc = ivStreamDesc;
    this.ivStreamTitle = ivStreamTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamItemBottomFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamItemBottomFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflated root is returned as is. When it is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.stream_item_bottom_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamItemBottomFuncBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException even when both children exist. The root doubles as
      // clStreamItemBottomFunc because the child search does not match the root's own ID.
      ConstraintLayout clStreamItemBottomFunc = (ConstraintLayout) rootView;
      id = R.id.iv_stream_desc;
      TextView ivStreamDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivStreamDesc == null) {
        break missingId;
      }

      // Reached only when iv_stream_desc was found. If both texts are missing, the message names
      // iv_stream_desc.
      id = R.id.iv_stream_title;
      TextView ivStreamTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivStreamTitle == null) {
        break missingId;
      }

      return new StreamItemBottomFuncBinding((ConstraintLayout) rootView, clStreamItemBottomFunc,
          ivStreamDesc, ivStreamTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
