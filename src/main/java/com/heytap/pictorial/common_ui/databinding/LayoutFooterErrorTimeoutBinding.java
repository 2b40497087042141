/*
 * Binds the layout_footer_error_timeout layout, whose FrameLayout root must contain the TextView
 * footer_item_hint. inflate creates the view tree, may add it to a parent, and passes the root on
 * to bind. bind performs the one lookup and returns a new instance, or throws a
 * NullPointerException naming the absent id.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFooterErrorTimeoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView footerItemHint;

  private LayoutFooterErrorTimeoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView footerItemHint) {
    this.rootView = rootView;
    this.footerItemHint = footerItemHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterErrorTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are built from the root's layout attributes and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterErrorTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so adding happens below; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_footer_error_timeout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterErrorTimeoutBinding bind(@NonNull View rootView) {
    TextView footerItemHint = ViewBindings.findChildViewById(rootView, R.id.footer_item_hint);
    if (footerItemHint == null) {
      // With only one view to find there is no id tracking; the message reports footer_item_hint
      // by its resource name.
      String missingId =
          rootView.getResources().getResourceName(R.id.footer_item_hint);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if bind receives a root that is not a FrameLayout.
    return new LayoutFooterErrorTimeoutBinding((FrameLayout) rootView, footerItemHint);
  }
}
