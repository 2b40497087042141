/*
 * Holds the views of the add_subscription_footer layout: a ConstraintLayout root containing the
 * load_text TextView and the load_view COUILoadingView. Callers create the binding with inflate,
 * which inflates the layout unattached, optionally adds it to the parent, then calls bind. bind
 * alone serves a root that is already inflated. Both children must exist, otherwise bind throws
 * with the name of the missing ID.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garberex.appcompat.progressbar.COUILoadingView;
import com.heytap.pictorial.subscription.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddSubscriptionFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadText;

  @NonNull
  public final COUILoadingView loadView;

  private AddSubscriptionFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadText, @NonNull COUILoadingView loadView) {
    this.rootView = rootView;
    this.loadText = loadText;
    this.loadView = loadView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSubscriptionFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSubscriptionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the footer root; parent only supplies layout
    // params until the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.add_subscription_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSubscriptionFooterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its ID.
    int id;
    // load_text is checked before load_view, so when both are missing the exception names
    // load_text.
    missingId: {
      id = R.id.load_text;
      TextView loadText = ViewBindings.findChildViewById(rootView, id);
      if (loadText == null) {
        break missingId;
      }

      id = R.id.load_view;
      COUILoadingView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other type raises
      // ClassCastException.
      return new AddSubscriptionFooterBinding((ConstraintLayout) rootView, loadText, loadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
