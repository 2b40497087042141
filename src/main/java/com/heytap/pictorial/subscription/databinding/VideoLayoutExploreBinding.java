/*
 * Binds the video_layout_explore layout: a ConstraintLayout root holding a guide cover image, a
 * start image, a RelativeLayout surface container and an included loading layout. During bind the
 * included view is wrapped in its own SlideLoadingViewBinding, so callers reach its inner views
 * through that nested holder. The inflate overloads create the tree and delegate to bind. bind
 * finds each child by id in order and throws, naming the first one missing.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.databinding.SlideLoadingViewBinding;
import com.heytap.pictorial.subscription.R;

public final class VideoLayoutExploreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView ivGuideCover;
  /**
   * Nested holder for the included layout with id loading, not the raw view itself.
   */
  @NonNull
  public final SlideLoadingViewBinding loading;
  @NonNull
  public final ImageView start;
  @NonNull
  public final RelativeLayout surfaceContainer;
  private VideoLayoutExploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGuideCover, @NonNull SlideLoadingViewBinding loading,
      @NonNull ImageView start, @NonNull RelativeLayout surfaceContainer) {
    this.rootView = rootView;
    this.ivGuideCover = ivGuideCover;
    this.loading = loading;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_layout_explore, parent, false);
    // A true flag with a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutExploreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_guide_cover;
      ImageView ivGuideCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideCover == null) {
        break missingId;
      }

      id = R.id.loading;
      // Fetched as a plain View, because its own children are resolved by
      // SlideLoadingViewBinding.bind below rather than here.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a view that was
      // found.
      SlideLoadingViewBinding binding_loading = SlideLoadingViewBinding.bind(loading);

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

      // Reached once all four lookups succeed; the root cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new VideoLayoutExploreBinding((ConstraintLayout) rootView, ivGuideCover,
          binding_loading, start, surfaceContainer);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
