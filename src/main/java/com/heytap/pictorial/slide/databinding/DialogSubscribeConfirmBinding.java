/*
 * Binds the dialog_subscribe_confirm layout, a LinearLayout root holding two required TextViews,
 * btnSetStar and dialogTitle. Callers either inflate through inflate, which delegates to bind, or
 * call bind on an existing root. Either path yields a binding with both views set, or throws
 * NullPointerException naming the missing id.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.slide.R;

public final class DialogSubscribeConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSetStar;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Private, so both TextViews are always null-checked in bind before they are stored.
   */
  private DialogSubscribeConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSetStar, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.btnSetStar = btnSetStar;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent supplying only layout params. The optional addView below
    // is the only point where the view joins a hierarchy.
    View root = inflater.inflate(R.layout.dialog_subscribe_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribeConfirmBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order. If both views are absent, the error names btn_set_star, the
    // first one tried, and dialog_title is never searched for.
    missingId: {
      id = R.id.btn_set_star;
      TextView btnSetStar = ViewBindings.findChildViewById(rootView, id);
      if (btnSetStar == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed to bind is a LinearLayout.
      return new DialogSubscribeConfirmBinding((LinearLayout) rootView, btnSetStar, dialogTitle);
    }
    // Resolves id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
