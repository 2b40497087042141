/*
 * Holds typed references to the eight child views of the pull_space_detail_card layout and offers
 * static factories that either bind a view already inflated from that layout or inflate it. The
 * factories without a component argument pass DataBindingUtil's default component to the matching
 * overload that takes one. Those component-taking overloads call ViewDataBinding.bind or
 * inflateInternal with the layout id and cast the result to this type. Callers then read the
 * public final view fields directly.
 */
package com.heytap.pictorial.cyvirix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.cyvirix.R;

public abstract class CyviRixDetailCardBinding extends ViewDataBinding {
  @NonNull
  public final View borderInside;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final View maskView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvSecondTitle;

  /**
   * Stores each view exactly as passed; _localFieldCount goes to ViewDataBinding unchanged, and
   * the subclass in this package passes zero.
   */
  public CyviRixDetailCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View borderInside, ImageView ivCover, View lineView, LinearLayout llDesc, View maskView,
      TextView tvDesc, TextView tvFirstTitle, TextView tvSecondTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderInside = borderInside;
    this.ivCover = ivCover;
    this.lineView = lineView;
    this.llDesc = llDesc;
    this.maskView = maskView;
    this.tvDesc = tvDesc;
    this.tvFirstTitle = tvFirstTitle;
    this.tvSecondTitle = tvSecondTitle;
  }

  public static CyviRixDetailCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CyviRixDetailCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from pull_space_detail_card, so binding a view from
    // another layout fails here rather than later.
    return (CyviRixDetailCardBinding)bind(component, view, R.layout.pull_space_detail_card);
  }

  @NonNull
  public static CyviRixDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CyviRixDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CyviRixDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root's layout params are not
    // resolved against a parent; use the four-argument overload to supply one.
    return (CyviRixDetailCardBinding)inflateInternal(inflater, R.layout.pull_space_detail_card, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CyviRixDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater attaches the result only when attachToRoot is true and root is non-null.
    return (CyviRixDetailCardBinding)inflateInternal(inflater, R.layout.pull_space_detail_card, root, attachToRoot, component);
  }
}
