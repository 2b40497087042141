/*
 * Holds direct references to the gift card layout's buttons, images, labels, border view and
 * bottom button container, all under a ConstraintLayout root. The inflate overloads build the view
 * tree and pass its root to bind. bind looks up each required child by id and then either builds
 * the holder or throws, naming the first id it could not find. The lookups happen once, so callers
 * reuse the fields instead of searching the tree again.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.view.RoundCornerButton;
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.gameanim.FrameRotateLightView;
import com.heytap.pictorial.slide.R;

public final class ViewGiftCardBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; every public field is a descendant of it that was
   * found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerButton btnDelayOpen;

  @NonNull
  public final RoundCornerButton btnGameTitleBoxDown;

  @NonNull
  public final RoundCornerButton btnNoDelayOpen;

  @NonNull
  public final ImageView cardClose;

  @NonNull
  public final FrameRotateLightView cbvColorBorder;

  @NonNull
  public final TextView gameGiftDesc;

  @NonNull
  public final ConstraintLayout giftBottomButtonContainer;

  @NonNull
  public final ImageView ivSimpleIcon;

  @NonNull
  public final TextView tvGameSubTitle;

  @NonNull
  public final TextView tvGameTitleBoxName;

  /**
   * This constructor is private, so instances only come from bind, which has already checked every
   * view for null.
   */
  private ViewGiftCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerButton btnDelayOpen, @NonNull RoundCornerButton btnGameTitleBoxDown,
      @NonNull RoundCornerButton btnNoDelayOpen, @NonNull ImageView cardClose,
      @NonNull FrameRotateLightView cbvColorBorder, @NonNull TextView gameGiftDesc,
      @NonNull ConstraintLayout giftBottomButtonContainer, @NonNull ImageView ivSimpleIcon,
      @NonNull TextView tvGameSubTitle, @NonNull TextView tvGameTitleBoxName) {
    this.rootView = rootView;
    this.btnDelayOpen = btnDelayOpen;
    this.btnGameTitleBoxDown = btnGameTitleBoxDown;
    this.btnNoDelayOpen = btnNoDelayOpen;
    this.cardClose = cardClose;
    this.cbvColorBorder = cbvColorBorder;
    this.gameGiftDesc = gameGiftDesc;
    this.giftBottomButtonContainer = giftBottomButtonContainer;
    this.ivSimpleIcon = ivSimpleIcon;
    this.tvGameSubTitle = tvGameSubTitle;
    this.tvGameTitleBoxName = tvGameTitleBoxName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when attachToParent is true, so parent only supplies
    // layout parameters; the next line does the adding.
    View root = inflater.inflate(R.layout.view_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftCardBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with its id still in "id".
    int id;
    missingId: {
      // Lookups run in a fixed order, so the exception names the first missing view in this
      // sequence: if card_close and iv_simple_icon are both absent, the message reports
      // card_close, the fourth id checked, and the eighth lookup is never reached.
      id = R.id.btn_delay_open;
      RoundCornerButton btnDelayOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnDelayOpen == null) {
        break missingId;
      }

      id = R.id.btn_game_title_box_down;
      RoundCornerButton btnGameTitleBoxDown = ViewBindings.findChildViewById(rootView, id);
      if (btnGameTitleBoxDown == null) {
        break missingId;
      }

      id = R.id.btn_no_delay_open;
      RoundCornerButton btnNoDelayOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnNoDelayOpen == null) {
        break missingId;
      }

      id = R.id.card_close;
      ImageView cardClose = ViewBindings.findChildViewById(rootView, id);
      if (cardClose == null) {
        break missingId;
      }

      id = R.id.cbv_color_border;
      FrameRotateLightView cbvColorBorder = ViewBindings.findChildViewById(rootView, id);
      if (cbvColorBorder == null) {
        break missingId;
      }

      id = R.id.game_gift_desc;
      TextView gameGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (gameGiftDesc == null) {
        break missingId;
      }

      id = R.id.gift_bottom_button_container;
      ConstraintLayout giftBottomButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftBottomButtonContainer == null) {
        break missingId;
      }

      id = R.id.iv_simple_icon;
      ImageView ivSimpleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSimpleIcon == null) {
        break missingId;
      }

      id = R.id.tv_game_sub_title;
      TextView tvGameSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_title_box_name;
      TextView tvGameTitleBoxName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitleBoxName == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast requires the layout's root
      // to be a ConstraintLayout.
      return new ViewGiftCardBinding((ConstraintLayout) rootView, btnDelayOpen, btnGameTitleBoxDown,
          btnNoDelayOpen, cardClose, cbvColorBorder, gameGiftDesc, giftBottomButtonContainer,
          ivSimpleIcon, tvGameSubTitle, tvGameTitleBoxName);
    }
    // getResourceName turns the numeric id into its full resource name for the message; because
    // bind throws here, it never returns a partly filled holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
