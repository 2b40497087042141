/*
 * Binds the item_subscription_general_group_past layout: a ConstraintLayout root holding three
 * TextViews, an ImageView, a nested ConstraintLayout and a plain View. Both inflate overloads end
 * in bind, which resolves all six children in field order. bind fails with a NullPointerException
 * naming the first child it cannot find, so a returned binding never has an unset field. Callers
 * reach the children through the public final fields and the root through getRoot.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.subscription.R;

public final class ItemSubscriptionGeneralGroupPastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subscribeGeneralGroupContent;

  @NonNull
  public final ImageView subscribeGeneralGroupImageview;

  @NonNull
  public final TextView subscribeGeneralGroupIssue;

  /**
   * A second ConstraintLayout found by its own ID inside the root, distinct from the root returned
   * by getRoot.
   */
  @NonNull
  public final ConstraintLayout subscribeGeneralGroupLeft;

  @NonNull
  public final TextView subscribeGeneralGroupTitle;

  /**
   * Typed as plain View, so any view class in the layout under this ID satisfies the lookup.
   */
  @NonNull
  public final View subscribeGeneralItemDividingLine;

  /**
   * Private, so only bind creates instances, after all six lookups have succeeded.
   */
  private ItemSubscriptionGeneralGroupPastBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subscribeGeneralGroupContent,
      @NonNull ImageView subscribeGeneralGroupImageview,
      @NonNull TextView subscribeGeneralGroupIssue,
      @NonNull ConstraintLayout subscribeGeneralGroupLeft,
      @NonNull TextView subscribeGeneralGroupTitle, @NonNull View subscribeGeneralItemDividingLine) {
    this.rootView = rootView;
    this.subscribeGeneralGroupContent = subscribeGeneralGroupContent;
    this.subscribeGeneralGroupImageview = subscribeGeneralGroupImageview;
    this.subscribeGeneralGroupIssue = subscribeGeneralGroupIssue;
    this.subscribeGeneralGroupLeft = subscribeGeneralGroupLeft;
    this.subscribeGeneralGroupTitle = subscribeGeneralGroupTitle;
    this.subscribeGeneralItemDividingLine = subscribeGeneralItemDividingLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionGeneralGroupPastBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionGeneralGroupPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; the separate addView below does, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_subscription_general_group_past, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionGeneralGroupPastBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Lookups follow field order. If, say, the content and title views are both absent, only the
      // content ID is reported, because the first null breaks out.
      id = R.id.subscribe_general_group_content;
      TextView subscribeGeneralGroupContent = ViewBindings.findChildViewById(rootView, id);
      if (subscribeGeneralGroupContent == null) {
        break missingId;
      }

      id = R.id.subscribe_general_group_imageview;
      ImageView subscribeGeneralGroupImageview = ViewBindings.findChildViewById(rootView, id);
      if (subscribeGeneralGroupImageview == null) {
        break missingId;
      }

      id = R.id.subscribe_general_group_issue;
      TextView subscribeGeneralGroupIssue = ViewBindings.findChildViewById(rootView, id);
      if (subscribeGeneralGroupIssue == null) {
        break missingId;
      }

      id = R.id.subscribe_general_group_left;
      ConstraintLayout subscribeGeneralGroupLeft = ViewBindings.findChildViewById(rootView, id);
      if (subscribeGeneralGroupLeft == null) {
        break missingId;
      }

      id = R.id.subscribe_general_group_title;
      TextView subscribeGeneralGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscribeGeneralGroupTitle == null) {
        break missingId;
      }

      id = R.id.subscribe_general_item_dividing_line;
      View subscribeGeneralItemDividingLine = ViewBindings.findChildViewById(rootView, id);
      if (subscribeGeneralItemDividingLine == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout.
      return new ItemSubscriptionGeneralGroupPastBinding((ConstraintLayout) rootView,
          subscribeGeneralGroupContent, subscribeGeneralGroupImageview, subscribeGeneralGroupIssue,
          subscribeGeneralGroupLeft, subscribeGeneralGroupTitle, subscribeGeneralItemDividingLine);
    }
    // Only reachable through a break, so id names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
