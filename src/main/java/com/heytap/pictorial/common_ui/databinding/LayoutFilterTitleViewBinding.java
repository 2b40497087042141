/*
 * Binds the layout_filter_title_view layout straight into a caller-supplied parent. inflate adds
 * the layout's views to that parent and then binds against the parent itself, so getRoot returns
 * the parent rather than a view from the layout. bind resolves eight child views by id in field
 * order. A missing one throws a NullPointerException that names the first absent id.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garberex.appcompat.reddot.COUIHintRedDot;
import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFilterTitleViewBinding implements ViewBinding {
  /**
   * Typed View and never cast in bind, so any view that contains all eight ids can serve as the
   * root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAnimatorArrow;

  @NonNull
  public final ImageView ivAnimatorSwitchFlow;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final COUIHintRedDot ivRedDot;

  @NonNull
  public final RelativeLayout rlCurrentInterest;

  @NonNull
  public final TextView tvConfig;

  @NonNull
  public final TextView tvCurrentInterest;

  @NonNull
  public final TextView tvFollow;

  private LayoutFilterTitleViewBinding(@NonNull View rootView, @NonNull ImageView ivAnimatorArrow,
      @NonNull ImageView ivAnimatorSwitchFlow, @NonNull ImageView ivArrow,
      @NonNull COUIHintRedDot ivRedDot, @NonNull RelativeLayout rlCurrentInterest,
      @NonNull TextView tvConfig, @NonNull TextView tvCurrentInterest, @NonNull TextView tvFollow) {
    this.rootView = rootView;
    this.ivAnimatorArrow = ivAnimatorArrow;
    this.ivAnimatorSwitchFlow = ivAnimatorSwitchFlow;
    this.ivArrow = ivArrow;
    this.ivRedDot = ivRedDot;
    this.rlCurrentInterest = rlCurrentInterest;
    this.tvConfig = tvConfig;
    this.tvCurrentInterest = tvCurrentInterest;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the views are inflated into it; a null parent fails here with
    // message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so each call adds the layout's
    // views to it again.
    inflater.inflate(R.layout.layout_filter_title_view, parent);
    // The inflated views now live under parent, so the parent is bound and becomes rootView.
    return bind(parent);
  }

  @NonNull
  public static LayoutFilterTitleViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id holds the id being looked up when a break occurs, which the code after the block reports.
    // With ivArrow and tvFollow both missing, ivArrow is named because it is checked first.
    missingId: {
      id = R.id.iv_animator_arrow;
      ImageView ivAnimatorArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimatorArrow == null) {
        break missingId;
      }

      id = R.id.iv_animator_switch_flow;
      ImageView ivAnimatorSwitchFlow = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimatorSwitchFlow == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      COUIHintRedDot ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.rl_current_interest;
      RelativeLayout rlCurrentInterest = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrentInterest == null) {
        break missingId;
      }

      id = R.id.tv_config;
      TextView tvConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvConfig == null) {
        break missingId;
      }

      id = R.id.tv_current_interest;
      TextView tvCurrentInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentInterest == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      // rootView is passed without a cast, unlike bindings whose root must be a specific layout
      // class.
      return new LayoutFilterTitleViewBinding(rootView, ivAnimatorArrow, ivAnimatorSwitchFlow,
          ivArrow, ivRedDot, rlCurrentInterest, tvConfig, tvCurrentInterest, tvFollow);
    }
    // Resolves the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
