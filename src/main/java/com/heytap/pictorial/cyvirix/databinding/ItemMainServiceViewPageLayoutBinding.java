/*
 * Exposes typed references to six views of the item_main_service_view_page_layout layout, not
 * counting the root. Its static factories either inflate the layout or wrap an existing view tree
 * from it. The overloads without a component use DataBindingUtil's default and funnel into
 * deprecated ones that pass the layout id to the base class, so every path ends in either bind or
 * inflateInternal.
 */
package com.heytap.pictorial.cyvirix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.cyvirix.R;

public abstract class ItemMainServiceViewPageLayoutBinding extends ViewDataBinding {

    @NonNull
    public final CardView btnCard;

    @NonNull
    public final TextView btnGo;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ConstraintLayout layoutAction;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * The fields are final and set once here. The three TextView parameters can only be told apart
     * by position, so callers must pass them in this order.
     */
    public ItemMainServiceViewPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView btnCard, TextView btnGo, ImageView ivCover, ConstraintLayout layoutAction,
            TextView tvSubTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCard = btnCard;
        this.btnGo = btnGo;
        this.ivCover = ivCover;
        this.layoutAction = layoutAction;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Expects view to be the root of an already inflated item_main_service_view_page_layout;
     * nothing is inflated.
     */
    public static ItemMainServiceViewPageLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainServiceViewPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainServiceViewPageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only while the base class maps this layout id to a subclass of this type.
        return (ItemMainServiceViewPageLayoutBinding)bind(component, view, R.layout.item_main_service_view_page_layout);
    }

    @NonNull
    public static ItemMainServiceViewPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMainServiceViewPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; when false, root is used
        // only for layout parameters.
        return ViewDataBinding.<ItemMainServiceViewPageLayoutBinding>inflateInternal(inflater, R.layout.item_main_service_view_page_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemMainServiceViewPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMainServiceViewPageLayoutBinding>inflateInternal(inflater, R.layout.item_main_service_view_page_layout, null, false, component);
    }
}
