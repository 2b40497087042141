/*
 * Binds the delay_float_window_expand layout. inflate builds the tree and passes its root to bind,
 * which looks up content_panel, icon, iv_delete and name under the root in that order. The root is
 * cast to RelativeLayout only after all four are found. A failed lookup breaks out of the labeled
 * block with id left on that view, and the exception reports its resource name.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.R;

public final class DelayFloatWindowExpandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView name;

  private DelayFloatWindowExpandBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentPanel, @NonNull ImageView icon, @NonNull ImageView ivDelete,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
    this.icon = icon;
    this.ivDelete = ivDelete;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelayFloatWindowExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelayFloatWindowExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attachToRoot is false lets parent supply the root's layout params and
    // keeps the inflated root as the returned view. Attaching, if asked for, happens afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.delay_float_window_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelayFloatWindowExpandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content_panel;
      LinearLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.icon;
      // icon and iv_delete are both ImageView, so only their ids tell them apart. If the two ids
      // were swapped in the layout, each field would be bound to the other view with no error.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails only here, after every child lookup has passed,
      // with ClassCastException.
      return new DelayFloatWindowExpandBinding((RelativeLayout) rootView, contentPanel, icon,
          ivDelete, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
