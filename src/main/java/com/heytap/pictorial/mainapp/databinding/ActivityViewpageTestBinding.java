/*
 * Wraps the viewpage test layout, exposing its LinearLayout root and a ViewPager2 found by id.
 * Both inflate overloads end in bind, which fails with a NullPointerException naming the resource
 * when the pager is missing.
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

/** Binding for ActivityViewpageTestBinding. */
public final class ActivityViewpageTestBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final ViewPager2 viewPagerLayout;

  private ActivityViewpageTestBinding(
      @NonNull LinearLayout rootView, @NonNull ViewPager2 viewPagerLayout) {
    this.rootView = rootView;
    this.viewPagerLayout = viewPagerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Inflates, binds to the view. */
  @NonNull
  public static ActivityViewpageTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  /** Inflates, binds to the view. */
  @NonNull
  public static ActivityViewpageTestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached; attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.activity_viewpage_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Bind view. */
  @NonNull
  public static ActivityViewpageTestBinding bind(@NonNull View rootView) {
    int id;
    // A missing pager breaks out of this block with id still set, skipping construction.
    missingId:
    {
      id = R.id.viewPager_layout;
      ViewPager2 viewPagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other type throws ClassCastException.
      return new ActivityViewpageTestBinding((LinearLayout) rootView, viewPagerLayout);
    }
    // Maps the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
