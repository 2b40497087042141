/*
 * Exposes the views of the slide_view_service_card_mirror layout as typed fields. The layout has a
 * root FrameLayout, an inner ConstraintLayout, an included service card and a title bar. The
 * inflate overloads inflate the layout, attach it to a parent only on request, and then call bind.
 * bind resolves each required child in turn and throws on the first one it cannot find. getRoot
 * and the public container field refer to the same root FrameLayout.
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
import com.heytap.pictorial.slide.databinding.ServiceCardItemBinding;
import com.heytap.pictorial.slidepicture.R;

public final class SlideViewServiceCardMirrorBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ServiceCardItemBinding slideMirrorInclude;

    @NonNull
    public final SlideTitleBar titleBar;

    /**
     * The root FrameLayout is passed in both the rootView and container slots. rootView2 carries
     * the ConstraintLayout that has the rootView id.
     */
    private SlideViewServiceCardMirrorBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull ConstraintLayout rootView2, @NonNull ServiceCardItemBinding slideMirrorInclude, @NonNull SlideTitleBar titleBar) {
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
    public static SlideViewServiceCardMirrorBinding bind(@NonNull View view) {
        // The cast assumes the view is this layout's root FrameLayout; a different view type fails
        // with ClassCastException.
        FrameLayout frameLayout = (FrameLayout) view;
        // Tracking the current id in a single variable lets the exception below name the lookup
        // that failed, such as slide_mirror_include when the card is missing.
        int id = R.id.rootView;
        ConstraintLayout rootView = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (rootView != null) {
            id = R.id.slide_mirror_include;
            View slide_mirror_include = ViewBindings.findChildViewById(view, id);
            if (slide_mirror_include != null) {
                // The service card is wrapped in its own binding object, which validates the
                // card's inner views.
                ServiceCardItemBinding bind = ServiceCardItemBinding.bind(slide_mirror_include);
                id = R.id.title_bar;
                SlideTitleBar slideTitleBar = (SlideTitleBar) ViewBindings.findChildViewById(view, id);
                if (slideTitleBar != null) {
                    return new SlideViewServiceCardMirrorBinding(frameLayout, frameLayout, rootView, bind, slideTitleBar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SlideViewServiceCardMirrorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SlideViewServiceCardMirrorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // The parent is used only for layout params here. Adding to it happens separately and
        // needs a non-null viewGroup when attachToRoot is true.
        View inflate = layoutInflater.inflate(R.layout.slide_view_service_card_mirror, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
