/*
 * Wraps the activity_looper_recycle_view_test layout and keeps direct references to its
 * LinearLayout root and its single ViewPager2. Both inflate overloads end in bind, which resolves
 * the pager by id and throws if it is absent, so any instance that exists has both fields set.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.heytap.pictorial.mainapp.R;

public final class ActivityLooperRecycleViewTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 looperRecycleViewLayout;

  /**
   * Private, so bind is the only way to get an instance; both fields are final and set once here.
   */
  private ActivityLooperRecycleViewTestBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 looperRecycleViewLayout) {
    this.rootView = rootView;
    this.looperRecycleViewLayout = looperRecycleViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLooperRecycleViewTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater so its layout params apply, but attaching is done by hand
   * afterwards; with attachToParent true and a null parent, addView throws.
   */
  @NonNull
  public static ActivityLooperRecycleViewTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_looper_recycle_view_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLooperRecycleViewTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.looper_recycle_view_layout;
      ViewPager2 looperRecycleViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (looperRecycleViewLayout == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a LinearLayout, before any
      // missing-view error.
      return new ActivityLooperRecycleViewTestBinding((LinearLayout) rootView,
          looperRecycleViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
