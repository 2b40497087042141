/*
 * Declares the data-binding base for the other-page detail layout, holding its six bound views as
 * public fields. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. Each call passes either a caller-supplied component
 * or DataBindingUtil's default one. A subclass passes the views to the constructor, which forwards
 * component, root and local field count to ViewDataBinding before storing them.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.common_ui.widget.CircularViewAnimView;
import com.heytap.pictorial.slidepicture.R;

public abstract class FragmentOtherPageDetailBinding extends ViewDataBinding {
    @NonNull
    public final CircularViewAnimView circularView;

    @NonNull
    public final ImageView fromAppIcon;

    @NonNull
    public final LinearLayout jumpContent;

    @NonNull
    public final TextView jumpTips;

    @NonNull
    public final ImageView toAppIcon;

    @NonNull
    public final ConstraintLayout tvOtherPageTip;

    /**
     * The component, root and local field count go to ViewDataBinding first; the six views are
     * then stored exactly as the subclass passes them.
     */
    public FragmentOtherPageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CircularViewAnimView circularView, ImageView fromAppIcon, LinearLayout jumpContent, TextView jumpTips, ImageView toAppIcon, ConstraintLayout tvOtherPageTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circularView = circularView;
        this.fromAppIcon = fromAppIcon;
        this.jumpContent = jumpContent;
        this.jumpTips = jumpTips;
        this.toAppIcon = toAppIcon;
        this.tvOtherPageTip = tvOtherPageTip;
    }

    @NonNull
    public static FragmentOtherPageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default component, which stays null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOtherPageDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the root gets no layout params from a parent.
        return ViewDataBinding.<FragmentOtherPageDetailBinding>inflateInternal(inflater, R.layout.fragment_other_page_detail, null, false, component);
    }

    @NonNull
    public static FragmentOtherPageDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOtherPageDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike the view-binding classes, attaching is handled inside inflateInternal through
        // attachToRoot rather than by a manual addView.
        return ViewDataBinding.<FragmentOtherPageDetailBinding>inflateInternal(inflater, R.layout.fragment_other_page_detail, root, attachToRoot, component);
    }

    public static FragmentOtherPageDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOtherPageDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is looked up by this layout's id and returns a ViewDataBinding, hence the
        // downcast to this type.
        return (FragmentOtherPageDetailBinding)bind(component, view, R.layout.fragment_other_page_detail);
    }
}
