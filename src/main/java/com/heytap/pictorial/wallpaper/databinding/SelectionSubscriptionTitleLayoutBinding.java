/*
 * Binds the selection_subscription_title_layout, a constraint root holding a title image and a
 * title text view. Inflation goes through bind, which finds both children in turn. It throws a
 * NullPointerException naming the first ID it cannot find, and otherwise returns a holder whose
 * titleArea field is the root view itself.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.wallpaper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectionSubscriptionTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleArea;

  private SelectionSubscriptionTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitle, @NonNull TextView title, @NonNull ConstraintLayout titleArea) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.title = title;
    this.titleArea = titleArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionSubscriptionTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionSubscriptionTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the parent only supplies layout parameters; the optional add
    // below requires parent to be non-null.
    View root = inflater.inflate(R.layout.selection_subscription_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionSubscriptionTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // titleArea is the root cast, not a looked-up child, so it and getRoot return the same view.
      // A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout titleArea = (ConstraintLayout) rootView;

      return new SelectionSubscriptionTitleLayoutBinding((ConstraintLayout) rootView, ivTitle,
          title, titleArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
