/*
 * Binds a LinearLayout-rooted layout with two nested LinearLayouts, two InnerColorRecyclerView
 * lists and a text view. The inflate overloads create the tree and pass it to bind. bind checks
 * five IDs in a fixed order and throws on the first that resolves to null. Every public field
 * comes from a lookup, so none of them aliases rootView.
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

import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UnlikeReason10Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUnlike;

  @NonNull
  public final LinearLayout llUnlikeDesc;

  /**
   * One of the two recycler views; bind resolves it third, after both LinearLayouts.
   */
  @NonNull
  public final InnerColorRecyclerView llUnlikeReason;

  @NonNull
  public final InnerColorRecyclerView rvContentFeed;

  @NonNull
  public final TextView tvContentFeed;

  private UnlikeReason10Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llUnlike,
      @NonNull LinearLayout llUnlikeDesc, @NonNull InnerColorRecyclerView llUnlikeReason,
      @NonNull InnerColorRecyclerView rvContentFeed, @NonNull TextView tvContentFeed) {
    this.rootView = rootView;
    this.llUnlike = llUnlike;
    this.llUnlikeDesc = llUnlikeDesc;
    this.llUnlikeReason = llUnlikeReason;
    this.rvContentFeed = rvContentFeed;
    this.tvContentFeed = tvContentFeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static UnlikeReason10Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no layout params, so its layout_ attributes from XML are
    // discarded.
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation only. When attachToParent is true the root is
   * added with addView, so parent must then be non-null.
   */
  @NonNull
  public static UnlikeReason10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unlike_reason10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlikeReason10Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks sets the error message. For example, if ll_unlike_desc and
      // tv_content_feed are both missing, the message names ll_unlike_desc, because it is checked
      // second.
      id = R.id.ll_unlike;
      LinearLayout llUnlike = ViewBindings.findChildViewById(rootView, id);
      if (llUnlike == null) {
        break missingId;
      }

      id = R.id.ll_unlike_desc;
      LinearLayout llUnlikeDesc = ViewBindings.findChildViewById(rootView, id);
      if (llUnlikeDesc == null) {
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

      // All five lookups succeeded. The cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new UnlikeReason10Binding((LinearLayout) rootView, llUnlike, llUnlikeDesc,
          llUnlikeReason, rvContentFeed, tvContentFeed);
    }
    // Only a break gets here, so id holds the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
