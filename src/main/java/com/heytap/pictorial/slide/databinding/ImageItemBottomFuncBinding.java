/*
 * Wraps the bottom function area of an image item: it inflates R.layout.image_item_bottom_func or
 * takes a tree that is already inflated, finds every required descendant by id, and exposes each
 * as a public final field. Both inflate overloads end in bind. bind does the lookups in a fixed
 * order and builds the instance through the private constructor only when all of them succeed. The
 * first id that cannot be found stops binding with a NullPointerException naming that resource.
 * The advertisement content and the favour block are exposed as nested bindings rather than plain
 * views, and the root also fills the bottomContainer field.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.common_ui.widget.PictorialConstraintLayout;
import com.heytap.pictorial.feature.slide.newui.PictorialIndicator;
import com.heytap.pictorial.feature.slide.ui.widget.AdReferralLayout;
import com.heytap.pictorial.feature.slide.ui.widget.BottomContainerLayout;
import com.heytap.pictorial.feature.slide.ui.widget.SlideBottomContentView;
import com.heytap.pictorial.slide.R;

/**
 * 图片条目底部功能区Binding类
 */
public final class ImageItemBottomFuncBinding implements ViewBinding {
  /**
   * Same object as bottomContainer; both come from casting the view handed to bind, and getRoot
   * returns this one.
   */
  @NonNull
  private final BottomContainerLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this id without a narrower cast.
   */
  @NonNull
  public final View IndicatorStubBottomView;

  @NonNull
  public final View MediaNumStubBottomView;

  @NonNull
  public final View StubTopView;

  @NonNull
  public final FrameLayout adSwipeUpGuidanceAnimation;

  /**
   * Not a view but a nested binding, built by AdvertisementContentBinding.bind on the child with
   * id big_advertisement_linearlayout; that layout's own children are reached through it.
   */
  @NonNull
  public final AdvertisementContentBinding bigAdvertisementLinearlayout;

  /**
   * Holds the root itself rather than a looked-up child, so it is identical to what getRoot()
   * returns.
   */
  @NonNull
  public final BottomContainerLayout bottomContainer;

  @NonNull
  public final PictorialConstraintLayout bottomControlRl;

  @NonNull
  public final PictorialConstraintLayout contentTopCl;

  @NonNull
  public final FrameLayout evaluateEntry;

  /**
   * Nested binding built from the favour_atti child, in the same way as
   * bigAdvertisementLinearlayout.
   */
  @NonNull
  public final FavourAttiLayoutBinding favourAtti;

  /**
   * Holds the ViewStub placeholder, not the content it inflates. Once ViewStub.inflate() runs, the
   * stub is removed from its parent and this reference no longer points into the visible
   * hierarchy, so callers must keep the view that inflate() returns.
   */
  @NonNull
  public final ViewStub favourAttiMirrorStub;

  @NonNull
  public final FrameLayout flAtlasEntry;

  @NonNull
  public final FrameLayout flReferralLayout;

  @NonNull
  public final AdReferralLayout flReferralLayoutNew;

  @NonNull
  public final FrameLayout flUnderTitle;

  /**
   * Another ViewStub placeholder; the same rule as for favourAttiMirrorStub applies after it has
   * been inflated.
   */
  @NonNull
  public final ViewStub includeReferralLayout;

  @NonNull
  public final PictorialIndicator itemIndicator;

  @NonNull
  public final ImageView ivCommentNormal;

  @NonNull
  public final ImageView ivContentImageview;

  /**
   * Typed as a PictorialConstraintLayout container, not an ImageView, and bind looks it up with
   * that type.
   */
  @NonNull
  public final PictorialConstraintLayout ivFollow;

  @NonNull
  public final ImageView ivFollowMirrorNew;

  @NonNull
  public final ImageView ivMediaAvatar;

  @NonNull
  public final ImageView ivMoreFunc;

  @NonNull
  public final FrameLayout llContentNew;

  @NonNull
  public final LottieAnimationView lottieSwipeUpGuidance;
  @NonNull
  public final View marginBottomSpacingView;

  /**
   * The ViewStub fields from here through setWallpaperContent are placeholders too. bind only
   * requires each stub to be present, not inflated.
   */
  @NonNull
  public final ViewStub mirrorMuteBtnStub;

