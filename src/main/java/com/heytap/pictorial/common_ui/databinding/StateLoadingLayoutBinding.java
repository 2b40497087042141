/*
 * Holds typed references into the state_loading_layout tree: the LinearLayout root, exposed a
 * second time as llLoading, plus a LoadingView and a TextView beneath it. The inflate overloads
 * build the tree and hand it to bind, which can also take a tree built elsewhere. bind checks both
 * children by id and throws if either is absent, so a returned binding has all fields set.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.R;
import com.heytap.pictorial.common_ui.view.LoadingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StateLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, so llLoading and getRoot() return the same view.
   */
  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LoadingView nearColorLoading;

  @NonNull
  public final TextView nearLoadingText;

  private StateLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLoading, @NonNull LoadingView nearColorLoading,
      @NonNull TextView nearLoadingText) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.nearColorLoading = nearColorLoading;
    this.nearLoadingText = nearLoadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to give the root layout params; attaching happens explicitly below, and
    // the root returned by the inflater is the tree that gets bound.
    View root = inflater.inflate(R.layout.state_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateLoadingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view and reports its id below.
    int id;
    missingId: {
      // This cast throws ClassCastException when rootView is not a LinearLayout, before either
      // child lookup runs.
      LinearLayout llLoading = (LinearLayout) rootView;

      // If near_color_loading is missing, the block exits with id still holding it, so the error
      // names it even when near_loading_text is missing too.
      id = R.id.near_color_loading;
      LoadingView nearColorLoading = ViewBindings.findChildViewById(rootView, id);
      if (nearColorLoading == null) {
        break missingId;
      }

      id = R.id.near_loading_text;
      TextView nearLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (nearLoadingText == null) {
        break missingId;
      }

      return new StateLoadingLayoutBinding((LinearLayout) rootView, llLoading, nearColorLoading,
          nearLoadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
