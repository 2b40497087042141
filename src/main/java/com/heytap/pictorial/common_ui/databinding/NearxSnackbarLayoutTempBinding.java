/*
 * Binds the nearx_snackbar_layout_temp layout, whose root is the NearSnackBar from the
 * common_ui.widget package, and which has no child fields. inflate produces the root, and bind
 * only checks it and casts it.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.R;
import com.heytap.pictorial.common_ui.widget.NearSnackBar;

import androidx.viewbinding.ViewBinding;

public final class NearxSnackbarLayoutTempBinding implements ViewBinding {
  @NonNull
  private final NearSnackBar rootView;

  private NearxSnackbarLayoutTempBinding(@NonNull NearSnackBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NearSnackBar getRoot() {
    return rootView;
  }

  @NonNull
  public static NearxSnackbarLayoutTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearxSnackbarLayoutTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nearx_snackbar_layout_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearxSnackbarLayoutTempBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is caught here with the argument name
    // as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done, so the only failure left is a ClassCastException for a root of
    // another type.
    return new NearxSnackbarLayoutTempBinding((NearSnackBar) rootView);
  }
}
