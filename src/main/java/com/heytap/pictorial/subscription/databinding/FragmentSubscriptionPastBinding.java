/*
 * Wraps the inflated fragment_subscription_past layout: a CoordinatorLayout root plus eight typed
 * child views that are found once and kept in final fields. Callers get an instance in one of two
 * ways. Either of the two inflate overloads builds the view tree and ends in bind, or a caller
 * passes an already inflated root straight to bind. bind looks up every child in a fixed order and
 * throws on the first one that is absent, so a returned instance always has all of its fields set.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.subscription.R;
import com.heytap.pictorial.subscription.ui.manager.NestCollapsingToolbarLayout;
import com.heytap.pictorial.subscription.ui.manager.SubscribeRecyclerView;

public final class FragmentSubscriptionPastBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as CoordinatorLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView btnSubscription;

  @NonNull
  public final NestCollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final SubscribeRecyclerView rvList;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvSubscriptionContent;

  @NonNull
  public final TextView tvSubscriptionTitle;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private FragmentSubscriptionPastBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView btnSubscription,
      @NonNull NestCollapsingToolbarLayout collapsingLayout, @NonNull ImageView ivTopBg,
      @NonNull SubscribeRecyclerView rvList, @NonNull TitleBar toolbar,
      @NonNull TextView tvSubscriptionContent, @NonNull TextView tvSubscriptionTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubscription = btnSubscription;
    this.collapsingLayout = collapsingLayout;
    this.ivTopBg = ivTopBg;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvSubscriptionContent = tvSubscriptionContent;
    this.tvSubscriptionTitle = tvSubscriptionTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionPastBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when the caller asks for it, so the parent only supplies
    // layout params; attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_subscription_past, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionPastBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path, with
    // id still holding the failing resource ID.
    missingId: {
      // Lookups run in field order and stop at the first null. For example, if both appbar and
      // toolbar are absent, only appbar is named in the exception.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_subscription;
      TextView btnSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscription == null) {
        break missingId;
      }

      id = R.id.collapsing_layout;
      NestCollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.rv_list;
      SubscribeRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_subscription_content;
      TextView tvSubscriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionContent == null) {
        break missingId;
      }

      id = R.id.tv_subscription_title;
      TextView tvSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a CoordinatorLayout, even when
      // every child was found.
      return new FragmentSubscriptionPastBinding((CoordinatorLayout) rootView, appbar,
          btnSubscription, collapsingLayout, ivTopBg, rvList, toolbar, tvSubscriptionContent,
          tvSubscriptionTitle);
    }
    // Reached only through a break, so id is the ID of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
