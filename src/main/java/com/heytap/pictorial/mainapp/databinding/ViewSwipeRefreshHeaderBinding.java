/*
 * Wraps view_swipe_refresh_header, a RelativeLayout root holding a Lottie animation view and an
 * inner RelativeLayout, and exposes both. inflate creates the tree and hands it to bind. bind
 * fetches iv_load and then rl_loading, and throws naming the first id it cannot find.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSwipeRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind casts the found view to LottieAnimationView, so a view with this id but another type
   * fails with ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final LottieAnimationView ivLoad;

  @NonNull
  public final RelativeLayout rlLoading;

  private ViewSwipeRefreshHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView ivLoad, @NonNull RelativeLayout rlLoading) {
    this.rootView = rootView;
    this.ivLoad = ivLoad;
    this.rlLoading = rlLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwipeRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwipeRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_swipe_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwipeRefreshHeaderBinding bind(@NonNull View rootView) {
    // On a missing child view, the id last looked up is reported.
    int id;
    missingId: {
      id = R.id.iv_load;
      LottieAnimationView ivLoad = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoad == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RelativeLayout rlLoading = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      // rlLoading is a descendant found by id and is never the root itself, even though both are
      // RelativeLayouts.
      return new ViewSwipeRefreshHeaderBinding((RelativeLayout) rootView, ivLoad, rlLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
