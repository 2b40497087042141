/*
 * Wraps the recommend_item_blank_section layout, which has no bound child views, so the binding
 * holds only its root. The inflate overloads inflate that layout and pass the result to bind.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.heytap.pictorial.wallpaper.R;

public final class RecommendItemBlankSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private RecommendItemBlankSectionBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemBlankSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemBlankSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.recommend_item_blank_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemBlankSectionBinding bind(@NonNull View rootView) {
    // There are no child ids to check here, so the only failure is a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RecommendItemBlankSectionBinding(rootView);
  }
}
