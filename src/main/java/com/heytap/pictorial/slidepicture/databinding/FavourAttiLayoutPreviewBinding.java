/*
 * Binds the favour_atti_layout_preview layout. Its RelativeLayout root doubles as favourAtti and
 * must contain an ImageView, a LinearLayout and a TextView found by id. inflate inflates the
 * layout, optionally attaches it, then hands it to bind. bind looks up the three children in a
 * fixed order and builds the binding only when all are present; otherwise it throws with the
 * resource name of the first missing one.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.slidepicture.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FavourAttiLayoutPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root. bind casts the root rather than searching for it, so a root that is
   * not a RelativeLayout fails with ClassCastException before any lookup.
   */
  @NonNull
  public final RelativeLayout favourAtti;

  @NonNull
  public final ImageView ivAttiPreview;

  @NonNull
  public final LinearLayout likeView;

  @NonNull
  public final TextView tvLikeNum;

  private FavourAttiLayoutPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout favourAtti, @NonNull ImageView ivAttiPreview,
      @NonNull LinearLayout likeView, @NonNull TextView tvLikeNum) {
    this.rootView = rootView;
    this.favourAtti = favourAtti;
    this.ivAttiPreview = ivAttiPreview;
    this.likeView = likeView;
    this.tvLikeNum = tvLikeNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavourAttiLayoutPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavourAttiLayoutPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater derive the root's layout params without attaching it.
    // Attachment happens solely through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.favour_atti_layout_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavourAttiLayoutPreviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id; it is reported if that view is missing.
    int id;
    missingId: {
      RelativeLayout favourAtti = (RelativeLayout) rootView;

      // Lookups stop at the first miss. If ivAttiPreview is present but likeView and tvLikeNum are
      // both absent, id last holds R.id.likeView, and that name is reported.
      id = R.id.iv_atti_preview;
      ImageView ivAttiPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivAttiPreview == null) {
        break missingId;
      }

      id = R.id.likeView;
      LinearLayout likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      return new FavourAttiLayoutPreviewBinding((RelativeLayout) rootView, favourAtti,
          ivAttiPreview, likeView, tvLikeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
