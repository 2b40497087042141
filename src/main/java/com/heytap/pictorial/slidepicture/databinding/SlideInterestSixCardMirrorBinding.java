/*
 * Wraps the slide_interest_six_card_mirror layout: a FrameLayout root over a ConstraintLayout, an
 * included six-item interest card and a SlideTitleBar. The inflate overloads inflate the layout
 * and then call bind. bind resolves the children in order and turns the include into its own
 * binding. If a child is absent, bind throws and names the missing ID.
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
import com.heytap.pictorial.slide.databinding.SlideInterestSixCardBinding;
import com.heytap.pictorial.slidepicture.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SlideInterestSixCardMirrorBinding implements ViewBinding {
    /**
     * Backing field for getRoot; container refers to this same instance.
     */
    @NonNull
    private final FrameLayout rootView_;

    @NonNull
    public final FrameLayout container;

    /**
     * The child ConstraintLayout whose ID happens to be rootView, not the root returned by
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Nested binding for the included card, giving access to its inner views.
     */
    @NonNull
    public final SlideInterestSixCardBinding slideMirrorInclude;

    @NonNull
    public final SlideTitleBar titleBar;

    private SlideInterestSixCardMirrorBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull ConstraintLayout rootView2, @NonNull SlideInterestSixCardBinding slideMirrorInclude, @NonNull SlideTitleBar titleBar) {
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
    public static SlideInterestSixCardMirrorBinding bind(@NonNull View view) {
        // The cast comes before the lookups, so a root of another type raises ClassCastException.
        FrameLayout frameLayout = (FrameLayout) view;
        // The last ID written to id is the one reported by the throw. If rootView and
        // slide_mirror_include are found but title_bar is missing, the message names title_bar.
        int id = R.id.rootView;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = R.id.slide_mirror_include;
            View findChildViewById = ViewBindings.findChildViewById(view, id);
            if (findChildViewById != null) {
                // This nested bind throws on its own when the card lacks a required inner view.
                SlideInterestSixCardBinding bind = SlideInterestSixCardBinding.bind(findChildViewById);
                id = R.id.title_bar;
                SlideTitleBar slideTitleBar = (SlideTitleBar) ViewBindings.findChildViewById(view, id);
                if (slideTitleBar != null) {
                    // The root fills both the private root field and container.
                    return new SlideInterestSixCardMirrorBinding(frameLayout, frameLayout, constraintLayout, bind, slideTitleBar);
                }
            }
        }
        // Runs only when a lookup returns null, giving the resource name of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SlideInterestSixCardMirrorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SlideInterestSixCardMirrorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching so a parent only sets layout params. If attachToParent is
        // true, viewGroup must not be null, since addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.slide_interest_six_card_mirror, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
