/*
 * Binds the policy_dialog_layout, whose root FrameLayout is also exposed as flBg, together with a
 * required full-page statement view. inflate creates the tree and calls bind, which checks the one
 * child ID and throws if it is missing.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberex.appcompat.statement.COUIFullPageStatement;
import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PolicyDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final COUIFullPageStatement statementLayout;

  private PolicyDialogLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull COUIFullPageStatement statementLayout) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.statementLayout = statementLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams, and attaching is done separately, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.policy_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flBg needs no ID lookup: it is the root cast to FrameLayout, so flBg and getRoot() are the
      // same object, and a non-FrameLayout root throws here.
      FrameLayout flBg = (FrameLayout) rootView;

      id = R.id.statement_layout;
      // statement_layout is the only ID checked, so it is the only name the error path can report.
      COUIFullPageStatement statementLayout = ViewBindings.findChildViewById(rootView, id);
      if (statementLayout == null) {
        break missingId;
      }

      return new PolicyDialogLayoutBinding((FrameLayout) rootView, flBg, statementLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
