/*
 * Declares the single StateLayout reference for the state-layout item and static helpers that
 * inflate item_pull_space_statelayout or wrap an existing view of it. The short overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that carry a component. Those
 * overloads call inflateInternal or bind and cast the result to this type.
 */
package com.heytap.pictorial.cyvirix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.common_ui.view.StateLayout;
import com.heytap.pictorial.cyvirix.R;

/**
 * Binding for the layout item_pull_space_statelayout.
 */
public abstract class ItemCyviRixStatelayoutBinding extends ViewDataBinding {

    /**
     * This is not the root: the subclass takes it from slot 1, and keeps the root LinearLayout
     * privately.
     */
    @NonNull
    public final StateLayout cyviRixStateLayout;

    public ItemCyviRixStatelayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StateLayout cyviRixStateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cyviRixStateLayout = cyviRixStateLayout;
    }

    public static ItemCyviRixStatelayoutBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCyviRixStatelayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
      return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCyviRixStatelayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
      // Returns a detached tree; the binding's root must be added to a parent before it can be
      // shown.
      return (ItemCyviRixStatelayoutBinding)inflateInternal(layoutInflater, R.layout.item_pull_space_statelayout, null, false, component);
    }

    @Deprecated
    public static ItemCyviRixStatelayoutBinding bind(@NonNull View view, @Nullable Object component) {
      return (ItemCyviRixStatelayoutBinding)bind(component, view, R.layout.item_pull_space_statelayout);
    }

    @NonNull
    public static ItemCyviRixStatelayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
      boolean attachToRoot) {
      // With attachToRoot false, viewGroup only supplies layout parameters for the root.
      return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCyviRixStatelayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
      boolean attachToRoot, @Nullable Object component) {
      return (ItemCyviRixStatelayoutBinding)inflateInternal(layoutInflater, R.layout.item_pull_space_statelayout, viewGroup, attachToRoot, component);
    }
}
