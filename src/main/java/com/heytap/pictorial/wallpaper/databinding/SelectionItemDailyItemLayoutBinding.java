/*
 * Binds a layout made of a single round image view, which is both the root and the imageView
 * field. The inflate methods inflate without attaching, optionally add the view to the parent, and
 * hand it to bind, which does no child lookups.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.heytap.pictorial.wallpaper.R;

import androidx.viewbinding.ViewBinding;

public final class SelectionItemDailyItemLayoutBinding implements ViewBinding {
  @NonNull
  private final COUIRoundImageView rootView;

  @NonNull
  public final COUIRoundImageView imageView;

  private SelectionItemDailyItemLayoutBinding(@NonNull COUIRoundImageView rootView,
      @NonNull COUIRoundImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public COUIRoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionItemDailyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionItemDailyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attaching is done here rather than by the inflater; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.selection_item_daily_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionItemDailyItemLayoutBinding bind(@NonNull View rootView) {
    // There is no ID lookup that could fail first, so null is checked explicitly; the cast below
    // then throws ClassCastException for a root of another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    COUIRoundImageView imageView = (COUIRoundImageView) rootView;

    return new SelectionItemDailyItemLayoutBinding((COUIRoundImageView) rootView, imageView);
  }
}
