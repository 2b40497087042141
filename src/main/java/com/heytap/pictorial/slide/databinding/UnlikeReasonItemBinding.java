/*
 * Exposes the single TextView, id tv_unlike_reason, of the unlike_reason_item layout together with
 * its LinearLayout root. inflate builds the layout and passes its root to bind. bind can also be
 * called on a root inflated elsewhere; it checks that the TextView exists below that root and
 * either wraps both views or throws.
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

public final class UnlikeReasonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUnlikeReason;

  private UnlikeReasonItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUnlikeReason) {
    this.rootView = rootView;
    this.tvUnlikeReason = tvUnlikeReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlikeReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlikeReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for addView. Passing false to the inflater
    // keeps its return value the root, which bind expects.
    View root = inflater.inflate(R.layout.unlike_reason_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlikeReasonItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.tv_unlike_reason;
      TextView tvUnlikeReason = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlikeReason == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws before any binding exists.
      return new UnlikeReasonItemBinding((LinearLayout) rootView, tvUnlikeReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
