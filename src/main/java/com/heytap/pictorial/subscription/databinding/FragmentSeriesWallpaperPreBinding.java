/*
 * Gives typed access to the views of the fragment_series_wallpaper_pre layout under a
 * ConstraintLayout root: a pager with an indicator, a swipe layout, a title bar, title,
 * description and look-over texts, and apply and subscribe buttons inside a button row. The root
 * is exposed twice, through getRoot() and through a public field, and both hold the same view.
 * inflate builds the tree and bind fills every field or throws an exception naming the first
 * missing id.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.garberex.appcompat.progressbar.COUIInstallLoadProgress;
import com.heytap.pictorial.common_ui.view.SlideTitleBar;
import com.heytap.pictorial.subscription.R;
import com.heytap.pictorial.subscription.view.ExploreIndicatorView;
import com.heytap.pictorial.subscription.view.ExploreSwipeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSeriesWallpaperPreBinding implements ViewBinding {
  /**
   * Backs getRoot(); the trailing underscore keeps this private field apart from the public
   * rootView field, which holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final COUIInstallLoadProgress btnSub;

  @NonNull
  public final ExploreIndicatorView indicatorView;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Public handle to the root ConstraintLayout, taken from the view bind receives, so it is the
   * same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExploreSwipeLayout swipeLayout;

  @NonNull
  public final SlideTitleBar titleBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLookOverAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp;

  private FragmentSeriesWallpaperPreBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView btnApply, @NonNull COUIInstallLoadProgress btnSub,
      @NonNull ExploreIndicatorView indicatorView, @NonNull LinearLayout llBtn,
      @NonNull ConstraintLayout rootView, @NonNull ExploreSwipeLayout swipeLayout,
      @NonNull SlideTitleBar titleBar, @NonNull TextView tvDesc, @NonNull TextView tvLookOverAll,
      @NonNull TextView tvTitle, @NonNull ViewPager2 vp) {
    this.rootView_ = rootView_;
    this.btnApply = btnApply;
    this.btnSub = btnSub;
    this.indicatorView = indicatorView;
    this.llBtn = llBtn;
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
    this.titleBar = titleBar;
    this.tvDesc = tvDesc;
    this.tvLookOverAll = tvLookOverAll;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentSeriesWallpaperPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeriesWallpaperPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent; attaching,
    // when asked for, is a separate addView, and bind always works on that root.
    View root = inflater.inflate(R.layout.fragment_series_wallpaper_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeriesWallpaperPreBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the throw below with id still set to the failed id, so the
    // first absent view in this order is the one reported.
    missingId: {
      id = R.id.btn_apply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_sub;
      COUIInstallLoadProgress btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      ExploreIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      // This cast stands in for a lookup, so it has no null check; it requires the layout's top
      // element to be a ConstraintLayout, or a ClassCastException is thrown.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.swipe_layout;
      ExploreSwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      SlideTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_look_over_all;
      TextView tvLookOverAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLookOverAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The first argument and rootView2 are the same view cast twice; one becomes the getRoot()
      // value and the other the public rootView field.
      return new FragmentSeriesWallpaperPreBinding((ConstraintLayout) rootView, btnApply, btnSub,
          indicatorView, llBtn, rootView2, swipeLayout, titleBar, tvDesc, tvLookOverAll, tvTitle,
          vp);
    }
    // Example: with tv_desc missing, id is R.id.tv_desc at the break, and the message ends in
    // id/tv_desc after the package prefix that getResourceName adds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
