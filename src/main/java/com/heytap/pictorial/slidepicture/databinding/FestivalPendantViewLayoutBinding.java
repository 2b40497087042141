/*
 * Binds festival_pendant_view_layout, whose single view is its FestivalPendantView root, so
 * getRoot and festivalPendantView hand out the same object. inflate inflates that layout, attaches
 * it only on request, and passes it to bind. bind performs no child lookups.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.feature.slide.festival.widget.FestivalPendantView;
import com.heytap.pictorial.slidepicture.R;

import androidx.viewbinding.ViewBinding;

public final class FestivalPendantViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FestivalPendantView rootView;

  @NonNull
  public final FestivalPendantView festivalPendantView;

  private FestivalPendantViewLayoutBinding(@NonNull FestivalPendantView rootView,
      @NonNull FestivalPendantView festivalPendantView) {
    this.rootView = rootView;
    this.festivalPendantView = festivalPendantView;
  }

  @Override
  @NonNull
  public FestivalPendantView getRoot() {
    return rootView;
  }

  @NonNull
  public static FestivalPendantViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FestivalPendantViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Actual attachment is the addView
    // call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.festival_pendant_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FestivalPendantViewLayoutBinding bind(@NonNull View rootView) {
    // This is the only failure check, since there are no child ids to report. A root that is not a
    // FestivalPendantView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FestivalPendantView festivalPendantView = (FestivalPendantView) rootView;

    return new FestivalPendantViewLayoutBinding((FestivalPendantView) rootView,
        festivalPendantView);
  }
}
