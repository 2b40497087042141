/*
 * Binds the show_permission_layout layout, a LinearLayout holding a RecyclerView and a TitleBar.
 * The inflate overloads inflate the layout and pass the root to bind. bind looks up mRecyclerView
 * and then normal_title_bar by id, and builds the binding only when both exist. A missing view
 * ends in a NullPointerException carrying the full resource name of the first missing id.
 */
package com.heytap.pictorial.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.details.R;

/**
 * Call getRoot() to get the root view of a layout.
 * The root view here is a {@link LinearLayout}.
 */
public final class ShowPermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TitleBar normalTitleBar;

  /**
   * Only bind calls this, after both views are found, so the public fields are never null.
   */
  private ShowPermissionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull TitleBar normalTitleBar) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.normalTitleBar = normalTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned root is the layout's own root.
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.show_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowPermissionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Because mRecyclerView is checked before normal_title_bar, a layout missing both reports
    // mRecyclerView.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.normal_title_bar;
      TitleBar normalTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (normalTitleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ShowPermissionLayoutBinding((LinearLayout) rootView, mRecyclerView,
          normalTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
