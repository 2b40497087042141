/*
 * Binds the item_rank_list_horizontal layout: a FrameLayout root holding a LinearLayout, an
 * ImageView, three TextViews, a LoadingView and a nested FrameLayout. inflate builds the tree and
 * passes its root to bind. bind resolves all seven children by id in a fixed order and returns a
 * binding only if every one is found. The first absent child is reported in a
 * NullPointerException.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.view.LoadingView;
import com.heytap.pictorial.slide.R;

public final class ItemRankListHorizontalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView hotValueTv;

  /**
   * Typed as LoadingView; the view under the progress id must be that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final LoadingView progress;

  @NonNull
  public final TextView titleTv;

  /**
   * A second FrameLayout inside the root, distinct from rootView, which is returned by getRoot.
   */
  @NonNull
  public final FrameLayout topFl;

  @NonNull
  public final TextView topTv;

  private ItemRankListHorizontalBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLl, @NonNull ImageView coverIv, @NonNull TextView hotValueTv,
      @NonNull LoadingView progress, @NonNull TextView titleTv, @NonNull FrameLayout topFl,
      @NonNull TextView topTv) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.coverIv = coverIv;
    this.hotValueTv = hotValueTv;
    this.progress = progress;
    this.titleTv = titleTv;
    this.topFl = topFl;
    this.topTv = topTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankListHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns this layout's own FrameLayout root,
    // which is what bind casts below.
    View root = inflater.inflate(R.layout.item_rank_list_horizontal, parent, false);
    // When attachToParent is true, parent must not be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankListHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // The order is content, cover, hot value, progress, title, top container, top text. id is set
    // before each search, so with both progress and top_tv absent, the break at progress fires
    // first and the message names progress.
    missingId: {
      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.hot_value_tv;
      TextView hotValueTv = ViewBindings.findChildViewById(rootView, id);
      if (hotValueTv == null) {
        break missingId;
      }

      id = R.id.progress;
      LoadingView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_fl;
      FrameLayout topFl = ViewBindings.findChildViewById(rootView, id);
      if (topFl == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a layout whose root is another type fails with
      // ClassCastException.
      return new ItemRankListHorizontalBinding((FrameLayout) rootView, contentLl, coverIv,
          hotValueTv, progress, titleTv, topFl, topTv);
    }
    // Executed only after a break; id still holds the absent child's id, which getResourceName
    // renders as its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
