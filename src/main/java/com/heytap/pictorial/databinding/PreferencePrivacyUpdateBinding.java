/*
 * View binding whose root is a COUIDefaultTopTips view; getRoot returns it with that type, and no
 * other views are held.
 */
package com.heytap.pictorial.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garberex.appcompat.tips.def.COUIDefaultTopTips;

public final class PreferencePrivacyUpdateBinding implements ViewBinding {
  @NonNull
  private COUIDefaultTopTips rootView;

  @Override
  @NonNull
  public COUIDefaultTopTips getRoot() {
    return rootView;
  }
}
