/*
 * Binds a layout whose root is itself a QuickOpenSnackBar, so the binding holds only that root and
 * looks up no children. inflate builds the root detached or, on request, adds it to the parent
 * before binding.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.R;
import com.heytap.pictorial.common_ui.snackbar.QuickOpenSnackBar;

import androidx.viewbinding.ViewBinding;

public final class QuickOpenSnackBarLayoutBinding implements ViewBinding {
  @NonNull
  private final QuickOpenSnackBar rootView;

  private QuickOpenSnackBarLayoutBinding(@NonNull QuickOpenSnackBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QuickOpenSnackBar getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickOpenSnackBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickOpenSnackBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quick_open_snack_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs the exact QuickOpenSnackBar type at runtime; a root of any other type fails the cast
   * below with ClassCastException.
   */
  @NonNull
  public static QuickOpenSnackBarLayoutBinding bind(@NonNull View rootView) {
    // A runtime guard in spite of the annotation: a null root fails here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new QuickOpenSnackBarLayoutBinding((QuickOpenSnackBar) rootView);
  }
}
