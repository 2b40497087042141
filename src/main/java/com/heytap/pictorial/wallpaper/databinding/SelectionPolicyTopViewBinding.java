/*
 * Holds typed references to the views of the selection_policy_top_view layout, whose root is a
 * rounded frame containing a tip view. Both inflate overloads inflate the layout and pass it to
 * bind, or callers can call bind on a view they already hold. bind looks up the tip view, throws a
 * NullPointerException naming the missing ID if it is absent, and otherwise builds an immutable
 * holder.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberex.appcompat.chip.PictorialCOUIDefaultTopTips;
import com.garberex.appcompat.poplist.RoundFrameLayout;
import com.heytap.pictorial.wallpaper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectionPolicyTopViewBinding implements ViewBinding {
  /**
   * This is the same object as bottomContainerLayout, because bind passes the root view for both.
   */
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final RoundFrameLayout bottomContainerLayout;

  @NonNull
  public final PictorialCOUIDefaultTopTips policyTipView;

  private SelectionPolicyTopViewBinding(@NonNull RoundFrameLayout rootView,
      @NonNull RoundFrameLayout bottomContainerLayout,
      @NonNull PictorialCOUIDefaultTopTips policyTipView) {
    this.rootView = rootView;
    this.bottomContainerLayout = bottomContainerLayout;
    this.policyTipView = policyTipView;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionPolicyTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionPolicyTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent's layout parameters
    // without adding the view. The add happens below and only when requested, so a true flag also
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.selection_policy_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionPolicyTopViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RoundFrameLayout bottomContainerLayout = (RoundFrameLayout) rootView;

      id = R.id.policy_tip_view;
      PictorialCOUIDefaultTopTips policyTipView = ViewBindings.findChildViewById(rootView, id);
      if (policyTipView == null) {
        break missingId;
      }

      return new SelectionPolicyTopViewBinding((RoundFrameLayout) rootView, bottomContainerLayout,
          policyTipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
