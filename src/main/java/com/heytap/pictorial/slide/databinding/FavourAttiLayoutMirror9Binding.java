/*
 * Holds typed references to the favour_atti_layout_mirror9 views: a RelativeLayout root, a preview
 * ImageView and the like-count TextView. inflate always inflates detached, adds the root to the
 * parent only on request, and hands it to bind, which resolves each child by id. The resulting
 * holder never changes. Unlike FavourAttiLayoutBinding, this uses plain view binding with an
 * ImageView in place of the Lottie view.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.slide.R;

public final class FavourAttiLayoutMirror9Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout favourAtti;

  @NonNull
  public final ImageView ivAttiPreview;

  @NonNull
  public final TextView tvLikeNum;

  /**
   * Private, so every instance comes from bind with all three views present.
   */
  private FavourAttiLayoutMirror9Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout favourAtti, @NonNull ImageView ivAttiPreview,
      @NonNull TextView tvLikeNum) {
    this.rootView = rootView;
    this.favourAtti = favourAtti;
    this.ivAttiPreview = ivAttiPreview;
    this.tvLikeNum = tvLikeNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavourAttiLayoutMirror9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavourAttiLayoutMirror9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is deferred so that bind receives the
    // layout root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.favour_atti_layout_mirror9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavourAttiLayoutMirror9Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root is the favourAtti view itself, so favourAtti and getRoot() return the same
      // object.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.iv_atti_preview;
      ImageView ivAttiPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivAttiPreview == null) {
        break missingId;
      }

      // This camel-case id matches the one favour_atti_layout uses for its like-count TextView.
      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      return new FavourAttiLayoutMirror9Binding((RelativeLayout) rootView, rootView2, ivAttiPreview,
          tvLikeNum);
    }
    // id holds the last id attempted. For example, if the preview is found but tvLikeNum is not,
    // the message carries the resource name for tvLikeNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
