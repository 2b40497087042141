/*
 * Declares the data-binding type for item_big_img_details_vertical_layout and exposes its one
 * BigImgDetailsView. Every static inflate and bind overload passes this layout id to
 * ViewDataBinding. The overloads without a component argument supply DataBindingUtil's default
 * component. The concrete binding that the library creates is returned under this type.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.slidepicture.R;
import com.heytap.pictorial.slidepicture.widget.BigImgDetailsView;

public abstract class ItemBigImgDetailsVerticalLayoutBinding extends ViewDataBinding {
    @NonNull
    public final BigImgDetailsView bigImgDetailsView;

    /**
     * The subclass resolves the view and passes it in; the base constructor keeps the component,
     * the root and the number of observed fields.
     */
    public ItemBigImgDetailsVerticalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, BigImgDetailsView bigImgDetailsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigImgDetailsView = bigImgDetailsView;
    }

    @NonNull
    public static ItemBigImgDetailsVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBigImgDetailsVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is attached to root only when attachToRoot is true; inflateInternal still
        // uses root, when given, for layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_big_img_details_vertical_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBigImgDetailsVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBigImgDetailsVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated detached and its root carries no layout params
        // from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_big_img_details_vertical_layout, null, false, component);
    }

    public static ItemBigImgDetailsVerticalLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBigImgDetailsVerticalLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base-typed result of ViewDataBinding.bind, which yields the binding for this
        // layout on an already inflated view.
        return (ItemBigImgDetailsVerticalLayoutBinding) bind(component, view, R.layout.item_big_img_details_vertical_layout);
    }
}
