/*
 * Inflates or binds the title box layout whose icon slot is a plain ImageView, and keeps typed
 * references to its LinearLayout root and six required child views. The two inflate overloads both
 * finish in bind. bind searches for each id in turn, and the first absent one ends the search with
 * a NullPointerException carrying that id's resource name. A binding is built only after all six
 * views are found, so its public fields are never null.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.widget.PictorialInstallLoadProgressBtn;
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.gameanim.FrameRotateLightView;
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.gameanim.SubtitleView;
import com.heytap.pictorial.slide.R;

public final class ViewTitleboxSimpleNodePngBinding implements ViewBinding {
  /**
   * bind casts the bound view to LinearLayout, so a root of another type cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PictorialInstallLoadProgressBtn btnGameTitleBoxDown;

  @NonNull
  public final FrameRotateLightView cbvColorBorder;

  @NonNull
  public final SubtitleView gameSubTitle;

  /**
   * Any ImageView subclass satisfies this slot, so a layout holding a GifImageView under
   * iv_simple_icon would also bind here.
   */
  @NonNull
  public final ImageView ivSimpleIcon;

  @NonNull
  public final TextView tvGameInfoTitle;

  @NonNull
  public final ImageView tvGameTitleBg;

  /**
   * Private constructor: bind is the only path in, and it passes six views it has already checked.
   */
  private ViewTitleboxSimpleNodePngBinding(@NonNull LinearLayout rootView,
                                           @NonNull PictorialInstallLoadProgressBtn btnGameTitleBoxDown,
      @NonNull FrameRotateLightView cbvColorBorder, @NonNull SubtitleView gameSubTitle,
      @NonNull ImageView ivSimpleIcon, @NonNull TextView tvGameInfoTitle,
      @NonNull ImageView tvGameTitleBg) {
    this.rootView = rootView;
    this.btnGameTitleBoxDown = btnGameTitleBoxDown;
    this.cbvColorBorder = cbvColorBorder;
    this.gameSubTitle = gameSubTitle;
    this.ivSimpleIcon = ivSimpleIcon;
    this.tvGameInfoTitle = tvGameInfoTitle;
    this.tvGameTitleBg = tvGameTitleBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. The root then has no layout params until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ViewTitleboxSimpleNodePngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleboxSimpleNodePngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params come from it. The root is attached separately
    // below so that this call returns the inflated view itself.
    View root = inflater.inflate(R.layout.view_titlebox_simple_node_png, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind view
   */
  @NonNull
  public static ViewTitleboxSimpleNodePngBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Views are looked up in a fixed order. With both game_sub_title and tv_game_info_title
      // absent, the exception names game_sub_title.
      id = R.id.btn_game_title_box_down;
      PictorialInstallLoadProgressBtn btnGameTitleBoxDown = ViewBindings.findChildViewById(rootView, id);
      if (btnGameTitleBoxDown == null) {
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

      id = R.id.tv_game_info_title;
      TextView tvGameInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_title_bg;
      ImageView tvGameTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitleBg == null) {
        break missingId;
      }

      // Reached only after each lookup returned a view.
      return new ViewTitleboxSimpleNodePngBinding((LinearLayout) rootView, btnGameTitleBoxDown,
          cbvColorBorder, gameSubTitle, ivSimpleIcon, tvGameInfoTitle, tvGameTitleBg);
    }
    // Because id is reassigned before every lookup, it holds the failed id here, and
    // getResourceName gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
