/*
 * Binds the policy_top_view layout, which has a RelativeLayout root, to its single required
 * top-tips child. Either inflate overload ends in bind, which looks up policy_top_view by ID. If
 * the child is absent, bind throws an exception that names the missing resource.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberex.appcompat.chip.PictorialCOUISettingTopTips;
import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PolicyTopViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PictorialCOUISettingTopTips policyTopView;

  private PolicyTopViewBinding(@NonNull RelativeLayout rootView,
      @NonNull PictorialCOUISettingTopTips policyTopView) {
    this.rootView = rootView;
    this.policyTopView = policyTopView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back unattached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.policy_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyTopViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers only the descendants of rootView, so the root itself cannot carry this
      // ID.
      id = R.id.policy_top_view;
      PictorialCOUISettingTopTips policyTopView = ViewBindings.findChildViewById(rootView, id);
      if (policyTopView == null) {
        break missingId;
      }

      // This cast requires the bound root to be a RelativeLayout, and it runs only after the child
      // has been found.
      return new PolicyTopViewBinding((RelativeLayout) rootView, policyTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
