/*
 * Binds the layout_footer_error_server layout: a FrameLayout root that must hold a TextView with
 * id footer_item_hint. Both inflate overloads produce the tree, may attach it to a parent, and
 * call bind. bind finds the text view and wraps it in a new instance, or throws a
 * NullPointerException naming the missing id.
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

public final class LayoutFooterErrorServerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView footerItemHint;

  private LayoutFooterErrorServerBinding(@NonNull FrameLayout rootView,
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
  public static LayoutFooterErrorServerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes produce no LayoutParams and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterErrorServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; with attachToParent true it must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_footer_error_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterErrorServerBinding bind(@NonNull View rootView) {
    TextView footerItemHint = ViewBindings.findChildViewById(rootView, R.id.footer_item_hint);
    if (footerItemHint == null) {
      // There is a single required view, so its id is named directly in the failure message as
      // package:type/entry.
      String missingId =
          rootView.getResources().getResourceName(R.id.footer_item_hint);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the root is not a FrameLayout.
    return new LayoutFooterErrorServerBinding((FrameLayout) rootView, footerItemHint);
  }
}