  @NonNull
  public final ViewStub muteBtnStub;

  @NonNull
  public final ViewStub playerUiSeekbarStub;

  @NonNull
  public final ViewStub rankListEntryPlanAEntryViewStub;

  /**
   * Typed as a ViewStub, not as an inflated view; its content exists only after inflate() is
   * called on it.
   */
  @NonNull
  public final ViewStub realFollowView;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final ViewStub setWallpaperContent;

  @NonNull
  public final SlideBottomContentView slideBottomContent;

  @NonNull
  public final TextView tvAppInfo;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContentNew;

  @NonNull
  public final TextView tvContentNewNext;

  @NonNull
  public final TextView tvContentNewVideo;

  @NonNull
  public final TextView tvMediaNameNew;

  @NonNull
  public final TextView tvNewSlideTitle;

  @NonNull
  public final TextView tvNewSlideTitleVideo;

  @NonNull
  public final TextView tvNewSlideTitleXhs;

  @NonNull
  public final ImageView wallpaperSetImageIcon;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; each argument is stored as given.
   */
  private ImageItemBottomFuncBinding(@NonNull BottomContainerLayout rootView,
      @NonNull View IndicatorStubBottomView, @NonNull View MediaNumStubBottomView,
      @NonNull View StubTopView, @NonNull FrameLayout adSwipeUpGuidanceAnimation,
      @NonNull AdvertisementContentBinding bigAdvertisementLinearlayout,
      @NonNull BottomContainerLayout bottomContainer,
      @NonNull PictorialConstraintLayout bottomControlRl,
      @NonNull PictorialConstraintLayout contentTopCl, @NonNull FrameLayout evaluateEntry,
      @NonNull FavourAttiLayoutBinding favourAtti, @NonNull ViewStub favourAttiMirrorStub,
      @NonNull FrameLayout flAtlasEntry, @NonNull FrameLayout flReferralLayout,
      @NonNull AdReferralLayout flReferralLayoutNew, @NonNull FrameLayout flUnderTitle,
      @NonNull ViewStub includeReferralLayout, @NonNull PictorialIndicator itemIndicator,
      @NonNull ImageView ivCommentNormal, @NonNull ImageView ivContentImageview,
      @NonNull PictorialConstraintLayout ivFollow, @NonNull ImageView ivFollowMirrorNew,
      @NonNull ImageView ivMediaAvatar, @NonNull ImageView ivMoreFunc,
      @NonNull FrameLayout llContentNew, @NonNull LottieAnimationView lottieSwipeUpGuidance,
      @NonNull View marginBottomSpacingView,
      @NonNull ViewStub mirrorMuteBtnStub, @NonNull ViewStub muteBtnStub, @NonNull ViewStub playerUiSeekbarStub,
      @NonNull ViewStub rankListEntryPlanAEntryViewStub, @NonNull ViewStub realFollowView,
      @NonNull RelativeLayout rlComment, @NonNull ViewStub setWallpaperContent,
      @NonNull SlideBottomContentView slideBottomContent, @NonNull TextView tvAppInfo,
      @NonNull TextView tvCommentCount, @NonNull TextView tvContentNew,
      @NonNull TextView tvContentNewNext, @NonNull TextView tvContentNewVideo,
      @NonNull TextView tvMediaNameNew, @NonNull TextView tvNewSlideTitle,
      @NonNull TextView tvNewSlideTitleVideo, @NonNull TextView tvNewSlideTitleXhs,
      @NonNull ImageView wallpaperSetImageIcon) {
    // Plain assignments with no further checks, because bind performs all null checks before
    // calling here.
    this.rootView = rootView;
    this.IndicatorStubBottomView = IndicatorStubBottomView;
    this.MediaNumStubBottomView = MediaNumStubBottomView;
    this.StubTopView = StubTopView;
    this.adSwipeUpGuidanceAnimation = adSwipeUpGuidanceAnimation;
    this.bigAdvertisementLinearlayout = bigAdvertisementLinearlayout;
    this.bottomContainer = bottomContainer;
    this.bottomControlRl = bottomControlRl;
    this.contentTopCl = contentTopCl;
    this.evaluateEntry = evaluateEntry;
    this.favourAtti = favourAtti;
    this.favourAttiMirrorStub = favourAttiMirrorStub;
    this.flAtlasEntry = flAtlasEntry;
    this.flReferralLayout = flReferralLayout;
    this.flReferralLayoutNew = flReferralLayoutNew;
    this.flUnderTitle = flUnderTitle;
    this.includeReferralLayout = includeReferralLayout;
    this.itemIndicator = itemIndicator;
    this.ivCommentNormal = ivCommentNormal;
    this.ivContentImageview = ivContentImageview;
    this.ivFollow = ivFollow;
    this.ivFollowMirrorNew = ivFollowMirrorNew;
    this.ivMediaAvatar = ivMediaAvatar;
    this.ivMoreFunc = ivMoreFunc;
    this.llContentNew = llContentNew;
    this.lottieSwipeUpGuidance = lottieSwipeUpGuidance;
    this.marginBottomSpacingView = marginBottomSpacingView;
    this.mirrorMuteBtnStub = mirrorMuteBtnStub;
    this.muteBtnStub = muteBtnStub;
    this.playerUiSeekbarStub = playerUiSeekbarStub;
    this.rankListEntryPlanAEntryViewStub = rankListEntryPlanAEntryViewStub;
    this.realFollowView = realFollowView;
    this.rlComment = rlComment;
    this.setWallpaperContent = setWallpaperContent;
    this.slideBottomContent = slideBottomContent;
    this.tvAppInfo = tvAppInfo;
    this.tvCommentCount = tvCommentCount;
    this.tvContentNew = tvContentNew;
    this.tvContentNewNext = tvContentNewNext;
    this.tvContentNewVideo = tvContentNewVideo;
    this.tvMediaNameNew = tvMediaNameNew;
    this.tvNewSlideTitle = tvNewSlideTitle;
    this.tvNewSlideTitleVideo = tvNewSlideTitleVideo;
    this.tvNewSlideTitleXhs = tvNewSlideTitleXhs;
    this.wallpaperSetImageIcon = wallpaperSetImageIcon;
  }

