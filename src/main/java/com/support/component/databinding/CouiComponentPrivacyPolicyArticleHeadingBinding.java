/*
 * View binding whose root is one TextView; getRoot returns the private rootView field exactly as
 * stored, without inflation, lookup or null check.
 */
package com.support.component.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout R.layout.coui_component_privacy_policy_article_heading
 */
public final class CouiComponentPrivacyPolicyArticleHeadingBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
