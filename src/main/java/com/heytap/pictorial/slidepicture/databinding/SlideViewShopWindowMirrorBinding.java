/*
 * Binds the slide_view_shop_window_mirror layout into typed fields: a root FrameLayout, an inner
 * ConstraintLayout, an included shop-window image item and a title bar. Callers either inflate the
 * layout through one of the two inflate overloads or pass an existing root view to bind. Both
 * paths end in bind, which checks the three required children in order and constructs the object
 * only if all are found. The root FrameLayout is returned by getRoot and is also exposed as
 * container.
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
import com.heytap.pictorial.slidepicture.R;

public final class SlideViewShopWindowMirrorBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MirrorShopWindowImageItemBinding slideMirrorInclude;

    @NonNull
    public final SlideTitleBar titleBar;

    /**
     * Both the root and container parameters receive the same FrameLayout. rootView2 is the inner
     * ConstraintLayout.
     */
    private SlideViewShopWindowMirrorBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull ConstraintLayout rootView2, @NonNull MirrorShopWindowImageItemBinding slideMirrorInclude, @NonNull SlideTitleBar titleBar) {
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
    public static SlideViewShopWindowMirrorBinding bind(@NonNull View view) {
        // The view must be the layout's root FrameLayout, or the cast throws ClassCastException.
        FrameLayout frameLayout = (FrameLayout) view;
        // Each lookup first stores its id, so the NullPointerException below names the resource
        // that was missing at the point the chain stopped.
        int id = R.id.rootView;
        ConstraintLayout rootView = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (rootView != null) {
            id = R.id.slide_mirror_include;
            View slide_mirror_include = ViewBindings.findChildViewById(view, id);
            if (slide_mirror_include != null) {
                // The included shop-window item is bound through its own binding class, which
                // resolves that item's child views.
                MirrorShopWindowImageItemBinding bind = MirrorShopWindowImageItemBinding.bind(slide_mirror_include);
                id = R.id.title_bar;
                SlideTitleBar slideTitleBar = (SlideTitleBar) ViewBindings.findChildViewById(view, id);
                if (slideTitleBar != null) {
                    return new SlideViewShopWindowMirrorBinding(frameLayout, frameLayout, rootView, bind, slideTitleBar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SlideViewShopWindowMirrorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SlideViewShopWindowMirrorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Inflates without attaching so the parent only provides layout params. When attachToRoot
        // is true the view is added explicitly, which requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.slide_view_shop_window_mirror, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
