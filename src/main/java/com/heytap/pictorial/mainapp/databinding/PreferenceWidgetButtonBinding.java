/*
 * Wraps the preference button layout, whose root view is itself the button, so getRoot and
 * buttonWidget return the same object. bind needs no id lookup; it only checks for null and casts.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;

public final class PreferenceWidgetButtonBinding implements ViewBinding {
  @NonNull
  private final COUIButton rootView;

  @NonNull
  public final COUIButton buttonWidget;

  private PreferenceWidgetButtonBinding(@NonNull COUIButton rootView,
      @NonNull COUIButton buttonWidget) {
    this.rootView = rootView;
    this.buttonWidget = buttonWidget;
  }

  @Override
  @NonNull
  public COUIButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceWidgetButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceWidgetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the button itself. Parent is only used
    // for layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.preference_widget_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceWidgetButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    COUIButton buttonWidget = (COUIButton) rootView;

    return new PreferenceWidgetButtonBinding((COUIButton) rootView, buttonWidget);
  }
}
