/*
 * Binds the normal cloud game title box layout, rooted in a ConstraintLayout, to typed references
 * for its buttons, border, icon and text views. Callers either inflate the layout or pass an
 * existing root to bind. bind resolves each child by id once and hands back a holder. If any id is
 * absent, it throws instead of returning a holder with gaps.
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

import com.heytap.pictorial.common_ui.view.ControllableMarqueeTextView;
import com.heytap.pictorial.common_ui.view.RoundCornerButton;
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.gameanim.FrameRotateLightView;
import com.heytap.pictorial.slide.R;

public final class ViewTitleboxCloudGameNormallBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out by getRoot; every public field is a descendant of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerButton btnGameTitleBoxDown;

  @NonNull
  public final RoundCornerButton btnGameTitleBoxDownLoading;

  @NonNull
  public final FrameRotateLightView cbvColorBorder;

  @NonNull
  public final TextView gameSubTitle;

  @NonNull
  public final ImageView ivSimpleIcon;

  @NonNull
  public final ControllableMarqueeTextView tvGameTitleBoxName;

  /**
   * This constructor is private; bind is its only caller and passes it views that have already
   * been checked for null.
   */
  private ViewTitleboxCloudGameNormallBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerButton btnGameTitleBoxDown,
      @NonNull RoundCornerButton btnGameTitleBoxDownLoading,
      @NonNull FrameRotateLightView cbvColorBorder, @NonNull TextView gameSubTitle,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleboxCloudGameNormallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root carries no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleboxCloudGameNormallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; parent, if given, only
    // supplies layout parameters, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.view_titlebox_cloud_game_normall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleboxCloudGameNormallBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with its id still in "id".
    int id;
    missingId: {
      // Order matters for the error: if btn_game_title_box_down_loading and tv_game_title_box_name
      // are both missing, the message reports btn_game_title_box_down_loading, the second id
      // checked, and the sixth lookup is never reached.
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
      TextView gameSubTitle = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast expects a ConstraintLayout; a layout with another root type fails here with
      // a ClassCastException, even after all lookups have succeeded.
      return new ViewTitleboxCloudGameNormallBinding((ConstraintLayout) rootView,
          btnGameTitleBoxDown, btnGameTitleBoxDownLoading, cbvColorBorder, gameSubTitle,
          ivSimpleIcon, tvGameTitleBoxName);
    }
    // getResourceName converts the id still held in id into its resource name, which the
    // NullPointerException message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
