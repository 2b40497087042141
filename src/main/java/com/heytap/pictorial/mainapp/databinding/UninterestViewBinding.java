/*
 * Wraps the uninterest_view layout, a RelativeLayout root with two LinearLayouts and two
 * TextViews, and keeps typed, final references to them. Both inflate overloads end in bind, which
 * looks up each child in a fixed order and either builds the binding or throws with the first id
 * that is missing.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UninterestViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llUninterest;

  @NonNull
  public final LinearLayout llUninterestReason;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private UninterestViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llUninterest, @NonNull LinearLayout llUninterestReason,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.llUninterest = llUninterest;
    this.llUninterestReason = llUninterestReason;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UninterestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UninterestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and attaching happens
    // below. With attachToParent true, parent must be non-null, or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.uninterest_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UninterestViewBinding bind(@NonNull View rootView) {
    // On a missing child view, the id last looked up is reported.
    int id;
    missingId: {
      id = R.id.ll_uninterest;
      // findChildViewById searches the descendants of rootView, not rootView itself. A null result
      // leaves the labelled block with id still set to this lookup.
      LinearLayout llUninterest = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUninterest == null) {
        break missingId;
      }

      id = R.id.ll_uninterest_reason;
      LinearLayout llUninterestReason = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUninterestReason == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new UninterestViewBinding((RelativeLayout) rootView, llUninterest,
          llUninterestReason, tvCancel, tvConfirm);
    }
    // Example: if ll_uninterest is found but ll_uninterest_reason is not, id holds
    // R.id.ll_uninterest_reason here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
