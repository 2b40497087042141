/*
 * Wraps the detail_weak_service_button_video layout, which is a lone TextView. bind casts that
 * view and keeps it as the root and again as tvDynamic, so no ID lookup can fail. The inflate
 * overloads build the view and defer to bind.
 */
package com.heytap.pictorial.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.heytap.pictorial.details.R;

public final class DetailWeakServiceButtonVideoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same instance as rootView; getRoot and this field return one view.
   */
  @NonNull
  public final TextView tvDynamic;

  private DetailWeakServiceButtonVideoBinding(@NonNull TextView rootView,
      @NonNull TextView tvDynamic) {
    this.rootView = rootView;
    this.tvDynamic = tvDynamic;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailWeakServiceButtonVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailWeakServiceButtonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. When attachToParent is true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.detail_weak_service_button_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailWeakServiceButtonVideoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView tvDynamic = (TextView) rootView;

    return new DetailWeakServiceButtonVideoBinding((TextView) rootView, tvDynamic);
  }
}
