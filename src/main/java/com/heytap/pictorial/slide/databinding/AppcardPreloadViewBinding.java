/*
 * Binds the views of the appcard_preload_view layout, whose content is inflated straight into a
 * caller-given parent instead of under a root of its own. inflate adds the layout's views to that
 * parent and then binds the parent itself, so getRoot returns the parent. bind looks up eight
 * children by id in a fixed order, among them a RecyclerView and a ShimmerFrameLayout, and throws
 * naming the first one absent.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.heytap.pictorial.slide.R;

public final class AppcardPreloadViewBinding implements ViewBinding {
  /**
   * A plain View, not cast to any layout type, because it is whatever container bind was given;
   * after inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView appCardview;

  @NonNull
  public final Group appcardPreloadGroup;

  @NonNull
  public final AppCompatImageView appcardTopSearchBtn;

  @NonNull
  public final AppCompatTextView appcardTopSearchTitle;

  @NonNull
  public final AppCompatImageView recommendAppicon;

  @NonNull
  public final RecyclerView rvHotWords;

  @NonNull
  public final ShimmerFrameLayout shimmerPreloadTopSearch;

  @NonNull
  public final AppCompatTextView titleRecommendTv;

  private AppcardPreloadViewBinding(@NonNull View rootView, @NonNull CardView appCardview,
      @NonNull Group appcardPreloadGroup, @NonNull AppCompatImageView appcardTopSearchBtn,
      @NonNull AppCompatTextView appcardTopSearchTitle, @NonNull AppCompatImageView recommendAppicon,
      @NonNull RecyclerView rvHotWords, @NonNull ShimmerFrameLayout shimmerPreloadTopSearch,
      @NonNull AppCompatTextView titleRecommendTv) {
    this.rootView = rootView;
    this.appCardview = appCardview;
    this.appcardPreloadGroup = appcardPreloadGroup;
    this.appcardTopSearchBtn = appcardTopSearchBtn;
    this.appcardTopSearchTitle = appcardTopSearchTitle;
    this.recommendAppicon = recommendAppicon;
    this.rvHotWords = rvHotWords;
    this.shimmerPreloadTopSearch = shimmerPreloadTopSearch;
    this.titleRecommendTv = titleRecommendTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag here: the layout's views always land in parent, so a parent is
   * required.
   */
  @NonNull
  public static AppcardPreloadViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, since @NonNull is only an annotation; a null parent fails here with the
    // message parent rather than deep in the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, adding the layout's views to it; the returned
    // view is not kept because bind is given parent directly.
    inflater.inflate(R.layout.appcard_preload_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AppcardPreloadViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing one.
    int id;
    // Lookups search under the root in this order, so with several ids absent the exception names
    // the earliest; recommend_appicon and title_recommend_tv are ids the appcard_item binding also
    // uses.
    missingId: {
      id = R.id.app_cardview;
      CardView appCardview = ViewBindings.findChildViewById(rootView, id);
      if (appCardview == null) {
        break missingId;
      }

      id = R.id.appcard_preload_group;
      Group appcardPreloadGroup = ViewBindings.findChildViewById(rootView, id);
      if (appcardPreloadGroup == null) {
        break missingId;
      }

      id = R.id.appcard_top_search_btn;
      AppCompatImageView appcardTopSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (appcardTopSearchBtn == null) {
        break missingId;
      }

      id = R.id.appcard_top_search_title;
      AppCompatTextView appcardTopSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (appcardTopSearchTitle == null) {
        break missingId;
      }

      id = R.id.recommend_appicon;
      AppCompatImageView recommendAppicon = ViewBindings.findChildViewById(rootView, id);
      if (recommendAppicon == null) {
        break missingId;
      }

      id = R.id.rv_hot_words;
      RecyclerView rvHotWords = ViewBindings.findChildViewById(rootView, id);
      if (rvHotWords == null) {
        break missingId;
      }

      id = R.id.shimmer_preload_top_search;
      ShimmerFrameLayout shimmerPreloadTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPreloadTopSearch == null) {
        break missingId;
      }

      id = R.id.title_recommend_tv;
      AppCompatTextView titleRecommendTv = ViewBindings.findChildViewById(rootView, id);
      if (titleRecommendTv == null) {
        break missingId;
      }

      // No cast here: rootView is stored as given, which after inflate is the parent the caller
      // passed.
      return new AppcardPreloadViewBinding(rootView, appCardview, appcardPreloadGroup,
          appcardTopSearchBtn, appcardTopSearchTitle, recommendAppicon, rvHotWords,
          shimmerPreloadTopSearch, titleRecommendTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
