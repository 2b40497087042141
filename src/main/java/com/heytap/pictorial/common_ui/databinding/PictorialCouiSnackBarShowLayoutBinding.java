/*
 * Binds the pictorial_coui_snack_bar_show_layout layout, whose root is a COUISnackBar from the
 * common_ui package, and which has no child fields. Both inflate overloads end in bind, which only
 * checks the root and casts it.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.COUISnackBar;
import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;

public final class PictorialCouiSnackBarShowLayoutBinding implements ViewBinding {
  @NonNull
  private final COUISnackBar rootView;

  private PictorialCouiSnackBarShowLayoutBinding(@NonNull COUISnackBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public COUISnackBar getRoot() {
    return rootView;
  }

  @NonNull
  public static PictorialCouiSnackBarShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictorialCouiSnackBarShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the COUISnackBar root rather than the parent.
    View root = inflater.inflate(R.layout.pictorial_coui_snack_bar_show_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictorialCouiSnackBarShowLayoutBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a null root is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type fails here with ClassCastException.
    return new PictorialCouiSnackBarShowLayoutBinding((COUISnackBar) rootView);
  }
}
