/*
 * Gathers typed references to the views of one RelativeLayout-rooted layout, among them an
 * AppBarLayout with a CollapsingToolbarLayout, COUIButtons, a ViewPager inside a FrameLayout, a
 * LargeStateLayout, a MediaHomeTitleBar and a ViewStub. The inflate overloads load the resource
 * and pass its root to bind, which searches for each child by id in a fixed order and throws at
 * the first one absent, naming it. The root is the one view used without a search; it fills both
 * cclMediaHome and the private rootView, so every field is non-null once bind returns.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garberex.appcompat.button.COUIButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.heytap.pictorial.common_ui.view.LargeStateLayout;
import com.heytap.pictorial.common_ui.view.MediaHomeTitleBar;
import com.heytap.pictorial.mainapp.R;

public final class MediaHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Not looked up: bind assigns the root itself here, so this field and getRoot return the same
   * instance.
   */
  @NonNull
  public final RelativeLayout cclMediaHome;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final CollapsingToolbarLayout ctlTop;

  @NonNull
  public final COUIButton fbFollowInTitleBar;

  @NonNull
  public final ImageView fbMore;

  @NonNull
  public final COUIButton fbUnfollow;

  @NonNull
  public final View gradientBackground;

  @NonNull
  public final RelativeLayout headerTopAreaRl;

  @NonNull
  public final ImageView ivAuthenticationIcon;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivExpanderClose;

  @NonNull
  public final ImageView ivExpanderCloseBg;

  @NonNull
  public final View mediaAvatarBorder;

  @NonNull
  public final View mediaDividerView;

  @NonNull
  public final TextView mediaNameInTitleBar;

  /**
   * Declared as androidx ViewPager; the view under this id must be that class or a subclass, or
   * bind throws ClassCastException on assignment.
   */
  @NonNull
  public final ViewPager mediaViewpager2;

  @NonNull
  public final FrameLayout mediaViewpagerParent;

  @NonNull
  public final RelativeLayout rlExpanderClose;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final LargeStateLayout stateLayout;

  @NonNull
  public final MediaHomeTitleBar titleBar;

  @NonNull
  public final TextView tvAuthBusinessDesc;

  @NonNull
  public final TextView tvAuthDesc;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFavor;

  @NonNull
  public final TextView tvMediaDesc;

  @NonNull
  public final TextView tvMediaName;

  @NonNull
  public final TextView tvWorks;

  /**
   * Keeps the stub itself; a ViewStub removes itself from its parent when inflated, so after that
   * this reference points at a view outside the hierarchy and the inflated content must be reached
   * another way.
   */
  @NonNull
  public final ViewStub viewTransparentLayout;

  private MediaHomeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionBar, @NonNull AppBarLayout appbar,
      @NonNull RelativeLayout cclMediaHome, @NonNull CoordinatorLayout clContent,
      @NonNull CollapsingToolbarLayout ctlTop, @NonNull COUIButton fbFollowInTitleBar,
      @NonNull ImageView fbMore, @NonNull COUIButton fbUnfollow, @NonNull View gradientBackground,
      @NonNull RelativeLayout headerTopAreaRl, @NonNull ImageView ivAuthenticationIcon,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivExpanderClose,
      @NonNull ImageView ivExpanderCloseBg, @NonNull View mediaAvatarBorder,
      @NonNull View mediaDividerView, @NonNull TextView mediaNameInTitleBar,
      @NonNull ViewPager mediaViewpager2, @NonNull FrameLayout mediaViewpagerParent,
      @NonNull RelativeLayout rlExpanderClose, @NonNull RelativeLayout rlToolbar,
      @NonNull LargeStateLayout stateLayout, @NonNull MediaHomeTitleBar titleBar,
      @NonNull TextView tvAuthBusinessDesc, @NonNull TextView tvAuthDesc, @NonNull TextView tvFans,
      @NonNull TextView tvFavor, @NonNull TextView tvMediaDesc, @NonNull TextView tvMediaName,
      @NonNull TextView tvWorks, @NonNull ViewStub viewTransparentLayout) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.appbar = appbar;
    this.cclMediaHome = cclMediaHome;
    this.clContent = clContent;
    this.ctlTop = ctlTop;
    this.fbFollowInTitleBar = fbFollowInTitleBar;
    this.fbMore = fbMore;
    this.fbUnfollow = fbUnfollow;
    this.gradientBackground = gradientBackground;
    this.headerTopAreaRl = headerTopAreaRl;
    this.ivAuthenticationIcon = ivAuthenticationIcon;
    this.ivAvatar = ivAvatar;
    this.ivExpanderClose = ivExpanderClose;
    this.ivExpanderCloseBg = ivExpanderCloseBg;
    this.mediaAvatarBorder = mediaAvatarBorder;
    this.mediaDividerView = mediaDividerView;
    this.mediaNameInTitleBar = mediaNameInTitleBar;
    this.mediaViewpager2 = mediaViewpager2;
    this.mediaViewpagerParent = mediaViewpagerParent;
    this.rlExpanderClose = rlExpanderClose;
    this.rlToolbar = rlToolbar;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.tvAuthBusinessDesc = tvAuthBusinessDesc;
    this.tvAuthDesc = tvAuthDesc;
    this.tvFans = tvFans;
    this.tvFavor = tvFavor;
    this.tvMediaDesc = tvMediaDesc;
    this.tvMediaName = tvMediaName;
    this.tvWorks = tvWorks;
    this.viewTransparentLayout = viewTransparentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no params to build, so the root's own layout attributes are
    // dropped and a container that later adds it applies its default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only to build layout params; attaching is done once, by the
    // addView below, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.media_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaHomeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its id first, so a break carries the id of the first missing view out of
    // the labelled block; if action_bar is present but appbar is absent, the exception names
    // appbar and no later id is checked.
    missingId: {
      id = R.id.action_bar;
      // findChildViewById searches the root's children and their subtrees but never matches the
      // root itself; with duplicate ids the first hit in child order wins.
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.appbar;
      // The result type is inferred from the variable, so a view that exists under this id but is
      // not an AppBarLayout throws ClassCastException here instead of taking the missing-id path.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Reached only after two lookups found children, so rootView is a ViewGroup here; a
      // ViewGroup of another class throws ClassCastException before any later id is checked.
      RelativeLayout cclMediaHome = (RelativeLayout) rootView;

      id = R.id.cl_content;
      CoordinatorLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ctl_top;
      // Searched from the root, not from appbar, so the lookup succeeds wherever this id sits in
      // the tree.
      CollapsingToolbarLayout ctlTop = ViewBindings.findChildViewById(rootView, id);
      if (ctlTop == null) {
        break missingId;
      }

      id = R.id.fb_follow_in_titleBar;
      COUIButton fbFollowInTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (fbFollowInTitleBar == null) {
        break missingId;
      }

      id = R.id.fb_more;
      ImageView fbMore = ViewBindings.findChildViewById(rootView, id);
      if (fbMore == null) {
        break missingId;
      }

      id = R.id.fb_unfollow;
      COUIButton fbUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (fbUnfollow == null) {
        break missingId;
      }

      id = R.id.gradient_background;
      View gradientBackground = ViewBindings.findChildViewById(rootView, id);
      if (gradientBackground == null) {
        break missingId;
      }

      id = R.id.header_top_area_rl;
      RelativeLayout headerTopAreaRl = ViewBindings.findChildViewById(rootView, id);
      if (headerTopAreaRl == null) {
        break missingId;
      }

      id = R.id.iv_authentication_icon;
      ImageView ivAuthenticationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthenticationIcon == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_expander_close;
      ImageView ivExpanderClose = ViewBindings.findChildViewById(rootView, id);
      if (ivExpanderClose == null) {
        break missingId;
      }

      id = R.id.iv_expander_close_bg;
      ImageView ivExpanderCloseBg = ViewBindings.findChildViewById(rootView, id);
      if (ivExpanderCloseBg == null) {
        break missingId;
      }

      id = R.id.media_avatar_border;
      View mediaAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (mediaAvatarBorder == null) {
        break missingId;
      }

      id = R.id.media_divider_view;
      View mediaDividerView = ViewBindings.findChildViewById(rootView, id);
      if (mediaDividerView == null) {
        break missingId;
      }

      // This title-bar name and tv_media_name are separate ids and both must exist, so a layout
      // variant that drops either one fails to bind.
      id = R.id.media_name_in_titleBar;
      TextView mediaNameInTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mediaNameInTitleBar == null) {
        break missingId;
      }

      id = R.id.media_viewpager2;
      ViewPager mediaViewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewpager2 == null) {
        break missingId;
      }

      id = R.id.media_viewpager_parent;
      FrameLayout mediaViewpagerParent = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewpagerParent == null) {
        break missingId;
      }

      id = R.id.rl_expander_close;
      RelativeLayout rlExpanderClose = ViewBindings.findChildViewById(rootView, id);
      if (rlExpanderClose == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.state_layout;
      // Like the title bar below, this view's class is declared outside this package; bind only
      // finds and casts it and runs no setup on it.
      LargeStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MediaHomeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_auth_business_desc;
      TextView tvAuthBusinessDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthBusinessDesc == null) {
        break missingId;
      }

      id = R.id.tv_auth_desc;
      TextView tvAuthDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthDesc == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_favor;
      TextView tvFavor = ViewBindings.findChildViewById(rootView, id);
      if (tvFavor == null) {
        break missingId;
      }

      id = R.id.tv_media_desc;
      TextView tvMediaDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaDesc == null) {
        break missingId;
      }

      id = R.id.tv_media_name;
      TextView tvMediaName = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaName == null) {
        break missingId;
      }

      id = R.id.tv_works;
      TextView tvWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvWorks == null) {
        break missingId;
      }

      id = R.id.view_transparent_layout;
      // Found only while the stub is still in the hierarchy; once inflated it has removed itself,
      // so this id is then absent or held by a view that is not a ViewStub, and bind must run
      // before that step.
      ViewStub viewTransparentLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewTransparentLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; many share the type TextView or
      // ImageView, so swapping two would still compile and bind the wrong views.
      return new MediaHomeFragmentBinding((RelativeLayout) rootView, actionBar, appbar,
          cclMediaHome, clContent, ctlTop, fbFollowInTitleBar, fbMore, fbUnfollow, gradientBackground,
          headerTopAreaRl, ivAuthenticationIcon, ivAvatar, ivExpanderClose, ivExpanderCloseBg,
          mediaAvatarBorder, mediaDividerView, mediaNameInTitleBar, mediaViewpager2,
          mediaViewpagerParent, rlExpanderClose, rlToolbar, stateLayout, titleBar, tvAuthBusinessDesc,
          tvAuthDesc, tvFans, tvFavor, tvMediaDesc, tvMediaName, tvWorks, viewTransparentLayout);
    }
    // getResourceName turns the stored id into a name of the form package:id/entry, so a missing
    // tv_works yields a message ending in id/tv_works.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
