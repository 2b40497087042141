/*
 * Inflates a layout with a RelativeLayout root and binds seven required descendants plus the root
 * itself into public final fields: four TextViews, a LottieAnimationView and two LinearLayouts.
 * bind checks them in field order and builds the holder only if all are found; otherwise it
 * throws, naming the first missing id. The root appears twice, as rootView and as
 * subSubscriptionStatRoot, and both refer to the same object.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.subscription.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSubscriptionStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnState;

  @NonNull
  public final LottieAnimationView ivState;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final TextView nearLoadingText;

  @NonNull
  public final RelativeLayout subSubscriptionStatRoot;

  @NonNull
  public final TextView tvStateDesc;

  @NonNull
  public final TextView tvStateTitle;

  private LayoutSubscriptionStateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnState, @NonNull LottieAnimationView ivState,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llLoading,
      @NonNull TextView nearLoadingText, @NonNull RelativeLayout subSubscriptionStatRoot,
      @NonNull TextView tvStateDesc, @NonNull TextView tvStateTitle) {
    this.rootView = rootView;
    this.btnState = btnState;
    this.ivState = ivState;
    this.llContent = llContent;
    this.llLoading = llLoading;
    this.nearLoadingText = nearLoadingText;
    this.subSubscriptionStatRoot = subSubscriptionStatRoot;
    this.tvStateDesc = tvStateDesc;
    this.tvStateTitle = tvStateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps layout params from parent without attaching. The addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_subscription_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id first. For example, if only near_loading_text is missing, the
      // first four checks pass, id becomes R.id.near_loading_text, and the exception names it.
      id = R.id.btn_state;
      TextView btnState = ViewBindings.findChildViewById(rootView, id);
      if (btnState == null) {
        break missingId;
      }

      id = R.id.iv_state;
      // The result is assigned to LottieAnimationView, so a view with this id but of another class
      // throws ClassCastException here rather than returning null.
      LottieAnimationView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.near_loading_text;
      TextView nearLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (nearLoadingText == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, because findChildViewById searches only
      // descendants. It cannot be null at this point; only a root that is not a RelativeLayout
      // makes this step fail.
      RelativeLayout subSubscriptionStatRoot = (RelativeLayout) rootView;

      id = R.id.tv_state_desc;
      TextView tvStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStateDesc == null) {
        break missingId;
      }

      id = R.id.tv_state_title;
      TextView tvStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTitle == null) {
        break missingId;
      }

      return new LayoutSubscriptionStateBinding((RelativeLayout) rootView, btnState, ivState,
          llContent, llLoading, nearLoadingText, subSubscriptionStatRoot, tvStateDesc, tvStateTitle);
    }
    // Reached only through a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
