/*
 * Gives typed access to the views of the fragment_image_set_list layout: a state layout, a line
 * image, a spacer and a recycler list under a RelativeLayout root. Both inflate overloads end in
 * bind, which looks up each child by id and either returns an instance with every field set or
 * throws, so no field is left null.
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
import androidx.recyclerview.widget.InnerColorRecyclerView;

import com.heytap.pictorial.subscription.R;
import com.heytap.pictorial.subscription.view.SubscriptionStateLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentImageSetListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SubscriptionStateLayout findMoreLayout;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final Space spRemain;

  @NonNull
  public final InnerColorRecyclerView subscriptionList;

  /**
   * Private, so instances come only from bind, after all four children have been found.
   */
  private FragmentImageSetListBinding(@NonNull RelativeLayout rootView,
      @NonNull SubscriptionStateLayout findMoreLayout, @NonNull ImageView ivLine,
      @NonNull Space spRemain, @NonNull InnerColorRecyclerView subscriptionList) {
    this.rootView = rootView;
    this.findMoreLayout = findMoreLayout;
    this.ivLine = ivLine;
    this.spRemain = spRemain;
    this.subscriptionList = subscriptionList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageSetListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageSetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflating with true would return the
    // parent instead of the layout root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.fragment_image_set_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageSetListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw below, and id still holds the id that
    // failed; in this order, a layout missing both iv_line and sp_remain reports iv_line.
    missingId: {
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

      id = R.id.subscriptionList;
      InnerColorRecyclerView subscriptionList = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionList == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new FragmentImageSetListBinding((RelativeLayout) rootView, findMoreLayout, ivLine,
          spRemain, subscriptionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
