/*
 * Binds the layout_footer_error_net layout, whose FrameLayout root must contain a TextView with id
 * footer_item_hint. inflate builds the tree, may add it to a parent, and passes the root to bind.
 * bind looks up that single view and either returns a new instance or throws a
 * NullPointerException naming the id.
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

public final class LayoutFooterErrorNetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView footerItemHint;

  private LayoutFooterErrorNetBinding(@NonNull FrameLayout rootView,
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
  public static LayoutFooterErrorNetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no LayoutParams from its layout attributes and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterErrorNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_footer_error_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterErrorNetBinding bind(@NonNull View rootView) {
    TextView footerItemHint = ViewBindings.findChildViewById(rootView, R.id.footer_item_hint);
    if (footerItemHint == null) {
      // With only one lookup the id is used directly, and the message names footer_item_hint in
      // package:type/entry form.
      String missingId =
          rootView.getResources().getResourceName(R.id.footer_item_hint);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException when the root is not a FrameLayout.
    return new LayoutFooterErrorNetBinding((FrameLayout) rootView, footerItemHint);
  }
}
