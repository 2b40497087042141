/*
 * Declares typed view fields for the second-service list layout, along with static entry points
 * that create or attach a binding for it. Each no-component overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes a
 * component. That overload calls inflateInternal or bind with
 * R.layout.item_pull_space_second_service and casts the result. The concrete subclass decides
 * which inflated view goes into each field.
 */
package com.heytap.pictorial.cyvirix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.cyvirix.R;
import com.heytap.pictorial.user.widget.HorizontalLoadIndicator;
import com.heytap.pictorial.user.widget.HorizontalLoadRecyclerView;

/**
 * Binding for the layout item_pull_space_second_service.
 */
public abstract class ItemCyviRixSecondServiceBinding extends ViewDataBinding {

    @NonNull
    public final HorizontalLoadIndicator indicator;
    @NonNull
    public final HorizontalLoadRecyclerView recyclerview;

    /**
     * Field values come straight from the subclass constructor, which passes the views it found in
     * the inflated tree. _localFieldCount tells the parent how many observable slots to track.
     */
    public ItemCyviRixSecondServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HorizontalLoadIndicator indicator, HorizontalLoadRecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.recyclerview = recyclerview;
    }

    public static ItemCyviRixSecondServiceBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCyviRixSecondServiceBinding inflate(@NonNull LayoutInflater layoutInflater) {
      return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCyviRixSecondServiceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
      // A null parent with attach false gives the caller a detached view tree, which it must add
      // to a parent itself.
      return (ItemCyviRixSecondServiceBinding)inflateInternal(layoutInflater, R.layout.item_pull_space_second_service, null, false, component);
    }

    @Deprecated
    public static ItemCyviRixSecondServiceBinding bind(@NonNull View view, @Nullable Object component) {
      return (ItemCyviRixSecondServiceBinding)bind(component, view, R.layout.item_pull_space_second_service);
    }

    @NonNull
    public static ItemCyviRixSecondServiceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
      boolean attachToRoot) {
      return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCyviRixSecondServiceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
      boolean attachToRoot, @Nullable Object component) {
      // With attachToRoot true, the root is added to viewGroup during inflation. With false,
      // viewGroup only supplies layout parameters.
      return (ItemCyviRixSecondServiceBinding)inflateInternal(layoutInflater, R.layout.item_pull_space_second_service, viewGroup, attachToRoot, component);
    }
}
