/*
 * Declares the data-binding type for item_big_img_details_horizontal_layout and exposes its one
 * ImageView as iv. Every static inflate and bind overload passes this layout id to
 * ViewDataBinding. The overloads without a component argument supply DataBindingUtil's default
 * component. The concrete binding that the data binding library creates is returned under this
 * type.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.slidepicture.R;

public abstract class ItemBigImgDetailsHorizontalLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;

    /**
     * Passes the component, root and count of observed fields to ViewDataBinding, and keeps the
     * image view that the subclass resolved.
     */
    public ItemBigImgDetailsHorizontalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
    }

    @NonNull
    public static ItemBigImgDetailsHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBigImgDetailsHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the library creates for it;
        // the result is attached to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_big_img_details_horizontal_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBigImgDetailsHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBigImgDetailsHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_big_img_details_horizontal_layout, null, false, component);
    }

    public static ItemBigImgDetailsHorizontalLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBigImgDetailsHorizontalLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base type for this layout id
        // on an already inflated view.
        return (ItemBigImgDetailsHorizontalLayoutBinding) bind(component, view, R.layout.item_big_img_details_horizontal_layout);
    }
}
