/*
 * Binds the debug_test_show resource, whose whole layout is a single TextView. bind casts the
 * given root to TextView and stores it both as the root and as the testShow field. No child lookup
 * is needed, so the missing-view path used by multi-view bindings does not exist here.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;

public final class DebugTestShowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same TextView as the private root, so getRoot and testShow return one object.
   */
  @NonNull
  public final TextView testShow;

  private DebugTestShowBinding(@NonNull TextView rootView, @NonNull TextView testShow) {
    this.rootView = rootView;
    this.testShow = testShow;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugTestShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugTestShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.debug_test_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugTestShowBinding bind(@NonNull View rootView) {
    // The only failure check. A null view throws with the parameter name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done, because the root itself is the text view. A root of another type throws
    // ClassCastException.
    TextView testShow = (TextView) rootView;

    return new DebugTestShowBinding((TextView) rootView, testShow);
  }
}
