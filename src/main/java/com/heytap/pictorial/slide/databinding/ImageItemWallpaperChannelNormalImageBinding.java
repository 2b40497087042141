/*
 * Holds typed references to the views of one inflated wallpaper-channel item layout whose root is
 * a FrameLayout. Callers reach it through inflate, which inflates the layout resource and may
 * attach it, or through bind on a root that is already inflated. Both paths end in bind, which
 * looks up every required child by id and only then calls the private constructor. The binding
 * keeps no state beyond these final references, so it is built once per inflated view and only
 * read afterwards. The included favour section is exposed as its own nested binding rather than as
 * a plain view.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.button.COUIButton;
import com.garberex.appcompat.textview.COUITextView;
import com.heytap.pictorial.common_ui.view.CustomCardLayout;
import com.heytap.pictorial.common_ui.widget.PictorialConstraintLayout;
import com.heytap.pictorial.feature.slide.ui.widget.BottomContainerLayout;
import com.heytap.pictorial.slide.R;

public final class ImageItemWallpaperChannelNormalImageBinding implements ViewBinding {
  /**
   * The inflated root. itemContainer holds this same object, because bind assigns both from the
   * one root view it receives.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomContainerLayout bottomContainer;

  @NonNull
  public final PictorialConstraintLayout bottomControlRl;

  @NonNull
  public final COUIButton btnAdd;

  @NonNull
  public final CustomCardLayout cardView;

  /**
   * Wraps the included child view found under R.id.favour_atti. The views inside that include are
   * reached through this binding's own fields.
   */
  @NonNull
  public final FavourAttiLayoutBinding favourAtti;

  @NonNull
  public final FrameLayout itemContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final View maskBottom;

  @NonNull
  public final View maskTopWallpaper;

  @NonNull
  public final COUITextView tvName;

  @NonNull
  public final COUITextView tvShowAll;

  @NonNull
  public final COUITextView tvTitle;

  private ImageItemWallpaperChannelNormalImageBinding(@NonNull FrameLayout rootView,
      @NonNull BottomContainerLayout bottomContainer,
      @NonNull PictorialConstraintLayout bottomControlRl, @NonNull COUIButton btnAdd,
      @NonNull CustomCardLayout cardView, @NonNull FavourAttiLayoutBinding favourAtti,
      @NonNull FrameLayout itemContainer, @NonNull ImageView ivClose, @NonNull ImageView ivMore,
      @NonNull ImageView ivPreview, @NonNull ImageView ivRight, @NonNull ImageView ivSave,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llName, @NonNull LinearLayout llSave,
      @NonNull View maskBottom, @NonNull View maskTopWallpaper, @NonNull COUITextView tvName,
      @NonNull COUITextView tvShowAll, @NonNull COUITextView tvTitle) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomControlRl = bottomControlRl;
    this.btnAdd = btnAdd;
    this.cardView = cardView;
    this.favourAtti = favourAtti;
    this.itemContainer = itemContainer;
    this.ivClose = ivClose;
    this.ivMore = ivMore;
    this.ivPreview = ivPreview;
    this.ivRight = ivRight;
    this.ivSave = ivSave;
    this.llAll = llAll;
    this.llName = llName;
    this.llSave = llSave;
    this.maskBottom = maskBottom;
    this.maskTopWallpaper = maskTopWallpaper;
    this.tvName = tvName;
    this.tvShowAll = tvShowAll;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same FrameLayout that bind received, which is also the object stored in
   * itemContainer.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-generated layout params and stays
   * detached. Use the three-argument overload when the parent is known.
   */
  @NonNull
  public static ImageItemWallpaperChannelNormalImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are generated from it,
   * and attaching is done separately with addView. When attachToParent is true the parent must be
   * non-null, because parent.addView is called on it directly. For example, inflate(inflater,
   * list, false) returns a detached root sized for list, while inflate(inflater, list, true) also
   * appends it as list's last child.
   */
  @NonNull
  public static ImageItemWallpaperChannelNormalImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_item_wallpaper_channel_normal_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child below rootView in a fixed order and fails on the first one that
   * is absent, so the reported id depends on this order: if both btn_add and tv_title are missing,
   * only btn_add is named. rootView must be a FrameLayout, because it is cast for both the root
   * field and itemContainer.
   */
  @NonNull
  public static ImageItemWallpaperChannelNormalImageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    // id is assigned before each lookup, so when a lookup returns null and breaks out, id still
    // holds that child's id.
    missingId: {
      id = R.id.bottom_container;
      BottomContainerLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_control_rl;
      PictorialConstraintLayout bottomControlRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlRl == null) {
        break missingId;
      }

      id = R.id.btn_add;
      COUIButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.card_view;
      CustomCardLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.favour_atti;
      // Looked up as a plain View because it is the root of the include. The nested binding is
      // built from it on the next line.
      View favourAtti = ViewBindings.findChildViewById(rootView, id);
      if (favourAtti == null) {
        break missingId;
      }
      FavourAttiLayoutBinding binding_favourAtti = FavourAttiLayoutBinding.bind(favourAtti);

      // This is not a lookup: the root view itself serves as the item container. A non-FrameLayout
      // root throws ClassCastException here, but any missing child among the five looked up
      // earlier is reported before this cast is reached.
      FrameLayout itemContainer = (FrameLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.mask_bottom;
      View maskBottom = ViewBindings.findChildViewById(rootView, id);
      if (maskBottom == null) {
        break missingId;
      }

      id = R.id.mask_top_wallpaper;
      View maskTopWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (maskTopWallpaper == null) {
        break missingId;
      }

      id = R.id.tv_name;
      COUITextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      COUITextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      COUITextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root is cast again here for the private
      // rootView field.
      return new ImageItemWallpaperChannelNormalImageBinding((FrameLayout) rootView, bottomContainer,
          bottomControlRl, btnAdd, cardView, binding_favourAtti, itemContainer, ivClose, ivMore,
          ivPreview, ivRight, ivSave, llAll, llName, llSave, maskBottom, maskTopWallpaper, tvName,
          tvShowAll, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:id/name, so the message names the missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
