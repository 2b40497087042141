/*
 * Declares the view fields of the operation-card item and static factories for layout
 * item_pull_space_operation_card. The fields match the big-cards binding by name, except that
 * tvTimeLine is typed AppCompatTextView here. The constructor stores views in parameter order. The
 * overloads without a component supply DataBindingUtil's default one before forwarding to the
 * deprecated overloads, which call ViewDataBinding and cast the result.
 */
package com.heytap.pictorial.cyvirix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.cyvirix.R;

public abstract class ItemCyviRixOperationCardBinding extends ViewDataBinding {

  @NonNull
  public final View borderInside;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final COUIButton jumpButton;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final View maskView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final AppCompatTextView tvTimeLine;

  /**
   * A subclass must pass views in this exact order. Several parameters share the View or TextView
   * type, so a swap compiles silently.
   */
  public ItemCyviRixOperationCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View borderInside, ImageView ivCover, COUIButton jumpButton,
      View lineView, LinearLayout llDesc, View maskView, RelativeLayout rlContainer, TextView tvDesc,
      TextView tvFirstTitle, TextView tvSecondTitle, AppCompatTextView tvTimeLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderInside = borderInside;
    this.ivCover = ivCover;
    this.jumpButton = jumpButton;
    this.lineView = lineView;
    this.llDesc = llDesc;
    this.maskView = maskView;
    this.rlContainer = rlContainer;
    this.tvDesc = tvDesc;
    this.tvFirstTitle = tvFirstTitle;
    this.tvSecondTitle = tvSecondTitle;
    this.tvTimeLine = tvTimeLine;
  }

  /**
   * Wraps an existing root of item_pull_space_operation_card with the default component.
   */
  public static ItemCyviRixOperationCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCyviRixOperationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCyviRixOperationCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The three-argument bind is ViewDataBinding's inherited static method, chosen by arity over
    // this class's own bind overloads.
    return (ItemCyviRixOperationCardBinding)bind(component, view, R.layout.item_pull_space_operation_card);
  }

  @Deprecated
  @NonNull
  public static ItemCyviRixOperationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets its layout params apply to the inflated root even when attachToRoot is
    // false.
    return (ItemCyviRixOperationCardBinding)inflateInternal(inflater, R.layout.item_pull_space_operation_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCyviRixOperationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCyviRixOperationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean no parent layout params are applied to the inflated root.
    return (ItemCyviRixOperationCardBinding)inflateInternal(inflater, R.layout.item_pull_space_operation_card, null, false, component);
  }
}
