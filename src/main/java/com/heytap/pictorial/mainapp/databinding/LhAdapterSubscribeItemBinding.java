/*
 * Holds the views of one subscription list entry: a left image, a centre column with title,
 * description and views text, and a COUIButton. inflate creates the entry's view tree and calls
 * bind. bind finds each child by id, casts it, and either builds the holder or throws an exception
 * naming the first missing id. lhSubscribeItemContainer is the root itself, so it and getRoot
 * return the same ConstraintLayout.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LhAdapterSubscribeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSubscribeLeft;

  /**
   * The cast in bind requires this view to be a COUIButton or a subclass of it.
   */
  @NonNull
  public final COUIButton lbSubscribeItem;

  /**
   * bind does not look this up by id; it assigns the root view.
   */
  @NonNull
  public final ConstraintLayout lhSubscribeItemContainer;

  @NonNull
  public final LinearLayout llSubscribeCenter;

  @NonNull
  public final TextView tvSubscribeItemDesc;

  @NonNull
  public final TextView tvSubscribeItemTitle;

  @NonNull
  public final TextView tvSubscribeItemViews;

  private LhAdapterSubscribeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSubscribeLeft, @NonNull COUIButton lbSubscribeItem,
      @NonNull ConstraintLayout lhSubscribeItemContainer, @NonNull LinearLayout llSubscribeCenter,
      @NonNull TextView tvSubscribeItemDesc, @NonNull TextView tvSubscribeItemTitle,
      @NonNull TextView tvSubscribeItemViews) {
    this.rootView = rootView;
    this.ivSubscribeLeft = ivSubscribeLeft;
    this.lbSubscribeItem = lbSubscribeItem;
    this.lhSubscribeItemContainer = lhSubscribeItemContainer;
    this.llSubscribeCenter = llSubscribeCenter;
    this.tvSubscribeItemDesc = tvSubscribeItemDesc;
    this.tvSubscribeItemTitle = tvSubscribeItemTitle;
    this.tvSubscribeItemViews = tvSubscribeItemViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static LhAdapterSubscribeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. The root is attached through
   * addView when attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static LhAdapterSubscribeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lh_adapter_subscribe_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LhAdapterSubscribeItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // id is set before each search, so a break carries the id of the failed lookup. If only
    // tv_subscribe_item_views is missing, the five earlier lookups succeed and the message names
    // it.
    missingId: {
      id = R.id.iv_subscribe_left;
      ImageView ivSubscribeLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribeLeft == null) {
        break missingId;
      }

      id = R.id.lb_subscribe_item;
      COUIButton lbSubscribeItem = (COUIButton) ViewBindings.findChildViewById(rootView, id);
      if (lbSubscribeItem == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the entry's root is not a ConstraintLayout.
      ConstraintLayout lhSubscribeItemContainer = (ConstraintLayout) rootView;

      id = R.id.ll_subscribe_center;
      LinearLayout llSubscribeCenter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSubscribeCenter == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_item_desc;
      TextView tvSubscribeItemDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_item_title;
      TextView tvSubscribeItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_item_views;
      TextView tvSubscribeItemViews = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeItemViews == null) {
        break missingId;
      }

      return new LhAdapterSubscribeItemBinding((ConstraintLayout) rootView, ivSubscribeLeft,
          lbSubscribeItem, lhSubscribeItemContainer, llSubscribeCenter, tvSubscribeItemDesc,
          tvSubscribeItemTitle, tvSubscribeItemViews);
    }
    // Builds the message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
