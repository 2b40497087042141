/*
 * Gives typed access to the views of the lockscreen subscription state layout. The root is a
 * RelativeLayout holding a state title and description, a Lottie animation view, a TextView
 * button, a content LinearLayout and a loading LinearLayout with its own text. Both inflate
 * overloads end in bind. bind resolves every child by id in a fixed order and builds the binding
 * only when all seven are found. The first absent view ends the search, and its resource name goes
 * into the NullPointerException message.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.wallpaper.R;

public final class LockscreenSubscriptionStateLayoutBinding implements ViewBinding {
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
  public final TextView tvStateDesc;

  @NonNull
  public final TextView tvStateTitle;

  private LockscreenSubscriptionStateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnState, @NonNull LottieAnimationView ivState,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llLoading,
      @NonNull TextView nearLoadingText, @NonNull TextView tvStateDesc,
      @NonNull TextView tvStateTitle) {
    this.rootView = rootView;
    this.btnState = btnState;
    this.ivState = ivState;
    this.llContent = llContent;
    this.llLoading = llLoading;
    this.nearLoadingText = nearLoadingText;
    this.tvStateDesc = tvStateDesc;
    this.tvStateTitle = tvStateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockscreenSubscriptionStateLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockscreenSubscriptionStateLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so a non-null parent only supplies layout params and the
    // explicit addView does the attaching. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.lockscreen_subscription_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockscreenSubscriptionStateLayoutBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so a missing view can be reported by name.
    int id;
    // Each step sets id before searching, so when a break leaves the block, id still names the
    // view that was not found. Views after that one are never looked up. For example, if
    // ll_content is absent, the exception names ll_content and ll_loading is never searched.
    missingId: {
      id = R.id.btn_state;
      TextView btnState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnState == null) {
        break missingId;
      }

      id = R.id.iv_state;
      LottieAnimationView ivState = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.near_loading_text;
      TextView nearLoadingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nearLoadingText == null) {
        break missingId;
      }

      id = R.id.tv_state_desc;
      TextView tvStateDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStateDesc == null) {
        break missingId;
      }

      id = R.id.tv_state_title;
      TextView tvStateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStateTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; binding a view of another type throws
      // ClassCastException here rather than the missing-view exception.
      return new LockscreenSubscriptionStateLayoutBinding((RelativeLayout) rootView, btnState,
          ivState, llContent, llLoading, nearLoadingText, tvStateDesc, tvStateTitle);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
