/*
 * Wraps the detail_weak_service_button layout, whose root is itself a TextView, so bind does no
 * child lookups. It casts the given view and stores it both as the root and as tvDynamic. Both
 * inflate overloads pass their result to bind.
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

public final class DetailWeakServiceButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, not a child of it.
   */
  @NonNull
  public final TextView tvDynamic;

  private DetailWeakServiceButtonBinding(@NonNull TextView rootView, @NonNull TextView tvDynamic) {
    this.rootView = rootView;
    this.tvDynamic = tvDynamic;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailWeakServiceButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailWeakServiceButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_weak_service_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailWeakServiceButtonBinding bind(@NonNull View rootView) {
    // Casting null never throws, so without this check a null root would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvDynamic = (TextView) rootView;

    return new DetailWeakServiceButtonBinding((TextView) rootView, tvDynamic);
  }
}
