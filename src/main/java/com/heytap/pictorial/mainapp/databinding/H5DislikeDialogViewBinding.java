/*
 * Binds the h5_dislike_dialog_view layout, a LinearLayout root with a cancel text, a title text
 * and a recycler view of reasons, to typed fields. Inflation always ends in bind, which requires
 * all three children by id before calling the private constructor. Otherwise bind throws a
 * NullPointerException naming the first missing child.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.InnerColorRecyclerView;

import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class H5DislikeDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedCancel;

  @NonNull
  public final TextView feedTitle;

  @NonNull
  public final InnerColorRecyclerView rlUnlikeReason;

  private H5DislikeDialogViewBinding(@NonNull LinearLayout rootView, @NonNull TextView feedCancel,
      @NonNull TextView feedTitle, @NonNull InnerColorRecyclerView rlUnlikeReason) {
    this.rootView = rootView;
    this.feedCancel = feedCancel;
    this.feedTitle = feedTitle;
    this.rlUnlikeReason = rlUnlikeReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H5DislikeDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H5DislikeDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView does it on request. That call fails if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.h5_dislike_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H5DislikeDialogViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Order is feed_cancel, feed_title, rl_unlike_reason. A break from any step leaves id on that
    // step's value for the message below.
    missingId: {
      id = R.id.feed_cancel;
      TextView feedCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedCancel == null) {
        break missingId;
      }

      id = R.id.feed_title;
      TextView feedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedTitle == null) {
        break missingId;
      }

      id = R.id.rl_unlike_reason;
      // The cast requires the layout to declare rl_unlike_reason as an InnerColorRecyclerView or a
      // subclass; otherwise ClassCastException is thrown before the null check.
      InnerColorRecyclerView rlUnlikeReason =
          (InnerColorRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlUnlikeReason == null) {
        break missingId;
      }

      return new H5DislikeDialogViewBinding((LinearLayout) rootView, feedCancel, feedTitle,
          rlUnlikeReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
