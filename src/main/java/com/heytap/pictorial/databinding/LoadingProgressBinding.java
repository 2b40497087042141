/*
 * View binding holding only a RelativeLayout root, which getRoot returns; no child views are
 * exposed here.
 */
package com.heytap.pictorial.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LoadingProgressBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
