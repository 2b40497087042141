/*
 * Wraps the slide_interest_eight_card_mirror layout: a FrameLayout root, a ConstraintLayout, an
 * included interest card and a SlideTitleBar. A caller gets an instance either by inflating, which
 * inflates the layout and then calls bind, or by calling bind on a view it already has. bind
 * checks the three children in order and builds a nested binding for the include. A missing child
 * raises an error naming it.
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
import com.heytap.pictorial.slide.databinding.SlideInterestEightCardBinding;
import com.heytap.pictorial.slidepicture.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SlideInterestEightCardMirrorBinding implements ViewBinding {
    /**
     * The root returned by getRoot; container points at this same FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView_;

    @NonNull
    public final FrameLayout container;

    /**
     * The ConstraintLayout child with ID rootView; it is not the object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Nested binding for the included card, so its inner views are reached through this field.
     */
    @NonNull
    public final SlideInterestEightCardBinding slideMirrorInclude;

    @NonNull
    public final SlideTitleBar titleBar;

    private SlideInterestEightCardMirrorBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull ConstraintLayout rootView2, @NonNull SlideInterestEightCardBinding slideMirrorInclude, @NonNull SlideTitleBar titleBar) {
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
    public static SlideInterestEightCardMirrorBinding bind(@NonNull View view) {
        // A root that is not a FrameLayout throws ClassCastException here, before any child is
        // checked.
        FrameLayout frameLayout = (FrameLayout) view;
        // Each lookup first stores its ID in id. If title_bar alone is missing, id is
        // R.id.title_bar when the throw at the end runs.
        int id = R.id.rootView;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = R.id.slide_mirror_include;
            View findChildViewById = ViewBindings.findChildViewById(view, id);
            if (findChildViewById != null) {
                // Binding the include can itself throw if the card's own children are absent.
                SlideInterestEightCardBinding bind = SlideInterestEightCardBinding.bind(findChildViewById);
                id = R.id.title_bar;
                SlideTitleBar slideTitleBar = (SlideTitleBar) ViewBindings.findChildViewById(view, id);
                if (slideTitleBar != null) {
                    // One FrameLayout fills two fields: the private root and the public container.
                    return new SlideInterestEightCardMirrorBinding(frameLayout, frameLayout, constraintLayout, bind, slideTitleBar);
                }
            }
        }
        // Only reached when a lookup comes back null; the int ID is turned into its resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SlideInterestEightCardMirrorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent there are no parent layout params and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SlideInterestEightCardMirrorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false here leaves attaching to the step below. A true attachToParent with a null
        // viewGroup ends in NullPointerException at addView.
        View inflate = layoutInflater.inflate(R.layout.slide_interest_eight_card_mirror, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
