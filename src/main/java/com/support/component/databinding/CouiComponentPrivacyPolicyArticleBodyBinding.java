/*
 * View binding with a single TextView root: getRoot hands back the stored rootView field directly,
 * with no inflation, lookup or null check.
 */
package com.support.component.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout R.layout.coui_component_privacy_policy_article_body
 */
public final class CouiComponentPrivacyPolicyArticleBodyBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
