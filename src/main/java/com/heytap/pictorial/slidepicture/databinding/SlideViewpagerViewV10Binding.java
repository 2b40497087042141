/*
 * Defines the data-binding holder for the slide_viewpager_view_v10 layout. It exposes seven views
 * as public final fields: the sliding container, the swipe-refresh layout, the view pager, two
 * card background images, a bottom container and its animated background image. The component-free
 * bind and inflate overloads fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads pass the layout id to ViewDataBinding, and the result is
 * cast to this abstract type, with the concrete subclass filling in the fields.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.common_ui.view.HorizontalSwipeRefreshLayout;
import com.heytap.pictorial.feature.slide.ui.widget.SlideViewPager;
import com.heytap.pictorial.slidepicture.R;
import com.heytap.pictorial.slidepicture.slide_v10.widget.SlidingContainerLayout;

public abstract class SlideViewpagerViewV10Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomViewContainer;

    @NonNull
    public final ImageView ivBottomBackgroundAnim;

    @NonNull
    public final ImageView ivCardBg;

    @NonNull
    public final ImageView ivCardBgAnim;

    @NonNull
    public final SlideViewPager slideViewPager;

    @NonNull
    public final SlidingContainerLayout slidingContainer;

    @NonNull
    public final HorizontalSwipeRefreshLayout swipeRefreshView;

    /**
     * The view arguments are stored in parameter order, so a subclass must pass each view in the
     * slot for its field. Swapping the three ImageView arguments, for example, would still compile
     * but would connect the wrong images.
     */
    public SlideViewpagerViewV10Binding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout bottomViewContainer, ImageView ivBottomBackgroundAnim, ImageView ivCardBg, ImageView ivCardBgAnim, SlideViewPager slideViewPager, SlidingContainerLayout slidingContainer, HorizontalSwipeRefreshLayout swipeRefreshView) {
        super(bindingComponent, view, localFieldCount);
        this.bottomViewContainer = bottomViewContainer;
        this.ivBottomBackgroundAnim = ivBottomBackgroundAnim;
        this.ivCardBg = ivCardBg;
        this.ivCardBgAnim = ivCardBgAnim;
        this.slideViewPager = slideViewPager;
        this.slidingContainer = slidingContainer;
        this.swipeRefreshView = swipeRefreshView;
    }

    public static SlideViewpagerViewV10Binding bind(@NonNull View view) {
        // Uses the default DataBindingComponent, which may be null when none has been installed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SlideViewpagerViewV10Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SlideViewpagerViewV10Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding through the slide_viewpager_view_v10 layout id. The cast assumes
        // the framework maps that id to a subclass of this type.
        return (SlideViewpagerViewV10Binding) bind(bindingComponent, view, R.layout.slide_viewpager_view_v10);
    }

    @Deprecated
    @NonNull
    public static SlideViewpagerViewV10Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the framework adds the inflated root to viewGroup before the
        // binding is returned.
        return (SlideViewpagerViewV10Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.slide_viewpager_view_v10, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SlideViewpagerViewV10Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SlideViewpagerViewV10Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // A null parent and false produce a detached root without parent layout params.
        return (SlideViewpagerViewV10Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.slide_viewpager_view_v10, null, false, bindingComponent);
    }
}
