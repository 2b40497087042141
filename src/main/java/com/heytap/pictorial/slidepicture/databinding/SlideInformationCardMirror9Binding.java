/*
 * Wraps the slide_information_card_mirror9 layout, whose root is a FrameLayout holding a
 * ConstraintLayout, an included info card and a SlideTitleBar. Both inflate overloads end in bind.
 * bind finds each child by ID in a fixed order and wraps the included card in its own binding. If
 * any child is absent, it stops with an error that names that child's ID.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.common_ui.view.SlideTitleBar;
import com.heytap.pictorial.slide.databinding.ImageItemInfoCardBinding;
import com.heytap.pictorial.slidepicture.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SlideInformationCardMirror9Binding implements ViewBinding {
    /**
     * Root of the layout and the value getRoot returns; bind stores the same FrameLayout instance
     * here and in container.
     */
    @NonNull
    private final FrameLayout rootView_;

    @NonNull
    public final FrameLayout container;

    /**
     * Despite its name this is the ConstraintLayout found by ID beneath the root, not the root
     * itself.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Built by handing the include's root view to that card binding's own bind.
     */
    @NonNull
    public final ImageItemInfoCardBinding slideMirrorInclude;

    @NonNull
    public final SlideTitleBar titleBar;

    private SlideInformationCardMirror9Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull ConstraintLayout rootView2, @NonNull ImageItemInfoCardBinding slideMirrorInclude, @NonNull SlideTitleBar titleBar) {
        this.rootView_ = rootView;
        this.container = container;
        this.rootView = rootView2;
        this.slideMirrorInclude = slideMirrorInclude;
        this.titleBar = titleBar;
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView_;
    }

    @NonNull
    public static SlideInformationCardMirror9Binding bind(@NonNull View view) {
        // The cast comes before any lookup, so a root of another type fails with
        // ClassCastException instead of the missing-view error.
        FrameLayout frameLayout = (FrameLayout) view;
        // id is overwritten before each lookup so the final throw can name whichever lookup
        // failed; e.g. if rootView is found but slide_mirror_include is not, id still holds
        // R.id.slide_mirror_include.
        int id = R.id.rootView;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = R.id.slide_mirror_include;
            View findChildViewById = ViewBindings.findChildViewById(view, id);
            if (findChildViewById != null) {
                // If a view inside the included card is absent, this nested bind throws its own
                // error.
                ImageItemInfoCardBinding bind = ImageItemInfoCardBinding.bind(findChildViewById);
                id = R.id.title_bar;
                SlideTitleBar slideTitleBar = (SlideTitleBar) ViewBindings.findChildViewById(view, id);
                if (slideTitleBar != null) {
                    return new SlideInformationCardMirror9Binding(frameLayout, frameLayout, constraintLayout, bind, slideTitleBar);
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the int ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SlideInformationCardMirror9Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SlideInformationCardMirror9Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params. When attachToParent is
        // true, viewGroup must be non-null or addView throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.slide_information_card_mirror9, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Binding runs after any attachment, so the views returned are the ones now in the parent.
        return bind(inflate);
    }
}
