/*
 * Gives typed access to the subscription layout: a RelativeLayout root holding one GridView found
 * by id. Both inflate overloads go through bind, which throws NullPointerException with the
 * resource name if the grid is absent.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.mainapp.R;

/** Binding for ActivitySubscriptionBinding. */
public final class ActivitySubscriptionBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull public final GridView idGridView;

  private ActivitySubscriptionBinding(
      @NonNull RelativeLayout rootView, @NonNull GridView idGridView) {
    this.rootView = rootView;
    this.idGridView = idGridView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /** Inflates, binds to the view. */
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the view unattached, with no parent to resolve its layout params.
    return inflate(inflater, null, false);
  }

  /** Inflates, binds to the view. */
  @NonNull
  public static ActivitySubscriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params; attaching is done separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Bind view. */
  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the lookup so the code after the block knows which view was missing.
    missingId:
    {
      id = R.id.id_gridView;
      GridView idGridView = ViewBindings.findChildViewById(rootView, id);
      if (idGridView == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivitySubscriptionBinding((RelativeLayout) rootView, idGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
