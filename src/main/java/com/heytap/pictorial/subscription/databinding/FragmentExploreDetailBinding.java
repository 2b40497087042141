/*
 * Binds the fragment_explore_detail layout, a ConstraintLayout root containing a subscribe
 * progress button, an indicator, a swipe layout, a title bar, three TextViews and a ViewPager2.
 * inflate builds the tree and calls bind, which resolves the seven children in a fixed order and
 * throws on the first one not found. The root is stored twice: a private field serves getRoot, and
 * a public field named rootView exposes the same object to callers.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garberex.appcompat.progressbar.COUIInstallLoadProgress;
import com.heytap.pictorial.common_ui.view.SlideTitleBar;
import com.heytap.pictorial.subscription.R;
import com.heytap.pictorial.subscription.view.ExploreIndicatorView;
import com.heytap.pictorial.subscription.view.ExploreSwipeLayout;

public final class FragmentExploreDetailBinding implements ViewBinding {

  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field below.
   */
  @NonNull private final ConstraintLayout rootView_;

  @NonNull public final COUIInstallLoadProgress btnSub;

  @NonNull public final ExploreIndicatorView indicatorView;

  /**
   * Set from the same cast of the root view as rootView_, so both fields refer to one object and
   * layout changes made through either show up in the other.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ExploreSwipeLayout swipeLayout;

  @NonNull public final SlideTitleBar titleBar;

  @NonNull public final TextView tvDesc;

  @NonNull public final TextView tvLookOverAll;

  @NonNull public final TextView tvTitle;

  @NonNull public final ViewPager2 vp;

  private FragmentExploreDetailBinding(@NonNull ConstraintLayout rootView_,
      @NonNull COUIInstallLoadProgress btnSub, @NonNull ExploreIndicatorView indicatorView,
      @NonNull ConstraintLayout rootView, @NonNull ExploreSwipeLayout swipeLayout,
      @NonNull SlideTitleBar titleBar, @NonNull TextView tvDesc, @NonNull TextView tvLookOverAll,
      @NonNull TextView tvTitle, @NonNull ViewPager2 vp) {
    this.rootView_ = rootView_;
    this.btnSub = btnSub;
    this.indicatorView = indicatorView;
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
    // Returns the private field, which is the same instance as the public rootView field.
    return rootView_;
  }

  @NonNull
  public static FragmentExploreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the layout's own root; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_explore_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreDetailBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so the error names the first child absent in the order btn_sub,
    // indicator_view, swipe_layout, title_bar, tv_desc, tv_look_over_all, tv_title, vp.
    int id;
    missingId: {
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

      // The root is taken directly from the view passed in rather than searched for, so it needs
      // no null check; the cast throws if it is not a ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // From here on, a failure skips every later lookup; for example, if swipe_layout and vp are
      // both absent, only swipe_layout is reported.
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

      // The first argument fills the private getRoot field and the local rootView_ fills the
      // public rootView parameter, so both receive the same ConstraintLayout.
      return new FragmentExploreDetailBinding((ConstraintLayout) rootView, btnSub, indicatorView,
          rootView_, swipeLayout, titleBar, tvDesc, tvLookOverAll, tvTitle, vp);
    }
    // Reached only by break, with id set to the child that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
