/*
 * View binding whose root is a PictorialBottomView; getRoot returns it with that type, so callers
 * can use it without casting.
 */
package com.heytap.pictorial.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.nearme.pictorialview.views.PictorialBottomView;

public final class PictorialBottomViewBinding implements ViewBinding {
  @NonNull
  private PictorialBottomView rootView;

  @Override
  @NonNull
  public PictorialBottomView getRoot() {
    return rootView;
  }
}
