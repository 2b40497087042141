/*
 * Declares typed references to the views of one second-service list item, including its root
 * container, and static helpers that inflate item_pull_space_second_service_item or bind an
 * existing view of it. Overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads. Those overloads make the inflateInternal or bind call
 * and cast the result to this type.
 */
package com.heytap.pictorial.cyvirix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.cyvirix.R;

/**
 * Binding for the layout item_pull_space_second_service_item.
 */
public abstract class ItemCyviRixSecondServiceItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView hotTag;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivRedPoint;
    /**
     * This is the layout's root ConstraintLayout itself, filled from slot 0, so it is the same
     * view a caller adds to a parent.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvText;

    /**
     * The subclass supplies views in this parameter order, which is alphabetical by field name and
     * differs from their slot numbers (hotTag is slot 4, ivIcon slot 1).
     */
    public ItemCyviRixSecondServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView hotTag, ImageView ivIcon, ImageView ivRedPoint, ConstraintLayout rootView,
        TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotTag = hotTag;
        this.ivIcon = ivIcon;
        this.ivRedPoint = ivRedPoint;
        this.rootView = rootView;
        this.tvText = tvText;
    }

    public static ItemCyviRixSecondServiceItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCyviRixSecondServiceItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
      return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCyviRixSecondServiceItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
      // Inflating with no parent means the root's XML layout parameters are not resolved against
      // any container.
      return (ItemCyviRixSecondServiceItemBinding)inflateInternal(layoutInflater, R.layout.item_pull_space_second_service_item, null, false, component);
    }

    @Deprecated
    public static ItemCyviRixSecondServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
      return (ItemCyviRixSecondServiceItemBinding)bind(component, view, R.layout.item_pull_space_second_service_item);
    }

    @NonNull
    public static ItemCyviRixSecondServiceItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
      boolean attachToRoot) {
      // The default component is whatever was set globally on DataBindingUtil and may be null; the
      // overload it forwards to accepts null.
      return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCyviRixSecondServiceItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
      boolean attachToRoot, @Nullable Object component) {
      return (ItemCyviRixSecondServiceItemBinding)inflateInternal(layoutInflater, R.layout.item_pull_space_second_service_item, viewGroup, attachToRoot, component);
    }
}
