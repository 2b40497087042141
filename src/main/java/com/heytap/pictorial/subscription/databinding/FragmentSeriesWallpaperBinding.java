/*
 * Gives typed access to the views of the fragment_series_wallpaper layout under a RelativeLayout
 * root: an app bar with a collapsing toolbar, two subscribe progress buttons, a top background
 * image, a recycler list, title and count texts, state and image layouts, a spacer and a title
 * bar. inflate builds the view tree and passes its root to bind. bind resolves the children one by
 * one in a fixed order and either returns an instance with every field set or throws an exception
 * naming the first id it could not find.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.InnerColorRecyclerView;

import com.garberex.appcompat.progressbar.COUIInstallLoadProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.heytap.pictorial.subscription.R;
import com.heytap.pictorial.subscription.ui.manager.NestCollapsingToolbarLayout;
import com.heytap.pictorial.subscription.ui.serieswallpaper.SeriesStateLayout;
import com.heytap.pictorial.subscription.ui.serieswallpaper.SeriesWallpaperImageLayout;
import com.heytap.pictorial.subscription.ui.serieswallpaper.SeriesWallpaperTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSeriesWallpaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final COUIInstallLoadProgress btnSub;

  /**
   * Not a looked-up child: bind fills it by casting the root, so this field and getRoot() return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout cclMediaHome;

  @NonNull
  public final NestCollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final COUIInstallLoadProgress fullSubBtn;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final InnerColorRecyclerView recycleView;

  @NonNull
  public final TextView seriesNumWallpaperTv;

  @NonNull
  public final SeriesStateLayout seriesStateLayout;

  @NonNull
  public final SeriesWallpaperImageLayout seriesWallpaperImageLayout;

  @NonNull
  public final TextView seriesWallpaperTitle;

  @NonNull
  public final Space spaceId;

  @NonNull
  public final TextView textviewFindMore;

  @NonNull
  public final SeriesWallpaperTitleBar toolbar;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each argument it
   * receives is non-null.
   */
  private FragmentSeriesWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull COUIInstallLoadProgress btnSub,
      @NonNull RelativeLayout cclMediaHome,
      @NonNull NestCollapsingToolbarLayout collapsingLayout,
      @NonNull COUIInstallLoadProgress fullSubBtn, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llLayout, @NonNull InnerColorRecyclerView recycleView,
      @NonNull TextView seriesNumWallpaperTv, @NonNull SeriesStateLayout seriesStateLayout,
      @NonNull SeriesWallpaperImageLayout seriesWallpaperImageLayout,
      @NonNull TextView seriesWallpaperTitle, @NonNull Space spaceId,
      @NonNull TextView textviewFindMore, @NonNull SeriesWallpaperTitleBar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSub = btnSub;
    this.cclMediaHome = cclMediaHome;
    this.collapsingLayout = collapsingLayout;
    this.fullSubBtn = fullSubBtn;
    this.ivTopBg = ivTopBg;
    this.llLayout = llLayout;
    this.recycleView = recycleView;
    this.seriesNumWallpaperTv = seriesNumWallpaperTv;
    this.seriesStateLayout = seriesStateLayout;
    this.seriesWallpaperImageLayout = seriesWallpaperImageLayout;
    this.seriesWallpaperTitle = seriesWallpaperTitle;
    this.spaceId = spaceId;
    this.textviewFindMore = textviewFindMore;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeriesWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached and without layout params from a container; the caller adds it
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeriesWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root, while a given
    // parent still supplies the root's layout params; attaching is then done by addView, so bind
    // gets the root in both cases.
    View root = inflater.inflate(R.layout.fragment_series_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeriesWallpaperBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return to the throw after this block, and id keeps the
    // value of the lookup that failed. The lookup order therefore decides which id is reported
    // when several views are absent.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_sub;
      COUIInstallLoadProgress btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      // There is no lookup and no null check here, because this value is the root itself and
      // cannot be missing. The cast needs the layout's top element to be a RelativeLayout, the
      // same cast the return repeats.
      RelativeLayout cclMediaHome = (RelativeLayout) rootView;

      id = R.id.collapsing_layout;
      NestCollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.full_sub_btn;
      COUIInstallLoadProgress fullSubBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullSubBtn == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      InnerColorRecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.series_num_wallpaper_tv;
      TextView seriesNumWallpaperTv = ViewBindings.findChildViewById(rootView, id);
      if (seriesNumWallpaperTv == null) {
        break missingId;
      }

      id = R.id.series_state_layout;
      SeriesStateLayout seriesStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (seriesStateLayout == null) {
        break missingId;
      }

      id = R.id.series_wallpaper_image_layout;
      SeriesWallpaperImageLayout seriesWallpaperImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (seriesWallpaperImageLayout == null) {
        break missingId;
      }

      id = R.id.series_wallpaper_title;
      TextView seriesWallpaperTitle = ViewBindings.findChildViewById(rootView, id);
      if (seriesWallpaperTitle == null) {
        break missingId;
      }

      id = R.id.space_id;
      Space spaceId = ViewBindings.findChildViewById(rootView, id);
      if (spaceId == null) {
        break missingId;
      }

      id = R.id.textview_find_more;
      TextView textviewFindMore = ViewBindings.findChildViewById(rootView, id);
      if (textviewFindMore == null) {
        break missingId;
      }

      // toolbar is checked last, so its id is reported only when all thirteen earlier lookups
      // succeeded.
      id = R.id.toolbar;
      SeriesWallpaperTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fourteen looked-up children were found; the root fills both rootView
      // and cclMediaHome.
      return new FragmentSeriesWallpaperBinding((RelativeLayout) rootView, appbar, btnSub,
          cclMediaHome, collapsingLayout, fullSubBtn, ivTopBg, llLayout, recycleView,
          seriesNumWallpaperTv, seriesStateLayout, seriesWallpaperImageLayout, seriesWallpaperTitle,
          spaceId, textviewFindMore, toolbar);
    }
    // Example: if ll_layout is absent, the five lookups before it succeed and the break leaves id
    // at R.id.ll_layout. getResourceName returns the package:type/entry form, so the message ends
    // in id/ll_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
