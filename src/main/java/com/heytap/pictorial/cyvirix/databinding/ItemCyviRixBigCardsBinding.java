/*
 * Declares the view fields of the big-cards item and the static ways to get a binding for layout
 * item_pull_space_big_cards. The constructor only stores the views it is given; the concrete
 * subclass decides which view fills each field. The bind and inflate overloads without a component
 * add DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * call ViewDataBinding and cast the result to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.cyvirix.R;

public abstract class ItemCyviRixBigCardsBinding extends ViewDataBinding {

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
  public final TextView tvTimeLine;

  /**
   * Views are assigned in parameter order, so a subclass must pass them in exactly this sequence.
   * Several share the View or TextView type, so a swapped pair would compile and bind the wrong
   * view.
   */
  public ItemCyviRixBigCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View borderInside, ImageView ivCover, COUIButton jumpButton, View lineView,
      LinearLayout llDesc, View maskView, RelativeLayout rlContainer, TextView tvDesc,
      TextView tvFirstTitle, TextView tvSecondTitle, TextView tvTimeLine) {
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
   * Wraps a view already inflated from item_pull_space_big_cards instead of inflating a new one.
   */
  public static ItemCyviRixBigCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCyviRixBigCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCyviRixBigCardsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's three-argument bind looks the binding up by the layout id, and the result
    // is cast to this type.
    return (ItemCyviRixBigCardsBinding)ViewDataBinding.bind(component, view, R.layout.item_pull_space_big_cards);
  }

  @Deprecated
  @NonNull
  public static ItemCyviRixBigCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCyviRixBigCardsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pull_space_big_cards, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static ItemCyviRixBigCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCyviRixBigCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout params are applied to the inflated root view.
    return (ItemCyviRixBigCardsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pull_space_big_cards, null, false, component);
  }
}
