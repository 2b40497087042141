/*
 * Declares typed references to the small-card layout's cover, overlay views, titles and container,
 * and static helpers that inflate item_pull_space_small_cards or bind an existing view of it.
 * Convenience overloads pass DataBindingUtil.getDefaultComponent() to the deprecated overloads
 * that take a component. Those overloads call inflateInternal or bind and cast the result to this
 * type. The views are assigned once in the constructor and the fields are final.
 */
package com.heytap.pictorial.cyvirix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.cyvirix.R;

/**
 * Binding for the layout item_pull_space_small_cards.
 */
public abstract class ItemCyviRixSmallCardsBinding extends ViewDataBinding {

    @NonNull
    public final View borderInside;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final View maskView;
    /**
     * Filled from slot 0, so this is the layout's root view rather than a nested container.
     */
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final TextView tvSecondTitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters arrive in field order, and the subclass picks each one from its slot; for
     * example, borderInside comes from slot 3 and tvTitle from slot 5.
     */
    public ItemCyviRixSmallCardsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View borderInside, ImageView ivCover, View maskView, RelativeLayout rlContainer,
        TextView tvSecondTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.borderInside = borderInside;
        this.ivCover = ivCover;
        this.maskView = maskView;
        this.rlContainer = rlContainer;
        this.tvSecondTitle = tvSecondTitle;
        this.tvTitle = tvTitle;
    }

    public static ItemCyviRixSmallCardsBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCyviRixSmallCardsBinding inflate(@NonNull LayoutInflater layoutInflater) {
      return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCyviRixSmallCardsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
      return (ItemCyviRixSmallCardsBinding)inflateInternal(layoutInflater, R.layout.item_pull_space_small_cards, null, false, component);
    }

    @Deprecated
    public static ItemCyviRixSmallCardsBinding bind(@NonNull View view, @Nullable Object component) {
      // Wraps a view already inflated from this layout instead of creating a new tree.
      return (ItemCyviRixSmallCardsBinding)bind(component, view, R.layout.item_pull_space_small_cards);
    }

    @NonNull
    public static ItemCyviRixSmallCardsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
      boolean attachToRoot) {
      return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCyviRixSmallCardsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
      boolean attachToRoot, @Nullable Object component) {
      return (ItemCyviRixSmallCardsBinding)inflateInternal(layoutInflater, R.layout.item_pull_space_small_cards, viewGroup, attachToRoot, component);
    }
}
