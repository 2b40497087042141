/*
 * Wraps the recent_theme_content_extra_layout layout: the root ConstraintLayout, also exposed as
 * clThemeContentView, plus an ImageView and a TextView. inflate builds the views and passes the
 * root to bind. bind casts the root, then looks up the two children and throws a
 * NullPointerException naming the first missing one.
 */
package com.heytap.pictorial.common_ui.databinding;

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

import com.heytap.pictorial.common_ui.R;

public final class RecentThemeContentExtraLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clThemeContentView;

  @NonNull
  public final ImageView ivBottomMaskForThemeContent;

  @NonNull
  public final TextView tvThemeContentDesc;

  /**
   * Reached only through bind, after both child lookups have succeeded.
   */
  private RecentThemeContentExtraLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clThemeContentView,
      @NonNull ImageView ivBottomMaskForThemeContent, @NonNull TextView tvThemeContentDesc) {
    this.rootView = rootView;
    this.clThemeContentView = clThemeContentView;
    this.ivBottomMaskForThemeContent = ivBottomMaskForThemeContent;
    this.tvThemeContentDesc = tvThemeContentDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentThemeContentExtraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent, so its own layout_ attributes are not
    // converted to layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentThemeContentExtraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.recent_theme_content_extra_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentThemeContentExtraLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // The cast comes first here, so a root that is not a ConstraintLayout throws
      // ClassCastException before any lookup.
      ConstraintLayout clThemeContentView = (ConstraintLayout) rootView;

      id = R.id.iv_bottom_mask_for_theme_content;
      ImageView ivBottomMaskForThemeContent = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomMaskForThemeContent == null) {
        break missingId;
      }

      id = R.id.tv_theme_content_desc;
      TextView tvThemeContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeContentDesc == null) {
        break missingId;
      }

      return new RecentThemeContentExtraLayoutBinding((ConstraintLayout) rootView,
          clThemeContentView, ivBottomMaskForThemeContent, tvThemeContentDesc);
    }
    // If only tv_theme_content_desc is absent, id still holds R.id.tv_theme_content_desc when this
    // line runs, and the message ends with package:id/tv_theme_content_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
