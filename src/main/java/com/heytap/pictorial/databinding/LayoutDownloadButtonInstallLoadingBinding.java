/*
 * View binding whose root is a single ImageView, returned from getRoot with no further child views
 * exposed.
 */
package com.heytap.pictorial.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutDownloadButtonInstallLoadingBinding implements ViewBinding {
  @NonNull
  private ImageView rootView;

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }
}
