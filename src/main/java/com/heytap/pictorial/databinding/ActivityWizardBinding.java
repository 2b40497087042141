/*
 * Binds a FrameLayout-rooted layout to four typed children: an app bar, a scroll view, a text view
 * and a toolbar. Both inflate overloads create the tree from one layout resource and pass it to
 * bind. bind looks up each child by id and only then calls the private constructor. A missing
 * child ends in a NullPointerException that names its resource. The fields are final and stay tied
 * to one view tree.
 */
package com.heytap.pictorial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.statement.COUIMaxHeightScrollView;
import com.garberex.appcompat.toolbar.COUIToolbar;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityWizardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final COUIMaxHeightScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final COUIToolbar toolbar;

  private ActivityWizardBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull COUIMaxHeightScrollView scrollView, @NonNull TextView titleText,
      @NonNull COUIToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies LayoutParams. Attaching is done by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(2131492909, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWizardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The lookups run in field order, and id keeps the last value tried. If the toolbar lookup
    // fails, id is still 2131297395 when the block is left, so that resource's name ends up in the
    // exception message.
    missingId: {
      id = 2131296270;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131297200;
      COUIMaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131297299;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297395;
      COUIToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other type throws a
      // ClassCastException.
      return new ActivityWizardBinding((FrameLayout) rootView, appBarLayout, scrollView, titleText,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
