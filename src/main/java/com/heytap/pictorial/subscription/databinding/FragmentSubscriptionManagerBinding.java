/*
 * Gives typed access to the two children of the fragment_subscription_manager layout, a subscribe
 * recycler list and a title bar, under a LinearLayout root. inflate builds the tree and passes its
 * root to bind, which returns an instance only when both children are found.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.subscription.R;
import com.heytap.pictorial.subscription.ui.manager.SubscribeRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSubscriptionManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubscribeRecyclerView rvContent;

  @NonNull
  public final TitleBar toolbar;

  private FragmentSubscriptionManagerBinding(@NonNull LinearLayout rootView,
      @NonNull SubscribeRecyclerView rvContent, @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root, which bind needs;
    // attaching, if asked for, happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_subscription_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionManagerBinding bind(@NonNull View rootView) {
    int id;
    // With two lookups, a layout lacking both rv_content and toolbar reports rv_content, since the
    // break happens before id moves on.
    missingId: {
      id = R.id.rv_content;
      SubscribeRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException.
      return new FragmentSubscriptionManagerBinding((LinearLayout) rootView, rvContent, toolbar);
    }
    // The resource name has the package:id/entry form, for example ending in id/toolbar when only
    // the title bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
