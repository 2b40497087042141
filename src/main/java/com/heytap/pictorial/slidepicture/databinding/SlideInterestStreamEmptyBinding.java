/*
 * Wraps the slide_interest_stream_empty layout, whose FrameLayout root holds a Lottie animation, a
 * COUIButton and two TextViews. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up the four children in a fixed order and stops at the first one missing. It
 * then throws an error naming that ID. No included bindings are involved, so every field is a
 * plain view.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.slidepicture.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SlideInterestStreamEmptyBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind puts this same FrameLayout into flSlideStreamEmpty.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The root again under a public name, so callers can reach it without getRoot.
     */
    @NonNull
    public final FrameLayout flSlideStreamEmpty;

    /**
     * Found by the ID iv_slide_stream_tip and cast to LottieAnimationView, so a view of another
     * type there causes ClassCastException.
     */
    @NonNull
    public final LottieAnimationView ivSlideStreamTip;

    @NonNull
    public final COUIButton nbFollowUser;

    @NonNull
    public final TextView tvSlideStreamEmptyTip;

    @NonNull
    public final TextView tvSlideStreamJump;

    private SlideInterestStreamEmptyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flSlideStreamEmpty, @NonNull LottieAnimationView ivSlideStreamTip, @NonNull COUIButton nbFollowUser, @NonNull TextView tvSlideStreamEmptyTip, @NonNull TextView tvSlideStreamJump) {
        this.rootView = rootView;
        this.flSlideStreamEmpty = flSlideStreamEmpty;
        this.ivSlideStreamTip = ivSlideStreamTip;
        this.nbFollowUser = nbFollowUser;
        this.tvSlideStreamEmptyTip = tvSlideStreamEmptyTip;
        this.tvSlideStreamJump = tvSlideStreamJump;
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SlideInterestStreamEmptyBinding bind(@NonNull View view) {
        // The cast runs before the four lookups, so a non-FrameLayout root fails first with
        // ClassCastException.
        FrameLayout frameLayout = (FrameLayout) view;
        // id is overwritten before each of the four lookups. If the first three succeed and
        // tv_slide_stream_jump is missing, id holds that ID and the message names it.
        int id = R.id.iv_slide_stream_tip;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
        if (lottieAnimationView != null) {
            id = R.id.nb_follow_user;
            COUIButton couiButton = (COUIButton) ViewBindings.findChildViewById(view, id);
            if (couiButton != null) {
                id = R.id.tv_slide_stream_empty_tip;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.tv_slide_stream_jump;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        // The root is passed twice, as rootView and as flSlideStreamEmpty.
                        // textView and textView2 follow the lookup order: empty tip first, then
                        // jump.
                        return new SlideInterestStreamEmptyBinding(frameLayout, frameLayout, lottieAnimationView, couiButton, textView, textView2);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the readable ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SlideInterestStreamEmptyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SlideInterestStreamEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false leaves attaching to the next step, so the parent only supplies layout
        // params. With attachToParent true, viewGroup must be non-null or addView throws
        // NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.slide_interest_stream_empty, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs on the inflated root whether or not it was attached.
        return bind(inflate);
    }
}
