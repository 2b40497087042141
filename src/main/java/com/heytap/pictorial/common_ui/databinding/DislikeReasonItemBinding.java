/*
 * Binds one row of the dislike_reason_item layout, a LinearLayout holding a single reason
 * TextView. Inflating with no parent, with a parent, or binding an existing root all pass through
 * bind, which either returns a binding whose two fields are non-null or throws naming the missing
 * id.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.R;

public final class DislikeReasonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUnlikeReason;

  private DislikeReasonItemBinding(@NonNull LinearLayout rootView,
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
  public static DislikeReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DislikeReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dislike_reason_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DislikeReasonItemBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_unlike_reason;
      TextView tvUnlikeReason = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlikeReason == null) {
        break missingId;
      }

      return new DislikeReasonItemBinding((LinearLayout) rootView, tvUnlikeReason);
    }
    // Reached only through the break above; getResourceName turns the int id into a name of the
    // form package:id/entry, here ending in id/tv_unlike_reason, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
