/*
 * View binding whose root is a single TextView; getRoot returns the private rootView field as
 * stored, without inflation, lookup or null check.
 */
package com.support.component.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout R.layout.coui_component_opensource_statement_article_body
 */
public final class CouiComponentOpensourceStatementArticleBodyBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
