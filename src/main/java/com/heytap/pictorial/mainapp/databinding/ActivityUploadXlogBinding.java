/*
 * Binds the upload xlog layout: a LinearLayout root with a fragment container and a TitleBar, both
 * required. bind checks them in that order and stops at the first missing one, reporting its
 * resource name in a NullPointerException; both inflate overloads end up there.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.mainapp.R;

/** Binding for ActivityUploadXlogBinding. */
public final class ActivityUploadXlogBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final FragmentContainerView fragmentContainer;

  @NonNull public final TitleBar titleBar;

  private ActivityUploadXlogBinding(
      @NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Inflates, binds to the view. */
  @NonNull
  public static ActivityUploadXlogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the view is returned unattached.
    return inflate(inflater, null, false);
  }

  /** Inflates, binds to the view. */
  @NonNull
  public static ActivityUploadXlogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when asked; true with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.activity_upload_xlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Bind view. */
  @NonNull
  public static ActivityUploadXlogBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // The fragment container is checked first, so if both views are missing the error names
      // fragment_container.
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // A constructor call is reached only after both lookups succeed, so neither field is ever
      // null.
      return new ActivityUploadXlogBinding((LinearLayout) rootView, fragmentContainer, titleBar);
    }
    // Reached only by a break; id still holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
