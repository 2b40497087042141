/*
 * Binds the debug_view layout. inflate builds the view tree, attaching it by hand only when asked,
 * and hands it to bind. bind finds each required child by ID and wraps the root and those children
 * in one immutable holder. bind throws a NullPointerException naming the first ID it cannot find,
 * so a layout edit that drops or renames one of these views fails here rather than at a later use.
 * The root RelativeLayout is exposed both by getRoot and as the debugView field.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.slidepicture.R;
import com.yuyh.jsonviewer.library.JsonRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the private constructor, so instances come only from bind
 * or inflate and always hold non-null views.
 */
public final class DebugViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final RelativeLayout debugView;

  @NonNull
  public final JsonRecyclerView imageDetail;

  @NonNull
  public final ListView imageList;

  @NonNull
  public final FrameLayout imageRender;

  @NonNull
  public final ImageView ivLargeImage;

  @NonNull
  public final TextView tvPosition;

  private DebugViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull Button btnRefresh, @NonNull RelativeLayout debugView,
      @NonNull JsonRecyclerView imageDetail, @NonNull ListView imageList,
      @NonNull FrameLayout imageRender, @NonNull ImageView ivLargeImage,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRefresh = btnRefresh;
    this.debugView = debugView;
    this.imageDetail = imageDetail;
    this.imageList = imageList;
    this.imageRender = imageRender;
    this.ivLargeImage = ivLargeImage;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent, when given, only supplies layout
    // params, and the addView below does the attaching; parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.debug_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before searching and breaks out of this block on the first miss,
    // skipping the rest; for example, if btnRefresh and imageList were both absent, only
    // btnRefresh would be reported.
    missingId: {
      id = R.id.btnClose;
      // findChildViewById searches the subtrees under rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      // debugView needs no lookup because it is the root itself, so a root that is not a
      // RelativeLayout fails here with a ClassCastException instead of the missing-view error.
      RelativeLayout debugView = (RelativeLayout) rootView;

      id = R.id.imageDetail;
      JsonRecyclerView imageDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageDetail == null) {
        break missingId;
      }

      id = R.id.imageList;
      ListView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.imageRender;
      FrameLayout imageRender = ViewBindings.findChildViewById(rootView, id);
      if (imageRender == null) {
        break missingId;
      }

      id = R.id.ivLargeImage;
      ImageView ivLargeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLargeImage == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      return new DebugViewBinding((RelativeLayout) rootView, btnClose, btnRefresh, debugView,
          imageDetail, imageList, imageRender, ivLargeImage, tvPosition);
    }
    // Reached only through a break, so id is the ID whose lookup returned null; getResourceName
    // turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
