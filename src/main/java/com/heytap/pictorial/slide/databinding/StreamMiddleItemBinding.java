/*
 * Binds the stream_middle_item layout to typed fields, with a nested StreamItemRightFuncBinding
 * for the right_container child, so every reference for the middle stream item comes from one
 * lookup pass. inflate inflates the layout and delegates to bind. bind checks each required child
 * in a fixed order and throws on the first one that is absent, so a returned object has every
 * field non-null. The nested binding is built during that same pass, so a fault inside the
 * right-hand panel also surfaces from this bind call. The root is exposed a second time as
 * clStreamFullItem.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class StreamMiddleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final ImageView ivTopMask;

  /**
   * Holds the stub object itself. Inflating a ViewStub removes it from its parent and puts the
   * inflated layout in its place, so this field never points at the inflated content.
   */
  @NonNull
  public final ViewStub playerUiSeekbarStub;

  /**
   * A nested binding rather than a raw View, so the panel's children are reached as
   * rightContainer.ivVolume and so on.
   */
  @NonNull
  public final StreamItemRightFuncBinding rightContainer;

  @NonNull
  public final ViewStub slideContinueTipStub;

  @NonNull
  public final TextView tvStreamDesc;

  @NonNull
  public final TextView tvStreamTitle;

  private StreamMiddleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomContainerLayout bottomContainer,
      @NonNull ConstraintLayout clStreamFullItem, @NonNull ImageView continueTipMask,
      @NonNull FrameLayout flAtlasEntry, @NonNull CustomCardLayout flContent,
      @NonNull AdReferralLayout flReferralLayoutNew, @NonNull FrameLayout flUnderTitle,
      @NonNull ImageView ivBottomMask, @NonNull ImageView ivTopMask,
      @NonNull ViewStub playerUiSeekbarStub, @NonNull StreamItemRightFuncBinding rightContainer,
      @NonNull ViewStub slideContinueTipStub, @NonNull TextView tvStreamDesc,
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
    this.ivTopMask = ivTopMask;
    this.playerUiSeekbarStub = playerUiSeekbarStub;
    this.rightContainer = rightContainer;
    this.slideContinueTipStub = slideContinueTipStub;
    this.tvStreamDesc = tvStreamDesc;
    this.tvStreamTitle = tvStreamTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamMiddleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamMiddleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, because attachToRoot is false. When
    // attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.stream_middle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamMiddleItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and break missingId jumps straight to the throw, so id names
    // the first absent view and the lookups after it are skipped.
    missingId: {
      id = R.id.bottom_container;
      BottomContainerLayout bottomContainer =
          (BottomContainerLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // This cast comes after the bottom_container lookup, so a missing bottom_container is
      // reported before a wrong root type could raise ClassCastException.
      ConstraintLayout clStreamFullItem = (ConstraintLayout) rootView;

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

      id = R.id.iv_top_mask;
      ImageView ivTopMask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopMask == null) {
        break missingId;
      }

      id = R.id.player_ui_seekbar_stub;
      ViewStub playerUiSeekbarStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (playerUiSeekbarStub == null) {
        break missingId;
      }

      id = R.id.right_container;
      // Fetched as a plain View because it is the root of the included layout. Its type is checked
      // inside StreamItemRightFuncBinding.bind, which casts it to ConstraintLayout.
      View rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }
      // If a child of right_container is missing, the nested bind throws its own
      // NullPointerException naming that child's ID rather than one checked here, and the lookups
      // below never run.
      StreamItemRightFuncBinding binding_rightContainer = StreamItemRightFuncBinding.bind(rightContainer);

      id = R.id.slide_continue_tip_stub;
      ViewStub slideContinueTipStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (slideContinueTipStub == null) {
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

      // rootView is passed both as the private root and, through clStreamFullItem, as a public
      // field; the two are the same object.
      return new StreamMiddleItemBinding((ConstraintLayout) rootView, bottomContainer,
          clStreamFullItem, continueTipMask, flAtlasEntry, flContent, flReferralLayoutNew,
          flUnderTitle, ivBottomMask, ivTopMask, playerUiSeekbarStub, binding_rightContainer,
          slideContinueTipStub, tvStreamDesc, tvStreamTitle);
    }
    // Turns the stored ID into its full resource name, so the exception identifies the first view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
