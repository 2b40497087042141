/*
 * Binds the icon-break form of the cloud game title box, whose root is a LinearLayout, to typed
 * references for its buttons, border, subtitle, icon and marquee title. inflate builds the view
 * tree and passes its root to bind. bind finds each required child by id in a fixed order. It then
 * either returns a holder whose fields are all non-null or throws with the name of the first
 * missing id.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.view.ControllableMarqueeTextView;
import com.heytap.pictorial.common_ui.view.RoundCornerButton;
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.gameanim.FrameRotateLightView;
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.gameanim.SubtitleView;
import com.heytap.pictorial.slide.R;

public final class ViewTitleboxCloudGameIconBreakBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundCornerButton btnGameTitleBoxDown;

  @NonNull
  public final RoundCornerButton btnGameTitleBoxDownLoading;

  @NonNull
  public final FrameRotateLightView cbvColorBorder;

  @NonNull
  public final SubtitleView gameSubTitle;

  @NonNull
  public final ImageView ivSimpleIcon;

  @NonNull
  public final ControllableMarqueeTextView tvGameTitleBoxName;

  /**
   * This constructor is private, so holders are only made by bind after every lookup has
   * succeeded.
   */
  private ViewTitleboxCloudGameIconBreakBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerButton btnGameTitleBoxDown,
      @NonNull RoundCornerButton btnGameTitleBoxDownLoading,
      @NonNull FrameRotateLightView cbvColorBorder, @NonNull SubtitleView gameSubTitle,
      @NonNull ImageView ivSimpleIcon, @NonNull ControllableMarqueeTextView tvGameTitleBoxName) {
    this.rootView = rootView;
    this.btnGameTitleBoxDown = btnGameTitleBoxDown;
    this.btnGameTitleBoxDownLoading = btnGameTitleBoxDownLoading;
    this.cbvColorBorder = cbvColorBorder;
    this.gameSubTitle = gameSubTitle;
    this.ivSimpleIcon = ivSimpleIcon;
    this.tvGameTitleBoxName = tvGameTitleBoxName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleboxCloudGameIconBreakBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleboxCloudGameIconBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent still decides the root's layout
    // parameters, and the attaching is left to addView below.
    View root = inflater.inflate(R.layout.view_titlebox_cloud_game_icon_break, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleboxCloudGameIconBreakBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with its id still in "id".
    int id;
    missingId: {
      // Example of the order: if both game_sub_title and iv_simple_icon are absent, the message
      // names game_sub_title, the fourth id checked, because the block exits there before reaching
      // the fifth lookup.
      id = R.id.btn_game_title_box_down;
      RoundCornerButton btnGameTitleBoxDown = ViewBindings.findChildViewById(rootView, id);
      if (btnGameTitleBoxDown == null) {
        break missingId;
      }

      id = R.id.btn_game_title_box_down_loading;
      RoundCornerButton btnGameTitleBoxDownLoading = ViewBindings.findChildViewById(rootView, id);
      if (btnGameTitleBoxDownLoading == null) {
        break missingId;
      }

      id = R.id.cbv_color_border;
      FrameRotateLightView cbvColorBorder = ViewBindings.findChildViewById(rootView, id);
      if (cbvColorBorder == null) {
        break missingId;
      }

      id = R.id.game_sub_title;
      SubtitleView gameSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameSubTitle == null) {
        break missingId;
      }

      id = R.id.iv_simple_icon;
      ImageView ivSimpleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSimpleIcon == null) {
        break missingId;
      }

      id = R.id.tv_game_title_box_name;
      ControllableMarqueeTextView tvGameTitleBoxName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitleBoxName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast fails if the layout's root is not a
      // LinearLayout.
      return new ViewTitleboxCloudGameIconBreakBinding((LinearLayout) rootView,
          btnGameTitleBoxDown, btnGameTitleBoxDownLoading, cbvColorBorder, gameSubTitle,
          ivSimpleIcon, tvGameTitleBoxName);
    }
    // Turns the missing numeric id into its resource name, so the exception message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
