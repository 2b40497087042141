/*
 * Binds the footer layout that holds a single hint text view. Either inflate method builds the
 * view tree and passes its root to bind, which looks up the hint view and wraps it and the root in
 * a holder of final references. If the hint view is not found, bind throws instead of returning.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.R;

public final class LayoutFooterNomoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView footerItemHint;

  private LayoutFooterNomoreBinding(@NonNull FrameLayout rootView, @NonNull TextView footerItemHint) {
    this.rootView = rootView;
    this.footerItemHint = footerItemHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterNomoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterNomoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters. Attaching is done by
    // hand below, so passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_footer_nomore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterNomoreBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found,
    // and the message below reports it.
    missingId: {
      id = R.id.footer_item_hint;
      TextView footerItemHint = ViewBindings.findChildViewById(rootView, id);
      if (footerItemHint == null) {
        break missingId;
      }

      return new LayoutFooterNomoreBinding((FrameLayout) rootView, footerItemHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