  /**
   * Narrows the ViewBinding return type to BottomContainerLayout so callers need no cast.
   */
  @Override
  @NonNull
  public BottomContainerLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot build layout params for the root, so its layout_
   * attributes are dropped until a parent adds it with params of its own.
   */
  @NonNull
  public static ImageItemBottomFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because the root is added with
   * parent.addView. A null parent with false behaves like the one-argument overload.
   */
  @NonNull
  public static ImageItemBottomFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the parent generate layout params while the returned value
    // stays the inflated root. Inflating with true would return the parent, and bind would then
    // search from the wrong view.
    View root = inflater.inflate(R.layout.image_item_bottom_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout. The root is cast to BottomContainerLayout, which throws
   * ClassCastException for any other view type, and every lookup searches that root's descendants
   * through ViewBindings.findChildViewById.
   */
  @NonNull
  public static ImageItemBottomFuncBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so when a check breaks out, the code after the block
    // still knows which id was missing.
    int id;
    // Any failed lookup leaves this labeled block through break. Only a run where every check
    // passes reaches the return inside, so falling out of the block always means an id was
    // missing.
    missingId: {
      id = R.id.Indicator_StubBottomView;
      View IndicatorStubBottomView = ViewBindings.findChildViewById(rootView, id);
      if (IndicatorStubBottomView == null) {
        break missingId;
      }

      id = R.id.Media_Num_StubBottomView;
      View MediaNumStubBottomView = ViewBindings.findChildViewById(rootView, id);
      if (MediaNumStubBottomView == null) {
        break missingId;
      }

      id = R.id.StubTopView;
      View StubTopView = ViewBindings.findChildViewById(rootView, id);
      if (StubTopView == null) {
        break missingId;
      }

      id = R.id.ad_swipe_up_guidance_animation;
      FrameLayout adSwipeUpGuidanceAnimation = ViewBindings.findChildViewById(rootView, id);
      if (adSwipeUpGuidanceAnimation == null) {
        break missingId;
      }

      id = R.id.big_advertisement_linearlayout;
      View bigAdvertisementLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (bigAdvertisementLinearlayout == null) {
        break missingId;
      }
      // The nested bind looks up its own children inside this view and may throw its own
      // missing-view exception, which propagates out of this method unchanged.
      AdvertisementContentBinding _bigAdvertisementLinearlayout = AdvertisementContentBinding.bind(bigAdvertisementLinearlayout);

      // Taken from the root by cast instead of by id, so there is no null check. The cast comes
      // after the advertisement lookup, so a missing advertisement view is reported before a wrong
      // root type.
      BottomContainerLayout bottomContainer = (BottomContainerLayout) rootView;

      id = R.id.bottom_control_rl;
      PictorialConstraintLayout bottomControlRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlRl == null) {
        break missingId;
      }

      id = R.id.content_top_cl;
      PictorialConstraintLayout contentTopCl = ViewBindings.findChildViewById(rootView, id);
      if (contentTopCl == null) {
        break missingId;
      }

      id = R.id.evaluate_entry;
      FrameLayout evaluateEntry = ViewBindings.findChildViewById(rootView, id);
      if (evaluateEntry == null) {
        break missingId;
      }

      id = R.id.favour_atti;
      View favourAtti = ViewBindings.findChildViewById(rootView, id);
      if (favourAtti == null) {
        break missingId;
      }
      // Bound the same way as the advertisement content; a failure inside
      // FavourAttiLayoutBinding.bind surfaces directly rather than through the missingId path.
      FavourAttiLayoutBinding _favourAtti = FavourAttiLayoutBinding.bind(favourAtti);

      id = R.id.favour_atti_mirror_stub;
      ViewStub favourAttiMirrorStub = ViewBindings.findChildViewById(rootView, id);
      if (favourAttiMirrorStub == null) {
        break missingId;
      }

      id = R.id.fl_atlas_entry;
      FrameLayout flAtlasEntry = ViewBindings.findChildViewById(rootView, id);
      if (flAtlasEntry == null) {
        break missingId;
      }

      id = R.id.fl_referral_layout;
      FrameLayout flReferralLayout = ViewBindings.findChildViewById(rootView, id);
      if (flReferralLayout == null) {
        break missingId;
      }

      id = R.id.fl_referral_layout_new;
      AdReferralLayout flReferralLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (flReferralLayoutNew == null) {
        break missingId;
      }

      id = R.id.fl_under_title;
      FrameLayout flUnderTitle = ViewBindings.findChildViewById(rootView, id);
      if (flUnderTitle == null) {
        break missingId;
      }

      id = R.id.include_referral_layout;
      ViewStub includeReferralLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeReferralLayout == null) {
        break missingId;
      }

