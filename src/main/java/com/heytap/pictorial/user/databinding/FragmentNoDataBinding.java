/*
 * Inflates or binds the fragment_no_data layout and exposes its LinearLayout root, refresh text
 * and title bar. Either inflate form passes the inflated root to bind, which finds refresh first
 * and then the title bar, throwing on the first one missing, so a binding exists only with both
 * views present.
 */
package com.heytap.pictorial.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.user.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of fragment_no_data: the title bar and the refresh button.
 */
public final class FragmentNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind constructs this, once both required views are found.
   */
  private FragmentNoDataBinding(@NonNull LinearLayout rootView, @NonNull TextView refresh,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params still apply; attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoDataBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the thrown message names the one that failed.
    int id;
    // A break out of this labeled block skips the return and reaches the throw.
    missingId: {
      id = R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentNoDataBinding((LinearLayout) rootView, refresh, titleBar);
    }
    // The readable package:type/entry name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
