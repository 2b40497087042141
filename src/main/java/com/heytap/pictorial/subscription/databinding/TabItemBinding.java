/*
 * Binds the tab_item layout, a ConstraintLayout root that is also exposed as clTabBg and that
 * holds one TextView with id tab_item. The inflate overloads produce the view tree and pass it to
 * bind, which fails if the text view is absent.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.subscription.R;

public final class TabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, set by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clTabBg;

  @NonNull
  public final TextView tabItem;

  private TabItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTabBg,
      @NonNull TextView tabItem) {
    this.rootView = rootView;
    this.clTabBg = clTabBg;
    this.tabItem = tabItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_item, parent, false);
    // Needs a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root before the lookup means a root of another type throws ClassCastException
      // rather than the missing-id error.
      ConstraintLayout clTabBg = (ConstraintLayout) rootView;

      id = R.id.tab_item;
      TextView tabItem = ViewBindings.findChildViewById(rootView, id);
      if (tabItem == null) {
        break missingId;
      }

      return new TabItemBinding((ConstraintLayout) rootView, clTabBg, tabItem);
    }
    // Only the tab_item lookup can break out of the block, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