      id = R.id.item_indicator;
      PictorialIndicator itemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemIndicator == null) {
        break missingId;
      }

      id = R.id.iv_comment_normal;
      ImageView ivCommentNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentNormal == null) {
        break missingId;
      }

      id = R.id.iv_content_imageview;
      ImageView ivContentImageview = ViewBindings.findChildViewById(rootView, id);
      if (ivContentImageview == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      PictorialConstraintLayout ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_follow_mirror_new;
      ImageView ivFollowMirrorNew = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowMirrorNew == null) {
        break missingId;
      }

      id = R.id.ivMediaAvatar;
      ImageView ivMediaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaAvatar == null) {
        break missingId;
      }

      id = R.id.iv_more_func;
      ImageView ivMoreFunc = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreFunc == null) {
        break missingId;
      }

      id = R.id.ll_content_new;
      FrameLayout llContentNew = ViewBindings.findChildViewById(rootView, id);
      if (llContentNew == null) {
        break missingId;
      }

      id = R.id.lottie_swipe_up_guidance;
      LottieAnimationView lottieSwipeUpGuidance = ViewBindings.findChildViewById(rootView, id);
      if (lottieSwipeUpGuidance == null) {
        break missingId;
      }

      id = R.id.margin_bottom_spacing_view;
      View marginBottomSpacingView = ViewBindings.findChildViewById(rootView, id);
      if (marginBottomSpacingView == null) {
        break missingId;
      }

      id = R.id.mirror_mute_btn_stub;
      ViewStub mirrorMuteBtnStub = ViewBindings.findChildViewById(rootView, id);
      if (mirrorMuteBtnStub == null) {
        break missingId;
      }

      id = R.id.mute_btn_stub;
      ViewStub muteBtnStub = ViewBindings.findChildViewById(rootView, id);
      if (muteBtnStub == null) {
        break missingId;
      }

      id = R.id.player_ui_seekbar_stub;
      ViewStub playerUiSeekbarStub = ViewBindings.findChildViewById(rootView, id);
      if (playerUiSeekbarStub == null) {
        break missingId;
      }

      id = R.id.rank_list_entry_plan_a_entry_view_stub;
      ViewStub rankListEntryPlanAEntryViewStub = ViewBindings.findChildViewById(rootView, id);
      if (rankListEntryPlanAEntryViewStub == null) {
        break missingId;
      }

      id = R.id.real_follow_view;
      ViewStub realFollowView = ViewBindings.findChildViewById(rootView, id);
      if (realFollowView == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.set_wallpaper_content;
      ViewStub setWallpaperContent = ViewBindings.findChildViewById(rootView, id);
      if (setWallpaperContent == null) {
        break missingId;
      }

      id = R.id.slideBottomContent;
      SlideBottomContentView slideBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (slideBottomContent == null) {
        break missingId;
      }

      id = R.id.tv_app_info;
      TextView tvAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAppInfo == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_content_new;
      TextView tvContentNew = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNew == null) {
        break missingId;
      }

      id = R.id.tv_content_new_next;
      TextView tvContentNewNext = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNewNext == null) {
        break missingId;
      }

      id = R.id.tv_content_new_video;
      TextView tvContentNewVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNewVideo == null) {
        break missingId;
      }

      id = R.id.tv_media_name_new;
      TextView tvMediaNameNew = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaNameNew == null) {
        break missingId;
      }

      id = R.id.tv_new_slide_title;
      TextView tvNewSlideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewSlideTitle == null) {
        break missingId;
      }

      id = R.id.tv_new_slide_title_video;
      TextView tvNewSlideTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvNewSlideTitleVideo == null) {
        break missingId;
      }

      id = R.id.tv_new_slide_title_xhs;
      TextView tvNewSlideTitleXhs = ViewBindings.findChildViewById(rootView, id);
      if (tvNewSlideTitleXhs == null) {
        break missingId;
      }

      id = R.id.wallpaper_set_image_icon;
      ImageView wallpaperSetImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperSetImageIcon == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter, which yields the same object as bottomContainer.
      return new ImageItemBottomFuncBinding((BottomContainerLayout) rootView,
          IndicatorStubBottomView, MediaNumStubBottomView, StubTopView, adSwipeUpGuidanceAnimation,
          _bigAdvertisementLinearlayout, bottomContainer, bottomControlRl, contentTopCl, evaluateEntry,
          _favourAtti, favourAttiMirrorStub, flAtlasEntry, flReferralLayout, flReferralLayoutNew,
          flUnderTitle, includeReferralLayout, itemIndicator, ivCommentNormal, ivContentImageview,
          ivFollow, ivFollowMirrorNew, ivMediaAvatar, ivMoreFunc, llContentNew, lottieSwipeUpGuidance,
          marginBottomSpacingView, mirrorMuteBtnStub, muteBtnStub, playerUiSeekbarStub,
          rankListEntryPlanAEntryViewStub, realFollowView, rlComment, setWallpaperContent,
          slideBottomContent, tvAppInfo, tvCommentCount, tvContentNew,
          tvContentNewNext, tvContentNewVideo, tvMediaNameNew, tvNewSlideTitle, tvNewSlideTitleVideo,
          tvNewSlideTitleXhs, wallpaperSetImageIcon);
    }
    // getResourceName turns the stored id into a readable name of the form package:type/entry. For
    // example, if fl_atlas_entry is absent, id still holds R.id.fl_atlas_entry and the message
    // ends with ":id/fl_atlas_entry". Because lookups run in a fixed order, only the first missing
    // id in that order is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout that lacks a required child fails at bind time
    // rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
