/*
 * Wraps the fragment_guide_setting layout, whose root is a LinearLayout, in a typed holder. Either
 * inflate overload builds the view from the layout and hands it to bind, which casts the root and
 * stores it. The root also serves as the fragmentGuideLinearlayout field, so bind does no child
 * lookup.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentGuideSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final LinearLayout fragmentGuideLinearlayout;

  private FragmentGuideSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentGuideLinearlayout) {
    this.rootView = rootView;
    this.fragmentGuideLinearlayout = fragmentGuideLinearlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. When asked, the root is added by hand afterward,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guide_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideSettingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    LinearLayout fragmentGuideLinearlayout = (LinearLayout) rootView;

    return new FragmentGuideSettingBinding((LinearLayout) rootView, fragmentGuideLinearlayout);
  }
}
