/*
 * Binds the detail_feed_favour_atti_layout tree: a RelativeLayout root holding a
 * lottie_detail_feed_like animation view and a tv_detail_feed_like_count text view. Inflation
 * passes the tree to bind, which casts the root first and then requires both children. bind throws
 * a NullPointerException with the resource name of whichever child is missing first. The root also
 * serves as the detailFeedFavourAtti field, so that field and getRoot() return the same view.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.R;
import com.heytap.pictorial.common_ui.widget.PictorialLikeLottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailFeedFavourAttiLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root view again, not a child, so code that sets up this field affects the whole
   * tree.
   */
  @NonNull
  public final RelativeLayout detailFeedFavourAtti;

  @NonNull
  public final PictorialLikeLottieAnimationView lottieDetailFeedLike;

  @NonNull
  public final TextView tvDetailFeedLikeCount;

  private DetailFeedFavourAttiLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout detailFeedFavourAtti,
      @NonNull PictorialLikeLottieAnimationView lottieDetailFeedLike,
      @NonNull TextView tvDetailFeedLikeCount) {
    this.rootView = rootView;
    this.detailFeedFavourAtti = detailFeedFavourAtti;
    this.lottieDetailFeedLike = lottieDetailFeedLike;
    this.tvDetailFeedLikeCount = tvDetailFeedLikeCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailFeedFavourAttiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailFeedFavourAttiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout root as the result. A true attachToParent needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.detail_feed_favour_atti_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailFeedFavourAttiLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a RelativeLayout therefore throws
      // ClassCastException even when children are also missing, and no id is ever assigned for
      // this field.
      RelativeLayout detailFeedFavourAtti = (RelativeLayout) rootView;

      id = R.id.lottie_detail_feed_like;
      // The lookup's generic result is cast to the declared type on assignment. A view of another
      // class under this id throws ClassCastException rather than the missing-view error.
      PictorialLikeLottieAnimationView lottieDetailFeedLike = ViewBindings.findChildViewById(rootView, id);
      if (lottieDetailFeedLike == null) {
        break missingId;
      }

      id = R.id.tv_detail_feed_like_count;
      TextView tvDetailFeedLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFeedLikeCount == null) {
        break missingId;
      }

      return new DetailFeedFavourAttiLayoutBinding((RelativeLayout) rootView,
          detailFeedFavourAtti, lottieDetailFeedLike, tvDetailFeedLikeCount);
    }
    // The id holds the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
