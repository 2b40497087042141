/*
 * Binds one uninterest-reason row holding two reason texts, left and right, under a LinearLayout
 * root. inflate creates the row and passes it to bind. bind resolves both texts and returns the
 * holder, or throws a NullPointerException naming the first missing id.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UninterestReasonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReasonLeft;

  @NonNull
  public final TextView tvReasonRight;

  private UninterestReasonItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReasonLeft, @NonNull TextView tvReasonRight) {
    this.rootView = rootView;
    this.tvReasonLeft = tvReasonLeft;
    this.tvReasonRight = tvReasonRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UninterestReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UninterestReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent supplies layout params only; with attachToParent true the
    // row is then added, which needs a non-null parent.
    View root = inflater.inflate(R.layout.uninterest_reason_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UninterestReasonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_reason_left;
      TextView tvReasonLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonLeft == null) {
        break missingId;
      }

      // This is reached only once tv_reason_left is found, so a row missing both texts reports
      // tv_reason_left.
      id = R.id.tv_reason_right;
      TextView tvReasonRight = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonRight == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new UninterestReasonItemBinding((LinearLayout) rootView, tvReasonLeft, tvReasonRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
