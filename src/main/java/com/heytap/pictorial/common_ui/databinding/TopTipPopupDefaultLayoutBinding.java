/*
 * Binds the top_tip_popup_default_layout tree: a LinearLayout root, also exposed as
 * llNotificationRoot, holding a content TextView and a title TextView. The inflate overloads
 * inflate the layout, optionally attach it to the given parent, and pass it to bind. bind casts
 * the root, then finds tv_content before tv_title. It throws NullPointerException naming the first
 * one missing, so a returned binding has every field set.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopTipPopupDefaultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout llNotificationRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private TopTipPopupDefaultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNotificationRoot, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llNotificationRoot = llNotificationRoot;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopTipPopupDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTipPopupDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching is left to the addView below,
    // which runs only when requested.
    View root = inflater.inflate(R.layout.top_tip_popup_default_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTipPopupDefaultLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view and reports its id below.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root that is not a LinearLayout throws
      // ClassCastException even when a child is also missing.
      LinearLayout llNotificationRoot = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // This step runs only once tv_content has been found; if tv_title is absent, id now holds
      // tv_title and the message names it.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TopTipPopupDefaultLayoutBinding((LinearLayout) rootView, llNotificationRoot,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
