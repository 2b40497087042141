/*
 * Holds typed references to the root and five child views of the recent_focus_artcile_extra_layout
 * layout. Both inflate overloads end in bind, which can also wrap a view inflated elsewhere. bind
 * looks up the children in a fixed order and throws a NullPointerException naming the first one it
 * cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.R;

public final class RecentFocusArtcileExtraLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerMask;

  /**
   * Same ConstraintLayout object as rootView, exposed publicly a second time.
   */
  @NonNull
  public final ConstraintLayout clFocusarticleView;

  @NonNull
  public final LinearLayout constraintLayoutGroup;

  @NonNull
  public final ImageView ivFocusBgPureColor;

  @NonNull
  public final ImageView ivFocusarticleBgImg;

  @NonNull
  public final TextView tvFocusArticleTitle;

  /**
   * Private, so bind is the only caller and every instance holds views that were all found under
   * one root.
   */
  private RecentFocusArtcileExtraLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerMask, @NonNull ConstraintLayout clFocusarticleView,
      @NonNull LinearLayout constraintLayoutGroup, @NonNull ImageView ivFocusBgPureColor,
      @NonNull ImageView ivFocusarticleBgImg, @NonNull TextView tvFocusArticleTitle) {
    this.rootView = rootView;
    this.bannerMask = bannerMask;
    this.clFocusarticleView = clFocusarticleView;
    this.constraintLayoutGroup = constraintLayoutGroup;
    this.ivFocusBgPureColor = ivFocusBgPureColor;
    this.ivFocusarticleBgImg = ivFocusarticleBgImg;
    this.tvFocusArticleTitle = tvFocusArticleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentFocusArtcileExtraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater drops the root's layout_ attributes, so the root gets
    // default layout params when it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentFocusArtcileExtraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false lets the inflater build layout params for
    // that parent type, and it returns the inflated root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.recent_focus_artcile_extra_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentFocusArtcileExtraLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      id = R.id.banner_mask;
      ImageView bannerMask = ViewBindings.findChildViewById(rootView, id);
      if (bannerMask == null) {
        break missingId;
      }

      // The root is cast here, after the banner_mask lookup, so a missing banner_mask is reported
      // before a root that is not a ConstraintLayout causes a ClassCastException.
      ConstraintLayout clFocusarticleView = (ConstraintLayout) rootView;

      id = R.id.constraintLayout_group;
      LinearLayout constraintLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutGroup == null) {
        break missingId;
      }

      id = R.id.iv_focus_bg_pure_color;
      ImageView ivFocusBgPureColor = ViewBindings.findChildViewById(rootView, id);
      if (ivFocusBgPureColor == null) {
        break missingId;
      }

      id = R.id.iv_focusarticle_bg_img;
      ImageView ivFocusarticleBgImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFocusarticleBgImg == null) {
        break missingId;
      }

      id = R.id.tv_focus_article_title;
      TextView tvFocusArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusArticleTitle == null) {
        break missingId;
      }

      return new RecentFocusArtcileExtraLayoutBinding((ConstraintLayout) rootView, bannerMask,
          clFocusarticleView, constraintLayoutGroup, ivFocusBgPureColor, ivFocusarticleBgImg,
          tvFocusArticleTitle);
    }
    // Reached only by a break; id still holds the failed lookup. For example, if
    // tv_focus_article_title is absent, getResourceName turns its id into the
    // package:id/tv_focus_article_title form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
