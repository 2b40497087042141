/*
 * Binds festival_anim_view_layout, whose only view is its FestivalSlideAnimView root, so getRoot
 * and festivalAnimView return the same object. The inflate overloads inflate that layout and pass
 * it to bind. bind looks up no children and only checks and casts the root.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.feature.slide.festival.widget.FestivalSlideAnimView;
import com.heytap.pictorial.slidepicture.R;

import androidx.viewbinding.ViewBinding;

public final class FestivalAnimViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FestivalSlideAnimView rootView;

  @NonNull
  public final FestivalSlideAnimView festivalAnimView;

  private FestivalAnimViewLayoutBinding(@NonNull FestivalSlideAnimView rootView,
      @NonNull FestivalSlideAnimView festivalAnimView) {
    this.rootView = rootView;
    this.festivalAnimView = festivalAnimView;
  }

  @Override
  @NonNull
  public FestivalSlideAnimView getRoot() {
    return rootView;
  }

  @NonNull
  public static FestivalAnimViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FestivalAnimViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached by addView below when
    // attachToParent is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.festival_anim_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FestivalAnimViewLayoutBinding bind(@NonNull View rootView) {
    // With no children there is no missing-id path. A null root fails here with the message
    // rootView, and a root of another type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FestivalSlideAnimView festivalAnimView = (FestivalSlideAnimView) rootView;

    return new FestivalAnimViewLayoutBinding((FestivalSlideAnimView) rootView, festivalAnimView);
  }
}
