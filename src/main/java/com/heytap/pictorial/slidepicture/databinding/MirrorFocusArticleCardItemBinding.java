/*
 * Wraps the card item layout, whose ConstraintLayout root has no referenced child views, so the
 * binding holds only the root. Both inflate overloads funnel into bind, which just checks the root
 * and casts it.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.heytap.pictorial.slidepicture.R;

public final class MirrorFocusArticleCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MirrorFocusArticleCardItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MirrorFocusArticleCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MirrorFocusArticleCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mirror_focus_article_card_item, parent, false);
    // Attaching is done by hand after inflating with attach false, so parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MirrorFocusArticleCardItemBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is what rejects a null root. A root that
    // is not a ConstraintLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MirrorFocusArticleCardItemBinding((ConstraintLayout) rootView);
  }
}
