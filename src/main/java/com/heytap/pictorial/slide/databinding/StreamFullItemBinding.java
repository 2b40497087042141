/*
 * Binds the stream_full_item layout, a LinearLayout root whose descendants include title and
 * description text, top and bottom masks, continue-tip views, two ViewStubs, several app-specific
 * containers and a nested right-side panel. inflate builds the tree and passes it to bind, which
 * resolves each required view by ID in a fixed order. bind stops at the first miss with a
 * NullPointerException naming that ID. The root is also exposed as llItem. The right container is
 * wrapped in its own binding. All fields are final and set once.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.common_ui.view.CustomCardLayout;
import com.heytap.pictorial.feature.slide.ui.widget.AdReferralLayout;
import com.heytap.pictorial.feature.slide.ui.widget.BottomContainerLayout;
import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StreamFullItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomContainerLayout bottomContainer;

  @NonNull
  public final ConstraintLayout clStreamFullItem;

  @NonNull
  public final ImageView continueTipMask;

  @NonNull
  public final FrameLayout flAtlasEntry;

  @NonNull
  public final CustomCardLayout flContent;

  @NonNull
  public final AdReferralLayout flReferralLayoutNew;

  @NonNull
  public final FrameLayout flUnderTitle;

  @NonNull
  public final ImageView ivBottomMask;

  @NonNull
  public final ImageView ivContinueTips;

  @NonNull
  public final ImageView ivTopMask;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Both stubs are stored unexpanded. Once a stub is inflated it leaves the hierarchy, so these
   * fields keep referring to the stub object, not the inflated content.
   */
  @NonNull
  public final ViewStub playerUiSeekbarStub;

  /**
   * Holds a nested binding built from the right_container view rather than that view itself.
   */
  @NonNull
  public final StreamItemRightFuncBinding rightContainer;

  @NonNull
  public final LinearLayout rlContinue;

  @NonNull
  public final ViewStub slideContinueTipStub;

  @NonNull
  public final TextView tvContinueTips;

  @NonNull
  public final TextView tvStreamDesc;

  @NonNull
  public final TextView tvStreamTitle;

  private StreamFullItemBinding(@NonNull LinearLayout rootView,
      @NonNull BottomContainerLayout bottomContainer,
      @NonNull ConstraintLayout clStreamFullItem, @NonNull ImageView continueTipMask,
      @NonNull FrameLayout flAtlasEntry, @NonNull CustomCardLayout flContent,
      @NonNull AdReferralLayout flReferralLayoutNew, @NonNull FrameLayout flUnderTitle,
      @NonNull ImageView ivBottomMask, @NonNull ImageView ivContinueTips,
      @NonNull ImageView ivTopMask, @NonNull LinearLayout llItem,
      @NonNull ViewStub playerUiSeekbarStub, @NonNull StreamItemRightFuncBinding rightContainer,
      @NonNull LinearLayout rlContinue, @NonNull ViewStub slideContinueTipStub,
      @NonNull TextView tvContinueTips, @NonNull TextView tvStreamDesc,
      @NonNull TextView tvStreamTitle) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.clStreamFullItem = clStreamFullItem;
    this.continueTipMask = continueTipMask;
    this.flAtlasEntry = flAtlasEntry;
    this.flContent = flContent;
    this.flReferralLayoutNew = flReferralLayoutNew;
    this.flUnderTitle = flUnderTitle;
    this.ivBottomMask = ivBottomMask;
    this.ivContinueTips = ivContinueTips;
    this.ivTopMask = ivTopMask;
    this.llItem = llItem;
    this.playerUiSeekbarStub = playerUiSeekbarStub;
    this.rightContainer = rightContainer;
    this.rlContinue = rlContinue;
    this.slideContinueTipStub = slideContinueTipStub;
    this.tvContinueTips = tvContinueTips;
    this.tvStreamDesc = tvStreamDesc;
    this.tvStreamTitle = tvStreamTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamFullItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamFullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false makes the inflater create layout params for the
    // root from that parent, while the return value stays the inflated LinearLayout. addView then
    // attaches it only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.stream_full_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamFullItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after any break it names the view that was missing.
    // The order of the steps below decides which ID is reported when several are absent; for
    // example, a missing fl_content is reported ahead of a missing tv_stream_title.
    missingId: {
      id = R.id.bottom_container;
      BottomContainerLayout bottomContainer =
          (BottomContainerLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // Unlike the sibling bindings, clStreamFullItem here is a descendant looked up by ID, not
      // the root.
      id = R.id.cl_stream_full_item;
      ConstraintLayout clStreamFullItem =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clStreamFullItem == null) {
        break missingId;
      }

      id = R.id.continue_tip_mask;
      ImageView continueTipMask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (continueTipMask == null) {
        break missingId;
      }

      id = R.id.fl_atlas_entry;
      FrameLayout flAtlasEntry = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAtlasEntry == null) {
        break missingId;
      }

      id = R.id.fl_content;
      CustomCardLayout flContent = (CustomCardLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_referral_layout_new;
      AdReferralLayout flReferralLayoutNew =
          (AdReferralLayout) ViewBindings.findChildViewById(rootView, id);
      if (flReferralLayoutNew == null) {
        break missingId;
      }

      id = R.id.fl_under_title;
      FrameLayout flUnderTitle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flUnderTitle == null) {
        break missingId;
      }

      id = R.id.iv_bottom_mask;
      ImageView ivBottomMask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBottomMask == null) {
        break missingId;
      }

      id = R.id.iv_continue_tips;
      ImageView ivContinueTips = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivContinueTips == null) {
        break missingId;
      }

      id = R.id.iv_top_mask;
      ImageView ivTopMask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopMask == null) {
        break missingId;
      }

      // llItem is the root itself, so it needs no lookup and cannot be missing. It and getRoot
      // return the same LinearLayout.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.player_ui_seekbar_stub;
      ViewStub playerUiSeekbarStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (playerUiSeekbarStub == null) {
        break missingId;
      }

      id = R.id.right_container;
      // Found as a plain View because it is handed to another binding rather than stored directly.
      View rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }
      // The nested bind runs before rl_continue and the later lookups. Anything it throws leaves
      // this method before those views are checked.
      StreamItemRightFuncBinding binding_rightContainer = StreamItemRightFuncBinding.bind(rightContainer);

      id = R.id.rl_continue;
      LinearLayout rlContinue = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContinue == null) {
        break missingId;
      }

      id = R.id.slide_continue_tip_stub;
      ViewStub slideContinueTipStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (slideContinueTipStub == null) {
        break missingId;
      }

      id = R.id.tv_continue_tips;
      TextView tvContinueTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinueTips == null) {
        break missingId;
      }

      id = R.id.tv_stream_desc;
      TextView tvStreamDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStreamDesc == null) {
        break missingId;
      }

      id = R.id.tv_stream_title;
      TextView tvStreamTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStreamTitle == null) {
        break missingId;
      }

      // Each cast above also requires the view under that ID to be of the stated type. A mismatch
      // throws ClassCastException rather than the missing-view error.
      return new StreamFullItemBinding((LinearLayout) rootView, bottomContainer, clStreamFullItem,
          continueTipMask, flAtlasEntry, flContent, flReferralLayoutNew, flUnderTitle, ivBottomMask,
          ivContinueTips, ivTopMask, llItem, playerUiSeekbarStub, binding_rightContainer, rlContinue,
          slideContinueTipStub, tvContinueTips, tvStreamDesc, tvStreamTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a message can end
    // in id/tv_stream_title, for example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
