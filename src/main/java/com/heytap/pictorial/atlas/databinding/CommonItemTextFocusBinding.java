/*
 * View binding for the common_item_text_focus layout, holding typed references to its root and
 * nine descendant views. inflate builds the view tree without attaching it, optionally adds it to
 * a parent, then hands the root to bind. bind looks up each required child by id in a fixed order
 * and builds the immutable holder. If any lookup fails, bind throws a NullPointerException naming
 * the first missing id instead of returning a partial binding.
 */
package com.heytap.pictorial.atlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.atlas.R;

public final class CommonItemTextFocusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFocusItemInclude;

  @NonNull
  public final FrameLayout flBarRoot;

  @NonNull
  public final ImageView ivCommonIcon;

  @NonNull
  public final ImageView ivCommonPicture;

  @NonNull
  public final Group normalGroup;

  @NonNull
  public final TextView tvCommonDescribe;

  @NonNull
  public final TextView tvCommonIconName;

  @NonNull
  public final ImageView tvCommonMentionArrow;

  @NonNull
  public final TextView tvCommonMentionGame;

  @NonNull
  public final TextView tvCommonTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null reference for every view.
   */
  private CommonItemTextFocusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFocusItemInclude, @NonNull FrameLayout flBarRoot,
      @NonNull ImageView ivCommonIcon, @NonNull ImageView ivCommonPicture,
      @NonNull Group normalGroup, @NonNull TextView tvCommonDescribe,
      @NonNull TextView tvCommonIconName, @NonNull ImageView tvCommonMentionArrow,
      @NonNull TextView tvCommonMentionGame, @NonNull TextView tvCommonTitle) {
    this.rootView = rootView;
    this.clFocusItemInclude = clFocusItemInclude;
    this.flBarRoot = flBarRoot;
    this.ivCommonIcon = ivCommonIcon;
    this.ivCommonPicture = ivCommonPicture;
    this.normalGroup = normalGroup;
    this.tvCommonDescribe = tvCommonDescribe;
    this.tvCommonIconName = tvCommonIconName;
    this.tvCommonMentionArrow = tvCommonMentionArrow;
    this.tvCommonMentionGame = tvCommonMentionGame;
    this.tvCommonTitle = tvCommonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object as clFocusItemInclude, because bind passes the root for both.
    return rootView;
  }

  @NonNull
  public static CommonItemTextFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container, and the caller must
    // add the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemTextFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps the parent's layout
    // params, while bind still receives the layout root; with attach set to true, LayoutInflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.common_item_text_focus, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemTextFocusBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, so the block
    // ends normally only through its return.
    missingId: {
      // The layout's root doubles as clFocusItemInclude, and it must be a ConstraintLayout or this
      // cast throws ClassCastException.
      ConstraintLayout clFocusItemInclude = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first miss; for example, if iv_common_icon is
      // absent, id still holds R.id.iv_common_icon and the error names that entry.
      id = R.id.fl_bar_root;
      FrameLayout flBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (flBarRoot == null) {
        break missingId;
      }

      id = R.id.iv_common_icon;
      ImageView ivCommonIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonIcon == null) {
        break missingId;
      }

      id = R.id.iv_common_picture;
      ImageView ivCommonPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonPicture == null) {
        break missingId;
      }

      id = R.id.normal_group;
      // A ConstraintLayout Group is a view in the hierarchy, so it is found by id like the others.
      Group normalGroup = ViewBindings.findChildViewById(rootView, id);
      if (normalGroup == null) {
        break missingId;
      }

      id = R.id.tv_common_describe;
      TextView tvCommonDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDescribe == null) {
        break missingId;
      }

      id = R.id.tv_common_icon_name;
      TextView tvCommonIconName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonIconName == null) {
        break missingId;
      }

      id = R.id.tv_common_mention_arrow;
      ImageView tvCommonMentionArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonMentionArrow == null) {
        break missingId;
      }

      id = R.id.tv_common_mention_game;
      TextView tvCommonMentionGame = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonMentionGame == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as the public
      // clFocusItemInclude field.
      return new CommonItemTextFocusBinding((ConstraintLayout) rootView, clFocusItemInclude,
          flBarRoot, ivCommonIcon, ivCommonPicture, normalGroup, tvCommonDescribe, tvCommonIconName,
          tvCommonMentionArrow, tvCommonMentionGame, tvCommonTitle);
    }
    // getResourceName turns the failing numeric id into its "package:type/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, means any code that later reads a field never meets a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
