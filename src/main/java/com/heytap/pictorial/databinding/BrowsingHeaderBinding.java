/*
 * Implements ViewBinding whose root is one TextView, returned unchanged by getRoot from rootView.
 */
package com.heytap.pictorial.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BrowsingHeaderBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
