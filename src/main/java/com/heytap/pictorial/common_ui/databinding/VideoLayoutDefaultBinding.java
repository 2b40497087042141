/*
 * Binds the video_layout_default view tree, a RelativeLayout root holding cover, loading, start
 * and surface views, into one object with typed fields. inflate creates the tree and calls bind.
 * bind looks up each child by id in order and, if any child is missing, throws naming the first
 * absent id. The root is exposed twice, through getRoot and through rlContainer.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.R;

public final class VideoLayoutDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cover4Anim;

  @NonNull
  public final ProgressBar loading;

  /**
   * Not a child: bind assigns the root view itself here, so rlContainer and getRoot return the
   * same object.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  private VideoLayoutDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cover4Anim, @NonNull ProgressBar loading,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlCover, @NonNull ImageView start,
      @NonNull RelativeLayout surfaceContainer) {
    this.rootView = rootView;
    this.cover4Anim = cover4Anim;
    this.loading = loading;
    this.rlContainer = rlContainer;
    this.rlCover = rlCover;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and then added by addView, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.video_layout_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutDefaultBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.cover_4_anim;
      ImageView cover4Anim = ViewBindings.findChildViewById(rootView, id);
      if (cover4Anim == null) {
        break missingId;
      }

      // The variable is typed as ProgressBar here. The lookup's generic result is cast to the
      // declared type, so a view of another class under this id throws ClassCastException.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root cast sits between lookups. If cover_4_anim or loading is missing, the
      // missing-view error is thrown first; otherwise a root that is not a RelativeLayout fails
      // here with ClassCastException before rl_cover is searched.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rl_cover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      return new VideoLayoutDefaultBinding((RelativeLayout) rootView, cover4Anim, loading,
          rlContainer, rlCover, start, surfaceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
