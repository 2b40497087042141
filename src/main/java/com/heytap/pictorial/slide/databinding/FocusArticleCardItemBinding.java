/*
 * Holds typed references to the focus_article_card_item layout: a FrameLayout root and fifteen
 * children. The children are a banner image with its mask and holder, three COUIButtons, a header
 * ConstraintLayout, a time background image, a media LinearLayout, a RecyclerView, a skeleton
 * title with a ScanLightView, and title, description and time text views. inflate creates the
 * layout detached, attaches it only on request, and passes the root to bind. bind resolves every
 * child by id in a fixed order and builds the holder, and any missing child aborts the whole bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.button.COUIButton;
import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.heytap.pictorial.common_ui.view.ScanLightView;
import com.heytap.pictorial.feature.slide.ui.widget.RoundImageView;
import com.heytap.pictorial.slide.R;

public final class FocusArticleCardItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bannerMask;

  @NonNull
  public final ImageView bannerPicture;

  @NonNull
  public final ImageView bannerPictureHolder;

  @NonNull
  public final COUIButton focusArticleBottomLeftButton;

  @NonNull
  public final COUIButton focusArticleBottomRightButton;

  @NonNull
  public final COUIButton focusArticleLongSeeMore;

  @NonNull
  public final ConstraintLayout headImageView;

  /**
   * This is the feature module's RoundImageView, a different type from the COUIRoundImageView used
   * for skeletonCardTitle.
   */
  @NonNull
  public final RoundImageView ivCardTimeBg;

  @NonNull
  public final LinearLayout mediaRootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final COUIRoundImageView skeletonCardTitle;

  @NonNull
  public final ScanLightView titleScanView;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final TextView tvCardTime;

  @NonNull
  public final TextView tvCardTitle;

  /**
   * Private, so instances come only from bind, which has already rejected any null child.
   */
  private FocusArticleCardItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView bannerMask,
      @NonNull ImageView bannerPicture, @NonNull ImageView bannerPictureHolder,
      @NonNull COUIButton focusArticleBottomLeftButton,
      @NonNull COUIButton focusArticleBottomRightButton,
      @NonNull COUIButton focusArticleLongSeeMore, @NonNull ConstraintLayout headImageView,
      @NonNull RoundImageView ivCardTimeBg, @NonNull LinearLayout mediaRootView,
      @NonNull RecyclerView recyclerView, @NonNull COUIRoundImageView skeletonCardTitle,
      @NonNull ScanLightView titleScanView, @NonNull TextView tvCardDesc,
      @NonNull TextView tvCardTime, @NonNull TextView tvCardTitle) {
    this.rootView = rootView;
    this.bannerMask = bannerMask;
    this.bannerPicture = bannerPicture;
    this.bannerPictureHolder = bannerPictureHolder;
    this.focusArticleBottomLeftButton = focusArticleBottomLeftButton;
    this.focusArticleBottomRightButton = focusArticleBottomRightButton;
    this.focusArticleLongSeeMore = focusArticleLongSeeMore;
    this.headImageView = headImageView;
    this.ivCardTimeBg = ivCardTimeBg;
    this.mediaRootView = mediaRootView;
    this.recyclerView = recyclerView;
    this.skeletonCardTitle = skeletonCardTitle;
    this.titleScanView = titleScanView;
    this.tvCardDesc = tvCardDesc;
    this.tvCardTime = tvCardTime;
    this.tvCardTitle = tvCardTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received, never the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static FocusArticleCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocusArticleCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the card's own FrameLayout. A true attachToParent needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.focus_article_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusArticleCardItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the field names. If both banner_mask and
      // tv_card_title are missing, the error names banner_mask, because it is tried first.
      id = R.id.banner_mask;
      ImageView bannerMask = ViewBindings.findChildViewById(rootView, id);
      if (bannerMask == null) {
        break missingId;
      }

      id = R.id.banner_picture;
      ImageView bannerPicture = ViewBindings.findChildViewById(rootView, id);
      if (bannerPicture == null) {
        break missingId;
      }

      id = R.id.banner_picture_holder;
      ImageView bannerPictureHolder = ViewBindings.findChildViewById(rootView, id);
      if (bannerPictureHolder == null) {
        break missingId;
      }

      id = R.id.focus_article_bottom_left_button;
      COUIButton focusArticleBottomLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (focusArticleBottomLeftButton == null) {
        break missingId;
      }

      id = R.id.focus_article_bottom_right_button;
      COUIButton focusArticleBottomRightButton = ViewBindings.findChildViewById(rootView, id);
      if (focusArticleBottomRightButton == null) {
        break missingId;
      }

      id = R.id.focus_article_long_see_more;
      COUIButton focusArticleLongSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (focusArticleLongSeeMore == null) {
        break missingId;
      }

      id = R.id.head_image_view;
      ConstraintLayout headImageView = ViewBindings.findChildViewById(rootView, id);
      if (headImageView == null) {
        break missingId;
      }

      id = R.id.iv_card_time_bg;
      // The lookup's generic return type is inferred from this declaration. A view with this id
      // but of another class fails with ClassCastException rather than the missing-view error.
      RoundImageView ivCardTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardTimeBg == null) {
        break missingId;
      }

      id = R.id.media_root_view;
      LinearLayout mediaRootView = ViewBindings.findChildViewById(rootView, id);
      if (mediaRootView == null) {
        break missingId;
      }

      // This id is camel case, unlike the other ids in this layout, and must match the layout
      // exactly.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.skeleton_card_title;
      COUIRoundImageView skeletonCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (skeletonCardTitle == null) {
        break missingId;
      }

      id = R.id.title_scan_view;
      ScanLightView titleScanView = ViewBindings.findChildViewById(rootView, id);
      if (titleScanView == null) {
        break missingId;
      }

      id = R.id.tv_card_desc;
      TextView tvCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDesc == null) {
        break missingId;
      }

      id = R.id.tv_card_time;
      TextView tvCardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTime == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      // The FrameLayout cast is made only after all fifteen children are found, so a wrong root
      // type surfaces here.
      return new FocusArticleCardItemBinding((FrameLayout) rootView, bannerMask, bannerPicture,
          bannerPictureHolder, focusArticleBottomLeftButton, focusArticleBottomRightButton,
          focusArticleLongSeeMore, headImageView, ivCardTimeBg, mediaRootView, recyclerView,
          skeletonCardTitle, titleScanView, tvCardDesc, tvCardTime, tvCardTitle);
    }
    // Reached only through a break, with id set to the first child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
