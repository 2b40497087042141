/*
 * View binding exposing a single TextView root: getRoot returns the stored rootView field
 * unchanged, doing no inflation, lookup or null check.
 */
package com.support.component.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout R.layout.coui_component_privacy_policy_section_heading
 */
public final class CouiComponentPrivacyPolicySectionHeadingBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
