/*
 * Gives typed access to the views of the effect ad card layout: app icon, name and description, an
 * ad label container, a rotating light border, a download button, a drop-down arrow and an info
 * section. inflate builds the tree and calls bind. bind finds each child by id in declaration
 * order, casts it to the expected type, and throws an exception naming the first id that is
 * absent. Besides direct use, LayoutTitleBoxSysaLinBinding calls this bind on its ad_card child.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.common_ui.view.RoundCornerButton;
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.gameanim.FrameRotateLightView;
import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTitleBoxSysaLinCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to ConstraintLayout and also stores it as
   * llContentContainerRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appDesc;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  /**
   * Unlike the other title box cards, the ad label here is a LinearLayout, so the cast in bind
   * expects a container rather than a text view.
   */
  @NonNull
  public final LinearLayout cardAdLabel;

  @NonNull
  public final FrameRotateLightView cardColorBorder;

  @NonNull
  public final RoundCornerButton downloadBtn;

  @NonNull
  public final ImageView dropDownArrow;

  @NonNull
  public final LinearLayout infoContent;

  @NonNull
  public final ConstraintLayout llContentContainerRoot;

  private LayoutTitleBoxSysaLinCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appDesc, @NonNull ImageView appIcon, @NonNull TextView appName,
      @NonNull LinearLayout cardAdLabel, @NonNull FrameRotateLightView cardColorBorder,
      @NonNull RoundCornerButton downloadBtn, @NonNull ImageView dropDownArrow,
      @NonNull LinearLayout infoContent, @NonNull ConstraintLayout llContentContainerRoot) {
    this.rootView = rootView;
    this.appDesc = appDesc;
    this.appIcon = appIcon;
    this.appName = appName;
    this.cardAdLabel = cardAdLabel;
    this.cardColorBorder = cardColorBorder;
    this.downloadBtn = downloadBtn;
    this.dropDownArrow = dropDownArrow;
    this.infoContent = infoContent;
    this.llContentContainerRoot = llContentContainerRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that passes no parent and does not attach.
   */
  @NonNull
  public static LayoutTitleBoxSysaLinCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout parameters. Attachment happens through
   * addView when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static LayoutTitleBoxSysaLinCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title_box_effect_ad_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBoxSysaLinCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path with id still set
    // to the view just searched for. For instance, a missing drop_down_arrow is reported after the
    // six earlier ids were found.
    missingId: {
      id = R.id.app_desc;
      TextView appDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appDesc == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageView appIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.card_ad_label;
      LinearLayout cardAdLabel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardAdLabel == null) {
        break missingId;
      }

      id = R.id.card_color_border;
      FrameRotateLightView cardColorBorder = (FrameRotateLightView) ViewBindings.findChildViewById(rootView, id);
      if (cardColorBorder == null) {
        break missingId;
      }

      id = R.id.download_btn;
      // If a view with this id is not a RoundCornerButton, the cast throws ClassCastException
      // instead of the missing-view error.
      RoundCornerButton downloadBtn = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.drop_down_arrow;
      ImageView dropDownArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dropDownArrow == null) {
        break missingId;
      }

      id = R.id.info_content;
      LinearLayout infoContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoContent == null) {
        break missingId;
      }

      ConstraintLayout llContentContainerRoot = (ConstraintLayout) rootView;

      return new LayoutTitleBoxSysaLinCardBinding((ConstraintLayout) rootView, appDesc, appIcon,
          appName, cardAdLabel, cardColorBorder, downloadBtn, dropDownArrow, infoContent,
          llContentContainerRoot);
    }
    // Resolves the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
