/*
 * Defines the data-binding holder for the slide_viewpager_view layout, exposing its SlideViewPager
 * and HorizontalSwipeRefreshLayout as public final fields. The bind and inflate overloads that
 * take no component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads hand the layout id to the ViewDataBinding machinery, which
 * creates the concrete binding and returns it cast to this type.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.common_ui.view.HorizontalSwipeRefreshLayout;
import com.heytap.pictorial.feature.slide.ui.widget.SlideViewPager;
import com.heytap.pictorial.slidepicture.R;

public abstract class SlideViewpagerViewBinding extends ViewDataBinding {
    @NonNull
    public final SlideViewPager slideViewPager;

    @NonNull
    public final HorizontalSwipeRefreshLayout swipeRefreshView;

    /**
     * localFieldCount is passed to ViewDataBinding, which sizes its observable-field tracking from
     * it. The concrete subclass in this package passes 0, because it observes nothing.
     */
    public SlideViewpagerViewBinding(Object bindingComponent, View view, int localFieldCount, SlideViewPager slideViewPager, HorizontalSwipeRefreshLayout horizontalSwipeRefreshLayout) {
        super(bindingComponent, view, localFieldCount);
        this.slideViewPager = slideViewPager;
        this.swipeRefreshView = horizontalSwipeRefreshLayout;
    }

    public static SlideViewpagerViewBinding bind(@NonNull View view) {
        // Forwards with the default DataBindingComponent, which may be null if none has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SlideViewpagerViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SlideViewpagerViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The inherited static bind resolves a binding for the slide_viewpager_view layout id. The
        // cast assumes that the result is a subclass of this type.
        return (SlideViewpagerViewBinding) bind(bindingComponent, view, R.layout.slide_viewpager_view);
    }

    @Deprecated
    @NonNull
    public static SlideViewpagerViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to viewGroup; the cast relies on the
        // framework mapping this layout id to a SlideViewpagerViewBinding subclass.
        return (SlideViewpagerViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.slide_viewpager_view, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SlideViewpagerViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SlideViewpagerViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the root comes back detached and
        // without parent layout params.
        return (SlideViewpagerViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.slide_viewpager_view, null, false, bindingComponent);
    }
}
