/*
 * Binds the card layout's views to typed, final fields so callers can reach them without repeated
 * lookups. The static inflate methods build the layout and pass its root to bind. bind looks up
 * each required child by ID in a fixed order, hands two subtrees to their own binding classes, and
 * passes every result to the private constructor. If any lookup fails, bind throws a
 * NullPointerException naming that ID, so a binding that is returned has every field set. The root
 * must be a FrameLayout, and it is exposed both through getRoot and through itemContainer.
 */
package com.heytap.pictorial.slide.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.common_ui.databinding.SlideLoadingViewBinding;
import com.heytap.pictorial.common_ui.widget.AlignTextView;
import com.heytap.pictorial.feature.slide.ui.widget.BottomContainerLayout;
import com.heytap.pictorial.feature.slide.ui.widget.BottomImageView;
import com.heytap.pictorial.feature.slide.ui.widget.SlideBottomContentView;
import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every public field is final, so a binding always points at the one view tree it was built from.
 * Inflate or bind again to get a binding for another tree.
 */
public final class ImageItemInfoCardBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. bind casts it to FrameLayout, so a
   * layout whose root is another type fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View MediaNumStubBottomView;

  @NonNull
  public final View StubTopView;

  /**
   * Holds the ViewStub placeholder itself, not the view it inflates. Once the stub is inflated,
   * the platform replaces it in its parent, so this field no longer points at anything shown on
   * screen. Callers must keep the inflated view themselves. The same applies to every ViewStub
   * field here.
   */
  @NonNull
  public final ViewStub atlasEntryStub;

  @NonNull
  public final ViewStub barrageItemEnterStub;

  @NonNull
  public final ViewStub barrageItemViewStub;

  @NonNull
  public final BottomContainerLayout bottomContainer;

  @NonNull
  public final ConstraintLayout bottomControlRl;

  @NonNull
  public final View contentBottomView;

  @NonNull
  public final ConstraintLayout contentTopCl;

  @NonNull
  public final View contentTopView;

  /**
   * A nested binding built in bind from the favour_atti child, not a plain view. Its own fields
   * are filled by FavourAttiLayoutBinding.bind, which runs only after that child is found.
   */
  @NonNull
  public final FavourAttiLayoutBinding favourAtti;

  @NonNull
  public final ViewStub favourAttiMirrorStub;

  @NonNull
  public final FrameLayout flAtlasEntry;

  @NonNull
  public final FrameLayout flReferralLayout;

  @NonNull
  public final FrameLayout flReferralLayoutNew;

  @NonNull
  public final ViewStub includeReferralLayout;

  @NonNull
  public final BottomImageView informatiomImage;

  @NonNull
  public final ImageView informationBg;

  @NonNull
  public final ImageView informationFrontBg;

  @NonNull
  public final FrameLayout informationRootBg;

  /**
   * The same object as rootView. bind fills it by casting the root, not by an ID lookup, so it can
   * never be missing and always matches what getRoot returns.
   */
  @NonNull
  public final FrameLayout itemContainer;

  @NonNull
  public final ImageView ivCommentNormal;

  @NonNull
  public final ImageView ivContentImageview;

  @NonNull
  public final ConstraintLayout ivFollow;

  @NonNull
  public final ImageView ivFollowMirrorNew;

  @NonNull
  public final ImageView ivMediaAvatar;

  @NonNull
  public final ImageView ivMoreFunc;

  @NonNull
  public final ViewStub largeImageError;

  @NonNull
  public final View line1;

  @NonNull
  public final FrameLayout llContentNew;

  @NonNull
  public final View marginBottomSpacingView;

  @NonNull
  public final View mask;

  @NonNull
  public final View maskTop;

  @NonNull
  public final FrameLayout mediaFollowLayout;

  @NonNull
  public final ViewStub mirrorImageStub;

  @NonNull
  public final ViewStub mirrorMuteBtnStub;

  @NonNull
  public final ViewStub muteBtnStub;

  @NonNull
  public final ViewStub rankListEntryPlanAEntryViewStub;

  @NonNull
  public final ViewStub realFollowView;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlRightCommentRoot;

  @NonNull
  public final SlideBottomContentView slideBottomContent;

  /**
   * A nested binding for the slide_item_progress_include child, built through
   * SlideLoadingViewBinding.bind. The loading views are reached through this object rather than
   * through fields on this class.
   */
  @NonNull
  public final SlideLoadingViewBinding slideItemProgressInclude;

  @NonNull
  public final ViewStub slideMaskViewStub;

  @NonNull
  public final LinearLayout slideMoreLayout;

  @NonNull
  public final ViewStub subjectEntryStub;

  @NonNull
  public final ViewStub testShowStub;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final AlignTextView tvContentNew;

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
  public final TextView tvPublishDate;

  @NonNull
  public final ViewStub videoDownProgressStub;

  /**
   * The constructor only stores the arguments. All checks happen in bind before it is called,
   * which is why every parameter can be marked NonNull. The argument order must match bind's final
   * call exactly. Many parameters share a type (View, ViewStub, FrameLayout, TextView), so
   * swapping two of them still compiles but silently binds the wrong views.
   */
  private ImageItemInfoCardBinding(@NonNull FrameLayout rootView,
      @NonNull View MediaNumStubBottomView, @NonNull View StubTopView,
      @NonNull ViewStub atlasEntryStub, @NonNull ViewStub barrageItemEnterStub,
      @NonNull ViewStub barrageItemViewStub, @NonNull BottomContainerLayout bottomContainer,
      @NonNull ConstraintLayout bottomControlRl, @NonNull View contentBottomView,
      @NonNull ConstraintLayout contentTopCl, @NonNull View contentTopView,
      @NonNull FavourAttiLayoutBinding favourAtti, @NonNull ViewStub favourAttiMirrorStub,
      @NonNull FrameLayout flAtlasEntry, @NonNull FrameLayout flReferralLayout,
      @NonNull FrameLayout flReferralLayoutNew, @NonNull ViewStub includeReferralLayout,
      @NonNull BottomImageView informatiomImage, @NonNull ImageView informationBg,
      @NonNull ImageView informationFrontBg, @NonNull FrameLayout informationRootBg,
      @NonNull FrameLayout itemContainer, @NonNull ImageView ivCommentNormal,
      @NonNull ImageView ivContentImageview, @NonNull ConstraintLayout ivFollow,
      @NonNull ImageView ivFollowMirrorNew, @NonNull ImageView ivMediaAvatar,
      @NonNull ImageView ivMoreFunc, @NonNull ViewStub largeImageError, @NonNull View line1,
      @NonNull FrameLayout llContentNew, @NonNull View marginBottomSpacingView, @NonNull View mask,
      @NonNull View maskTop, @NonNull FrameLayout mediaFollowLayout,
      @NonNull ViewStub mirrorImageStub, @NonNull ViewStub mirrorMuteBtnStub,
      @NonNull ViewStub muteBtnStub, @NonNull ViewStub rankListEntryPlanAEntryViewStub,
      @NonNull ViewStub realFollowView, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlRightCommentRoot, @NonNull SlideBottomContentView slideBottomContent,
      @NonNull SlideLoadingViewBinding slideItemProgressInclude,
      @NonNull ViewStub slideMaskViewStub, @NonNull LinearLayout slideMoreLayout,
      @NonNull ViewStub subjectEntryStub, @NonNull ViewStub testShowStub,
      @NonNull TextView tvCommentCount, @NonNull AlignTextView tvContentNew,
      @NonNull TextView tvContentNewNext, @NonNull TextView tvContentNewVideo,
      @NonNull TextView tvMediaNameNew, @NonNull TextView tvNewSlideTitle,
      @NonNull TextView tvNewSlideTitleVideo, @NonNull TextView tvPublishDate,
      @NonNull ViewStub videoDownProgressStub) {
    this.rootView = rootView;
    this.MediaNumStubBottomView = MediaNumStubBottomView;
    this.StubTopView = StubTopView;
    this.atlasEntryStub = atlasEntryStub;
    this.barrageItemEnterStub = barrageItemEnterStub;
    this.barrageItemViewStub = barrageItemViewStub;
    this.bottomContainer = bottomContainer;
    this.bottomControlRl = bottomControlRl;
    this.contentBottomView = contentBottomView;
    this.contentTopCl = contentTopCl;
    this.contentTopView = contentTopView;
    this.favourAtti = favourAtti;
    this.favourAttiMirrorStub = favourAttiMirrorStub;
    this.flAtlasEntry = flAtlasEntry;
    this.flReferralLayout = flReferralLayout;
    this.flReferralLayoutNew = flReferralLayoutNew;
    this.includeReferralLayout = includeReferralLayout;
    this.informatiomImage = informatiomImage;
    this.informationBg = informationBg;
    this.informationFrontBg = informationFrontBg;
    this.informationRootBg = informationRootBg;
    this.itemContainer = itemContainer;
    this.ivCommentNormal = ivCommentNormal;
    this.ivContentImageview = ivContentImageview;
    this.ivFollow = ivFollow;
    this.ivFollowMirrorNew = ivFollowMirrorNew;
    this.ivMediaAvatar = ivMediaAvatar;
    this.ivMoreFunc = ivMoreFunc;
    this.largeImageError = largeImageError;
    this.line1 = line1;
    this.llContentNew = llContentNew;
    this.marginBottomSpacingView = marginBottomSpacingView;
    this.mask = mask;
    this.maskTop = maskTop;
    this.mediaFollowLayout = mediaFollowLayout;
    this.mirrorImageStub = mirrorImageStub;
    this.mirrorMuteBtnStub = mirrorMuteBtnStub;
    this.muteBtnStub = muteBtnStub;
    this.rankListEntryPlanAEntryViewStub = rankListEntryPlanAEntryViewStub;
    this.realFollowView = realFollowView;
    this.rlComment = rlComment;
    this.rlRightCommentRoot = rlRightCommentRoot;
    this.slideBottomContent = slideBottomContent;
    this.slideItemProgressInclude = slideItemProgressInclude;
    this.slideMaskViewStub = slideMaskViewStub;
    this.slideMoreLayout = slideMoreLayout;
    this.subjectEntryStub = subjectEntryStub;
    this.testShowStub = testShowStub;
    this.tvCommentCount = tvCommentCount;
    this.tvContentNew = tvContentNew;
    this.tvContentNewNext = tvContentNewNext;
    this.tvContentNewVideo = tvContentNewVideo;
    this.tvMediaNameNew = tvMediaNameNew;
    this.tvNewSlideTitle = tvNewSlideTitle;
    this.tvNewSlideTitleVideo = tvNewSlideTitleVideo;
    this.tvPublishDate = tvPublishDate;
    this.videoDownProgressStub = videoDownProgressStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root FrameLayout stored at construction. ViewBinding callers use this to attach
    // the tree or hand it to a container.
    return rootView;
  }

  @NonNull
  public static ImageItemInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root's layout_* attributes are therefore
    // not resolved against any parent, and the caller must set layout params or add the root to a
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when the caller asks to attach. With false,
    // LayoutInflater returns the layout's own root instead of the parent, and bind needs that
    // root. The parent, when given, is still used to create the root's layout params.
    View root = inflater.inflate(R.layout.image_item_info_card, parent, false);
    // Attaching is done here by hand after inflation. If attachToParent is true and parent is
    // null, addView throws a NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree still has every ViewStub in place, so bind can find the stub IDs. If bind
    // runs on a tree whose stubs were already inflated, those lookups can come back null and bind
    // throws.
    return bind(root);
  }

  @NonNull
  public static ImageItemInfoCardBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. Each step assigns it before its lookup, so when the
    // labeled block is left early it still names the view that was not found. The exception
    // message at the end is built from it.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break
    // missingId. The only normal way out of the block is the return that builds the binding.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if both
      // bottom_container and mask were absent, the error would name bottom_container, because it
      // is looked up first and the lookup of mask is never reached.
      id = R.id.Media_Num_StubBottomView;
      // findChildViewById is generic in its return type. Each assignment to a typed local performs
      // an unchecked cast, so a view that exists under the right ID but has the wrong class throws
      // a ClassCastException rather than taking the missing-ID path.
      View MediaNumStubBottomView = ViewBindings.findChildViewById(rootView, id);
      if (MediaNumStubBottomView == null) {
        break missingId;
      }

      id = R.id.StubTopView;
      View StubTopView = ViewBindings.findChildViewById(rootView, id);
      if (StubTopView == null) {
        break missingId;
      }

      id = R.id.atlasEntryStub;
      ViewStub atlasEntryStub = ViewBindings.findChildViewById(rootView, id);
      if (atlasEntryStub == null) {
        break missingId;
      }

      id = R.id.barrage_item_enter_stub;
      ViewStub barrageItemEnterStub = ViewBindings.findChildViewById(rootView, id);
      if (barrageItemEnterStub == null) {
        break missingId;
      }

      id = R.id.barrage_item_view_stub;
      ViewStub barrageItemViewStub = ViewBindings.findChildViewById(rootView, id);
      if (barrageItemViewStub == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      BottomContainerLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_control_rl;
      ConstraintLayout bottomControlRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlRl == null) {
        break missingId;
      }

      id = R.id.content_bottom_view;
      View contentBottomView = ViewBindings.findChildViewById(rootView, id);
      if (contentBottomView == null) {
        break missingId;
      }

      id = R.id.content_top_cl;
      ConstraintLayout contentTopCl = ViewBindings.findChildViewById(rootView, id);
      if (contentTopCl == null) {
        break missingId;
      }

      id = R.id.content_top_view;
      View contentTopView = ViewBindings.findChildViewById(rootView, id);
      if (contentTopView == null) {
        break missingId;
      }

      id = R.id.favour_atti;
      View favourAtti = ViewBindings.findChildViewById(rootView, id);
      if (favourAtti == null) {
        break missingId;
      }
      // Runs only after the favour_atti child is found. Any required view missing inside that
      // subtree makes FavourAttiLayoutBinding.bind throw its own exception, which passes up out of
      // this method.
      FavourAttiLayoutBinding binding_favourAtti = FavourAttiLayoutBinding.bind(favourAtti);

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
      FrameLayout flReferralLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (flReferralLayoutNew == null) {
        break missingId;
      }

      id = R.id.include_referral_layout;
      ViewStub includeReferralLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeReferralLayout == null) {
        break missingId;
      }

      id = R.id.informatiom_image;
      BottomImageView informatiomImage = ViewBindings.findChildViewById(rootView, id);
      if (informatiomImage == null) {
        break missingId;
      }

      id = R.id.information_bg;
      ImageView informationBg = ViewBindings.findChildViewById(rootView, id);
      if (informationBg == null) {
        break missingId;
      }

      id = R.id.information_front_bg;
      ImageView informationFrontBg = ViewBindings.findChildViewById(rootView, id);
      if (informationFrontBg == null) {
        break missingId;
      }

      id = R.id.information_root_bg;
      FrameLayout informationRootBg = ViewBindings.findChildViewById(rootView, id);
      if (informationRootBg == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups. A root that is not a FrameLayout
      // therefore throws a ClassCastException only if every earlier lookup succeeded; an earlier
      // missing ID is reported first.
      FrameLayout itemContainer = (FrameLayout) rootView;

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
      ConstraintLayout ivFollow = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.large_image_error;
      ViewStub largeImageError = ViewBindings.findChildViewById(rootView, id);
      if (largeImageError == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_content_new;
      FrameLayout llContentNew = ViewBindings.findChildViewById(rootView, id);
      if (llContentNew == null) {
        break missingId;
      }

      id = R.id.margin_bottom_spacing_view;
      View marginBottomSpacingView = ViewBindings.findChildViewById(rootView, id);
      if (marginBottomSpacingView == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.mask_top;
      View maskTop = ViewBindings.findChildViewById(rootView, id);
      if (maskTop == null) {
        break missingId;
      }

      id = R.id.media_follow_layout;
      FrameLayout mediaFollowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaFollowLayout == null) {
        break missingId;
      }

      id = R.id.mirror_image_stub;
      ViewStub mirrorImageStub = ViewBindings.findChildViewById(rootView, id);
      if (mirrorImageStub == null) {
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

      id = R.id.rl_right_comment_root;
      RelativeLayout rlRightCommentRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRightCommentRoot == null) {
        break missingId;
      }

      id = R.id.slideBottomContent;
      SlideBottomContentView slideBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (slideBottomContent == null) {
        break missingId;
      }

      id = R.id.slide_item_progress_include;
      View slideItemProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (slideItemProgressInclude == null) {
        break missingId;
      }
      // As with favourAtti, failures inside the loading subtree come from
      // SlideLoadingViewBinding.bind, not from the missing-ID path of this method.
      SlideLoadingViewBinding binding_slideItemProgressInclude = SlideLoadingViewBinding.bind(slideItemProgressInclude);

      id = R.id.slide_mask_view_stub;
      ViewStub slideMaskViewStub = ViewBindings.findChildViewById(rootView, id);
      if (slideMaskViewStub == null) {
        break missingId;
      }

      id = R.id.slide_more_layout;
      LinearLayout slideMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (slideMoreLayout == null) {
        break missingId;
      }

      id = R.id.subjectEntryStub;
      ViewStub subjectEntryStub = ViewBindings.findChildViewById(rootView, id);
      if (subjectEntryStub == null) {
        break missingId;
      }

      id = R.id.test_show_stub;
      ViewStub testShowStub = ViewBindings.findChildViewById(rootView, id);
      if (testShowStub == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_content_new;
      // The local has the custom AlignTextView type. If the layout declares a plain TextView under
      // tv_content_new, the assignment throws a ClassCastException. Any change to the XML tag must
      // be matched here and in the field type.
      AlignTextView tvContentNew = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_publish_date;
      TextView tvPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDate == null) {
        break missingId;
      }

      id = R.id.video_down_progress_stub;
      ViewStub videoDownProgressStub = ViewBindings.findChildViewById(rootView, id);
      if (videoDownProgressStub == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded and both nested bindings were built. The root is
      // cast to FrameLayout again, and its value is the same object as itemContainer, which is
      // passed separately in the argument list.
      return new ImageItemInfoCardBinding((FrameLayout) rootView, MediaNumStubBottomView,
          StubTopView, atlasEntryStub, barrageItemEnterStub, barrageItemViewStub, bottomContainer,
          bottomControlRl, contentBottomView, contentTopCl, contentTopView, binding_favourAtti,
          favourAttiMirrorStub, flAtlasEntry, flReferralLayout, flReferralLayoutNew,
          includeReferralLayout, informatiomImage, informationBg, informationFrontBg,
          informationRootBg, itemContainer, ivCommentNormal, ivContentImageview, ivFollow,
          ivFollowMirrorNew, ivMediaAvatar, ivMoreFunc, largeImageError, line1, llContentNew,
          marginBottomSpacingView, mask, maskTop, mediaFollowLayout, mirrorImageStub,
          mirrorMuteBtnStub, muteBtnStub, rankListEntryPlanAEntryViewStub, realFollowView,
          rlComment, rlRightCommentRoot, slideBottomContent, binding_slideItemProgressInclude,
          slideMaskViewStub, slideMoreLayout, subjectEntryStub, testShowStub, tvCommentCount,
          tvContentNew, tvContentNewNext, tvContentNewVideo, tvMediaNameNew, tvNewSlideTitle,
          tvNewSlideTitleVideo, tvPublishDate, videoDownProgressStub);
    }
    // Reached only through a break. id still holds the ID whose lookup returned null.
    // getResourceName turns it into the package:type/entry form; for mute_btn_stub, the name ends
    // in id/mute_btn_stub. If the ID has no entry in the resources, this call throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
