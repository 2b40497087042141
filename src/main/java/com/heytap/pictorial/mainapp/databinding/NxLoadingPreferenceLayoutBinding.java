/*
 * Wraps the nx_loading_preference_layout view tree: a COUICardListSelectedItemLayout root with
 * three text views and a COUILoadingView. inflate creates the tree and hands it to bind, which
 * resolves each child by id in a fixed order. bind either returns the finished binding or throws
 * for the first view it cannot find.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberex.appcompat.cardlist.COUICardListSelectedItemLayout;
import com.garberex.appcompat.progressbar.COUILoadingView;
import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NxLoadingPreferenceLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the view passed to bind, cast to COUICardListSelectedItemLayout.
   */
  @NonNull
  private final COUICardListSelectedItemLayout rootView;

  @NonNull
  public final TextView assignment;

  @NonNull
  public final COUILoadingView loadingView;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  private NxLoadingPreferenceLayoutBinding(@NonNull COUICardListSelectedItemLayout rootView,
      @NonNull TextView assignment, @NonNull COUILoadingView loadingView,
      @NonNull TextView summary, @NonNull TextView title) {
    this.rootView = rootView;
    this.assignment = assignment;
    this.loadingView = loadingView;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public COUICardListSelectedItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxLoadingPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxLoadingPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attaching is a separate
    // addView call, so passing attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.nx_loading_preference_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxLoadingPreferenceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several views are missing: the earliest
      // in this sequence wins.
      id = R.id.assignment;
      TextView assignment = ViewBindings.findChildViewById(rootView, id);
      if (assignment == null) {
        break missingId;
      }

      id = R.id.loadingView;
      COUILoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // summary and title use framework ids from android.R, not the app's R. The layout must
      // declare them as @android:id/summary and @android:id/title, or these lookups return null
      // and bind throws.
      id = android.R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the root view really is a COUICardListSelectedItemLayout; any other root
      // type throws ClassCastException here.
      return new NxLoadingPreferenceLayoutBinding((COUICardListSelectedItemLayout) rootView,
          assignment, loadingView, summary, title);
    }
    // Example: if loadingView is absent, id still holds R.id.loadingView, so that is the name in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
