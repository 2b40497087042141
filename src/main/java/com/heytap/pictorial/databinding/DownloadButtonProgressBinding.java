/*
 * Exposes the progress layout's root as a plain View through the ViewBinding getRoot method, with
 * nothing else.
 */
package com.heytap.pictorial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DownloadButtonProgressBinding implements ViewBinding {
  @NonNull
  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
