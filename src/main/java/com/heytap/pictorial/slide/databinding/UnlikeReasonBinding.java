/*
 * Holds typed references to the views of the unlike_reason layout: a LinearLayout root, a nested
 * LinearLayout, two InnerColorRecyclerView instances and a TextView. Every instance is built by
 * bind. The two inflate methods inflate the layout and pass its root to bind, and callers with a
 * root inflated elsewhere can call bind directly. bind looks up each required child by id, stops
 * at the first one that is absent and throws an exception naming it, so a returned binding always
 * has all four child fields filled.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.InnerColorRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.slide.R;

public final class UnlikeReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUnlike;

  @NonNull
  public final InnerColorRecyclerView llUnlikeReason;

  @NonNull
  public final InnerColorRecyclerView rvContentFeed;

  @NonNull
  public final TextView tvContentFeed;

  /**
   * Private, so only bind builds an instance, and it does so after each child has been found; no
   * field ever holds null.
   */
  private UnlikeReasonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llUnlike,
      @NonNull InnerColorRecyclerView llUnlikeReason,
      @NonNull InnerColorRecyclerView rvContentFeed, @NonNull TextView tvContentFeed) {
    this.rootView = rootView;
    this.llUnlike = llUnlike;
    this.llUnlikeReason = llUnlikeReason;
    this.rvContentFeed = rvContentFeed;
    this.tvContentFeed = tvContentFeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlikeReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlikeReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than the parent, and
    // bind needs the root; a non-null parent only supplies layout params here. When attachToParent
    // is true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.unlike_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlikeReasonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.ll_unlike;
      LinearLayout llUnlike = ViewBindings.findChildViewById(rootView, id);
      if (llUnlike == null) {
        break missingId;
      }

      id = R.id.ll_unlike_reason;
      InnerColorRecyclerView llUnlikeReason = ViewBindings.findChildViewById(rootView, id);
      if (llUnlikeReason == null) {
        break missingId;
      }

      id = R.id.rv_content_feed;
      InnerColorRecyclerView rvContentFeed = ViewBindings.findChildViewById(rootView, id);
      if (rvContentFeed == null) {
        break missingId;
      }

      id = R.id.tv_content_feed;
      TextView tvContentFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvContentFeed == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast after all four
      // lookups succeed.
      return new UnlikeReasonBinding((LinearLayout) rootView, llUnlike, llUnlikeReason,
          rvContentFeed, tvContentFeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
