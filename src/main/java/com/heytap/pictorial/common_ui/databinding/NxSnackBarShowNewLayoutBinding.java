/*
 * Binds the nx_snack_bar_show_new_layout layout, whose root is the NearSnackBar in the common_ui
 * package, not the one in common_ui.widget, and which has no child fields. bind only checks the
 * root and casts it.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.NearSnackBar;
import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;

public final class NxSnackBarShowNewLayoutBinding implements ViewBinding {
  @NonNull
  private final NearSnackBar rootView;

  private NxSnackBarShowNewLayoutBinding(@NonNull NearSnackBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NearSnackBar getRoot() {
    return rootView;
  }

  @NonNull
  public static NxSnackBarShowNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxSnackBarShowNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated root itself.
    View root = inflater.inflate(R.layout.nx_snack_bar_show_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxSnackBarShowNewLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this gives an immediate NullPointerException that
    // names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new NxSnackBarShowNewLayoutBinding((NearSnackBar) rootView);
  }
}
