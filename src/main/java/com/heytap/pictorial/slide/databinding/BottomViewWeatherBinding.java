/*
 * Binds the bottom_view_weather layout, a ConstraintLayout root with one TextView, and exposes
 * that TextView as tvWeather. inflate builds the tree and calls bind, which fails with the
 * TextView's resource name if it is not among the root's descendants.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.slide.R;

public final class BottomViewWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvWeather;

  private BottomViewWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomViewWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomViewWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so the returned view is the ConstraintLayout
    // and not parent.
    View root = inflater.inflate(R.layout.bottom_view_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomViewWeatherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_weather;
      // A root that is not a ViewGroup has no children to search, so the lookup returns null and
      // bind reports tv_weather as missing.
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      return new BottomViewWeatherBinding((ConstraintLayout) rootView, tvWeather);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
