/*
 * Binds the layout_multi_func_button layout, a FrameLayout holding one
 * PictorialInstallLoadProgressBtn. The inflate overloads inflate that layout and pass the root to
 * bind. bind looks up progress_button and either builds the binding or throws with the resource
 * name of the missing id. The binding holds only the root and that button.
 */
package com.heytap.pictorial.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.widget.PictorialInstallLoadProgressBtn;
import com.heytap.pictorial.details.R;

/**
 * Call getRoot() to get the root view of a layout.
 * The root view here is a {@link FrameLayout}.
 */
public final class LayoutSelraTorButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PictorialInstallLoadProgressBtn progressButton;

  private LayoutSelraTorButtonBinding(@NonNull FrameLayout rootView,
      @NonNull PictorialInstallLoadProgressBtn progressButton) {
    this.rootView = rootView;
    this.progressButton = progressButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelraTorButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelraTorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind expects this layout to have a FrameLayout root and a progress_button child; a change to
    // either makes bind throw. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_multi_func_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelraTorButtonBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break always reports progress_button.
    missingId: {
      id = R.id.progress_button;
      PictorialInstallLoadProgressBtn progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LayoutSelraTorButtonBinding((FrameLayout) rootView, progressButton);
    }
    // The full resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
