/*
 * Gives typed access to the unlike_reason_item_arrow layout, whose LinearLayout root must contain
 * a TextView with id tv_unlike_reason. Both inflate methods inflate that layout and hand its root
 * to bind. bind finds the TextView among the root's children and throws if it is absent, so the
 * tvUnlikeReason field of a returned binding is never null.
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

public final class UnlikeReasonItemArrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUnlikeReason;

  private UnlikeReasonItemArrowBinding(@NonNull LinearLayout rootView,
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
  public static UnlikeReasonItemArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlikeReasonItemArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the layout root itself, not the parent. Attaching
    // is then done by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.unlike_reason_item_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlikeReasonItemArrowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.tv_unlike_reason;
      TextView tvUnlikeReason = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlikeReason == null) {
        break missingId;
      }

      // Reached only when the TextView was found; the root must be a LinearLayout or this cast
      // throws.
      return new UnlikeReasonItemArrowBinding((LinearLayout) rootView, tvUnlikeReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
