/*
 * Gives typed access to the views of the slide_view_theme_content_mirror9 layout. Those views are
 * the root FrameLayout, an inner ConstraintLayout, an included theme-content item and a title bar.
 * The inflate overloads create the view tree and delegate to bind. bind finds the inner layout,
 * the include and the title bar in that order, and throws a NullPointerException naming the first
 * id it cannot find. getRoot and the container field return the same FrameLayout.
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
import com.heytap.pictorial.slide.databinding.ImageItemThemeContentBinding;
import com.heytap.pictorial.slidepicture.R;

public final class SlideViewThemeContentMirror9Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageItemThemeContentBinding slideMirrorInclude;

    @NonNull
    public final SlideTitleBar titleBar;

    /**
     * rootView and container are both the root FrameLayout. rootView2 is the ConstraintLayout that
     * carries the rootView id.
     */
    private SlideViewThemeContentMirror9Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull ConstraintLayout rootView2, @NonNull ImageItemThemeContentBinding slideMirrorInclude, @NonNull SlideTitleBar titleBar) {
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
    public static SlideViewThemeContentMirror9Binding bind(@NonNull View view) {
        // The cast requires that the caller pass the layout's root FrameLayout; another view type
        // throws ClassCastException.
        FrameLayout frameLayout = (FrameLayout) view;
        // id always holds the lookup in progress, so the failure message identifies which required
        // view was absent. For example, when the inner layout is missing, the message names
        // rootView and the later lookups never run.
        int id = R.id.rootView;
        ConstraintLayout rootView = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (rootView != null) {
            id = R.id.slide_mirror_include;
            View slide_mirror_include = ViewBindings.findChildViewById(view, id);
            if (slide_mirror_include != null) {
                // The theme-content include is turned into its own nested binding, which checks
                // its own required children.
                ImageItemThemeContentBinding bind = ImageItemThemeContentBinding.bind(slide_mirror_include);
                id = R.id.title_bar;
                SlideTitleBar slideTitleBar = (SlideTitleBar) ViewBindings.findChildViewById(view, id);
                if (slideTitleBar != null) {
                    return new SlideViewThemeContentMirror9Binding(frameLayout, frameLayout, rootView, bind, slideTitleBar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SlideViewThemeContentMirror9Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SlideViewThemeContentMirror9Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Passing false here means the parent only supplies layout params. The explicit addView
        // that follows needs viewGroup to be non-null whenever attachToRoot is true.
        View inflate = layoutInflater.inflate(R.layout.slide_view_theme_content_mirror9, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
