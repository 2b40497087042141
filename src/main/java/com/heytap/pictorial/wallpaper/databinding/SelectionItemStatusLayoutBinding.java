/*
 * Binds the selection status item: a ConstraintLayout root with a text view and a Lottie animation
 * view. bind looks up the text first, then the animation view, and returns a binding only when
 * both exist.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.wallpaper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectionItemStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadText;

  @NonNull
  public final LottieAnimationView loadView;

  private SelectionItemStatusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadText, @NonNull LottieAnimationView loadView) {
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
  public static SelectionItemStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the inflated root gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionItemStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView attaches only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.selection_item_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionItemStatusLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If load_text is missing, the block is left before load_view is searched, so the message
      // names load_text even when both are absent.
      id = R.id.load_text;
      TextView loadText = ViewBindings.findChildViewById(rootView, id);
      if (loadText == null) {
        break missingId;
      }

      id = R.id.load_view;
      LottieAnimationView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      // The root cast is deferred to here, so a root that is not a ConstraintLayout throws
      // ClassCastException only after both lookups pass.
      return new SelectionItemStatusLayoutBinding((ConstraintLayout) rootView, loadText, loadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
