/*
 * Binds the fragment_image_set_detail layout: a RelativeLayout root with a
 * SubscriptionStateLayout, a divider ImageView, a Space, a RecyclerView and a SwipeLoadingLayout.
 * The inflate overloads create the tree and pass its root to bind. bind looks up the five children
 * in a fixed order and throws a NullPointerException naming the first one not found, so no field
 * of a returned binding is null.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.refresh.SwipeLoadingLayout;
import com.heytap.pictorial.subscription.R;
import com.heytap.pictorial.subscription.view.SubscriptionStateLayout;

public final class FragmentImageSetDetailBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull public final SubscriptionStateLayout findMoreLayout;

  @NonNull public final ImageView ivLine;

  @NonNull public final Space spRemain;

  @NonNull public final RecyclerView subscriptionList;

  @NonNull public final SwipeLoadingLayout swipeLoading;

  private FragmentImageSetDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull SubscriptionStateLayout findMoreLayout, @NonNull ImageView ivLine,
      @NonNull Space spRemain, @NonNull RecyclerView subscriptionList,
      @NonNull SwipeLoadingLayout swipeLoading) {
    this.rootView = rootView;
    this.findMoreLayout = findMoreLayout;
    this.ivLine = ivLine;
    this.spRemain = spRemain;
    this.subscriptionList = subscriptionList;
    this.swipeLoading = swipeLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageSetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageSetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false returns the layout's own root for bind to cast; when attachToParent is
    // true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_set_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageSetDetailBinding bind(@NonNull View rootView) {
    // Tracks which of the five ids is being searched, so that a failure points at one specific
    // view.
    int id;
    missingId: {
      // Lookups run in this order: find_more_layout, iv_line, sp_remain, subscriptionList,
      // swipe_loading; if several are absent, only the earliest is reported.
      id = R.id.find_more_layout;
      SubscriptionStateLayout findMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (findMoreLayout == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.sp_remain;
      Space spRemain = ViewBindings.findChildViewById(rootView, id);
      if (spRemain == null) {
        break missingId;
      }

      // This id is spelled in camel case, unlike the others, and the field keeps that name
      // unchanged.
      id = R.id.subscriptionList;
      RecyclerView subscriptionList = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionList == null) {
        break missingId;
      }

      id = R.id.swipe_loading;
      SwipeLoadingLayout swipeLoading = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoading == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws if the bound root is of another type.
      return new FragmentImageSetDetailBinding((RelativeLayout) rootView, findMoreLayout, ivLine,
          spRemain, subscriptionList, swipeLoading);
    }
    // getResourceName converts the failing id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
