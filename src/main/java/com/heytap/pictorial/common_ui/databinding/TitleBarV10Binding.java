/*
 * Provides typed access to the title_bar_v10 tree. That tree is a ConstraintLayout root, also
 * exposed as titleBarRoot, holding a back image, an expand arrow, two right-side images, a title
 * container, a hint red dot and a title text. The inflate overloads inflate the layout and pass
 * the result to bind, which can also wrap an existing tree. bind looks up seven descendants by id
 * in a fixed order and throws NullPointerException naming the first absent one, so a returned
 * instance never has a null field.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garberex.appcompat.reddot.COUIHintRedDot;
import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitleBarV10Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExpandArrow;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightExt;

  @NonNull
  public final LinearLayout llTitleContainer;

  /**
   * The view under right_icon_red_dot must be a COUIHintRedDot or a subclass; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final COUIHintRedDot rightIconRedDot;

  /**
   * This is the root itself, not a child: bind casts rootView, so titleBarRoot and getRoot() are
   * the same object.
   */
  @NonNull
  public final ConstraintLayout titleBarRoot;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind passes the root twice, once as rootView and once as titleBarRoot.
   */
  private TitleBarV10Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivExpandArrow, @NonNull ImageView ivRight, @NonNull ImageView ivRightExt,
      @NonNull LinearLayout llTitleContainer, @NonNull COUIHintRedDot rightIconRedDot,
      @NonNull ConstraintLayout titleBarRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivExpandArrow = ivExpandArrow;
    this.ivRight = ivRight;
    this.ivRightExt = ivRightExt;
    this.llTitleContainer = llTitleContainer;
    this.rightIconRedDot = rightIconRedDot;
    this.titleBarRoot = titleBarRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarV10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarV10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built detached; when attachToParent is true it is added to parent afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.title_bar_v10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarV10Binding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view and reports its id below.
    int id;
    missingId: {
      // For example, if iv_right is absent, iv_back and iv_expand_arrow are found first. id then
      // holds iv_right when the block exits, so the message names iv_right even if tv_title is
      // also missing.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_expand_arrow;
      ImageView ivExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandArrow == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right_ext;
      ImageView ivRightExt = ViewBindings.findChildViewById(rootView, id);
      if (ivRightExt == null) {
        break missingId;
      }

      id = R.id.ll_title_container;
      LinearLayout llTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTitleContainer == null) {
        break missingId;
      }

      id = R.id.right_icon_red_dot;
      COUIHintRedDot rightIconRedDot = ViewBindings.findChildViewById(rootView, id);
      if (rightIconRedDot == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it leaves id unchanged and can never take the
      // missing-view exit; it sits between the red dot and title lookups.
      ConstraintLayout titleBarRoot = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleBarV10Binding((ConstraintLayout) rootView, ivBack, ivExpandArrow, ivRight,
          ivRightExt, llTitleContainer, rightIconRedDot, titleBarRoot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
