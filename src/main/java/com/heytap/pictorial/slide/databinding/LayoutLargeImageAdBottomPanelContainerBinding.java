/*
 * Gives typed access to a ConstraintLayout-rooted bottom panel that nests two panel layouts
 * alongside a COUICardView, a RoundImageView, an inner ConstraintLayout, an ImageView and an
 * AppCompatTextView. bind walks the children in field order; for each nested panel it finds the
 * included view by id and passes it to that panel binding's own bind, so their inner views are
 * checked in the same pass. A missing child anywhere stops the walk with a NullPointerException,
 * and inflate simply creates the tree and defers to bind.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.cardview.COUICardView;
import com.heytap.pictorial.feature.slide.ui.widget.RoundImageView;
import com.heytap.pictorial.slide.R;

public final class LayoutLargeImageAdBottomPanelContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included link jump panel; its inner views are reached through it, not through
   * fields here.
   */
  @NonNull
  public final LayoutLargeImageAdLinkJumpPanelBinding adJumpPanel;

  @NonNull
  public final COUICardView bottomPanelContainer;

  @NonNull
  public final LayoutLargeImageAdUnlockJumpPanelBinding delayOpenPanel;

  @NonNull
  public final RoundImageView ivUpAppIcon;

  @NonNull
  public final ConstraintLayout layoutUpSlideTitle;

  @NonNull
  public final ImageView tvUpArrow;

  @NonNull
  public final AppCompatTextView tvUpTip;

  private LayoutLargeImageAdBottomPanelContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLargeImageAdLinkJumpPanelBinding adJumpPanel,
      @NonNull COUICardView bottomPanelContainer,
      @NonNull LayoutLargeImageAdUnlockJumpPanelBinding delayOpenPanel,
      @NonNull RoundImageView ivUpAppIcon, @NonNull ConstraintLayout layoutUpSlideTitle,
      @NonNull ImageView tvUpArrow, @NonNull AppCompatTextView tvUpTip) {
    this.rootView = rootView;
    this.adJumpPanel = adJumpPanel;
    this.bottomPanelContainer = bottomPanelContainer;
    this.delayOpenPanel = delayOpenPanel;
    this.ivUpAppIcon = ivUpAppIcon;
    this.layoutUpSlideTitle = layoutUpSlideTitle;
    this.tvUpArrow = tvUpArrow;
    this.tvUpTip = tvUpTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLargeImageAdBottomPanelContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLargeImageAdBottomPanelContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps this layout's root as the result for bind; the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_large_image_ad_bottom_panel_container, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLargeImageAdBottomPanelContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.ad_jump_panel;
      View adJumpPanel = ViewBindings.findChildViewById(rootView, id);
      if (adJumpPanel == null) {
        break missingId;
      }
      // Runs before bottom_panel_container is looked up, so a view missing inside this panel is
      // reported with the panel's own id even if later views here are also absent.
      LayoutLargeImageAdLinkJumpPanelBinding binding_adJumpPanel = LayoutLargeImageAdLinkJumpPanelBinding.bind(adJumpPanel);

      id = R.id.bottom_panel_container;
      COUICardView bottomPanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanelContainer == null) {
        break missingId;
      }

      id = R.id.delay_open_panel;
      View delayOpenPanel = ViewBindings.findChildViewById(rootView, id);
      if (delayOpenPanel == null) {
        break missingId;
      }
      // As with the jump panel, an absent view inside delay_open_panel raises from the nested
      // bind, and the id variable here is not used for that message.
      LayoutLargeImageAdUnlockJumpPanelBinding binding_delayOpenPanel = LayoutLargeImageAdUnlockJumpPanelBinding.bind(delayOpenPanel);

      id = R.id.iv_up_app_icon;
      RoundImageView ivUpAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUpAppIcon == null) {
        break missingId;
      }

      id = R.id.layout_up_slide_title;
      ConstraintLayout layoutUpSlideTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpSlideTitle == null) {
        break missingId;
      }

      id = R.id.tv_up_arrow;
      ImageView tvUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvUpArrow == null) {
        break missingId;
      }

      // Last lookup: if only tv_up_tip is absent, id ends as R.id.tv_up_tip and that resource name
      // is reported.
      id = R.id.tv_up_tip;
      AppCompatTextView tvUpTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUpTip == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new LayoutLargeImageAdBottomPanelContainerBinding((ConstraintLayout) rootView,
          binding_adJumpPanel, bottomPanelContainer, binding_delayOpenPanel, ivUpAppIcon,
          layoutUpSlideTitle, tvUpArrow, tvUpTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
