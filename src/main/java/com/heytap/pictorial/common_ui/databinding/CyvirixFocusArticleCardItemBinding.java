/*
 * Wraps the inflated card layout so callers get its root as a ConstraintLayout. Either inflate
 * overload creates the view detached, attaches it if asked, then hands it to bind, which only
 * checks for null and casts. The binding needs no child lookups.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.cyvirix_focus_article_card_item, which has no required children. mainRoot
 * and the root are the same view.
 */
public final class CyvirixFocusArticleCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainRoot;

  private CyvirixFocusArticleCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainRoot) {
    this.rootView = rootView;
    this.mainRoot = mainRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CyvirixFocusArticleCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyvirixFocusArticleCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params for the root here. Attaching is done
    // separately below, so the returned view is always the inflated root and never the parent.
    View root = inflater.inflate(R.layout.cyvirix_focus_article_card_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyvirixFocusArticleCardItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently. Without this check, a binding holding a null root could
    // be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with a ClassCastException.
    ConstraintLayout mainRoot = (ConstraintLayout) rootView;

    return new CyvirixFocusArticleCardItemBinding((ConstraintLayout) rootView, mainRoot);
  }
}
