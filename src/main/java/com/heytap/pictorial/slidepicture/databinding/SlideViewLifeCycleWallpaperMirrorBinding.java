/*
 * Holds typed references to the views of the slide_view_life_cycle_wallpaper_mirror layout, so
 * callers can reach them without repeated lookups. Both inflate overloads create the layout,
 * optionally add it to a parent, and pass it to bind. bind looks up the inner ConstraintLayout,
 * the included wallpaper card and the title bar beneath the root, and builds the object only when
 * all three are present. The root FrameLayout is kept twice: as the private value returned by
 * getRoot and as the public container field.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.view.SlideTitleBar;
import com.heytap.pictorial.slide.databinding.ImageItemLifeCycleWallpaperCardBinding;
import com.heytap.pictorial.slidepicture.R;

public final class SlideViewLifeCycleWallpaperMirrorBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageItemLifeCycleWallpaperCardBinding slideMirrorInclude;

    @NonNull
    public final SlideTitleBar titleBar;

    /**
     * The first two parameters both receive the root FrameLayout. rootView2 is the inner
     * ConstraintLayout whose id is rootView, not the binding root.
     */
    private SlideViewLifeCycleWallpaperMirrorBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull ConstraintLayout rootView2, @NonNull ImageItemLifeCycleWallpaperCardBinding slideMirrorInclude, @NonNull SlideTitleBar titleBar) {
        this.rootLayout = rootView;
        this.container = container;
        this.rootView = rootView2;
        this.slideMirrorInclude = slideMirrorInclude;
        this.titleBar = titleBar;
    }

    /**     * @return The root FrameLayout. */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static SlideViewLifeCycleWallpaperMirrorBinding bind(@NonNull View view) {
        // The cast requires the passed view to be the layout's root FrameLayout; any other view
        // type throws ClassCastException before any lookup runs.
        FrameLayout frameLayout = (FrameLayout) view;
        // id is reassigned before each lookup so that a failure reports the id that was actually
        // missing. For example, if only the title bar is absent, the message names title_bar.
        int id = R.id.rootView;
        ConstraintLayout rootView = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (rootView != null) {
            id = R.id.slide_mirror_include;
            View slide_mirror_include = ViewBindings.findChildViewById(view, id);
            if (slide_mirror_include != null) {
                // The included layout gets its own nested binding, and that binding's bind does
                // its own checks for the card's required children.
                ImageItemLifeCycleWallpaperCardBinding bind = ImageItemLifeCycleWallpaperCardBinding.bind(slide_mirror_include);
                id = R.id.title_bar;
                SlideTitleBar slideTitleBar = (SlideTitleBar) ViewBindings.findChildViewById(view, id);
                if (slideTitleBar != null) {
                    return new SlideViewLifeCycleWallpaperMirrorBinding(frameLayout, frameLayout, rootView, bind, slideTitleBar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SlideViewLifeCycleWallpaperMirrorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SlideViewLifeCycleWallpaperMirrorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Inflating with attachToRoot false lets the parent supply only layout params. The view is
        // added separately below, so viewGroup must be non-null whenever attachToRoot is true.
        View inflate = layoutInflater.inflate(R.layout.slide_view_life_cycle_wallpaper_mirror, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
