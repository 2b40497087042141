/*
 * Wraps the slide_preheat_layout layout, whose root is a PictorialConstraintLayout holding two
 * FrameLayouts, a RecyclerView, a SlideTitleBar and a plain background View. The inflate overloads
 * inflate the layout and call bind. bind checks the five children in a fixed order and stops at
 * the first one missing. It then throws an error naming that ID. The root is stored twice, once
 * privately for getRoot and once as the public rootView.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.common_ui.view.SlideTitleBar;
import com.heytap.pictorial.common_ui.widget.PictorialConstraintLayout;
import com.heytap.pictorial.slidepicture.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SlidePreheatLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind also stores this instance in the public rootView.
     */
    @NonNull
    private final PictorialConstraintLayout rootView_;

    @NonNull
    public final FrameLayout interestContent;

    /**
     * Unlike the card mirror layouts, this field is the root itself, the same object as rootView_.
     */
    @NonNull
    public final PictorialConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvInterest;

    @NonNull
    public final FrameLayout slideFilterInterestView;

    @NonNull
    public final SlideTitleBar titleBar;

    /**
     * Kept as a plain View, so its lookup needs no cast and accepts any view type.
     */
    @NonNull
    public final View titleBarBackground;

    private SlidePreheatLayoutBinding(@NonNull PictorialConstraintLayout rootView, @NonNull FrameLayout interestContent, @NonNull PictorialConstraintLayout rootView2, @NonNull RecyclerView rvInterest, @NonNull FrameLayout slideFilterInterestView, @NonNull SlideTitleBar titleBar, @NonNull View titleBarBackground) {
        this.rootView_ = rootView;
        this.interestContent = interestContent;
        this.rootView = rootView2;
        this.rvInterest = rvInterest;
        this.slideFilterInterestView = slideFilterInterestView;
        this.titleBar = titleBar;
        this.titleBarBackground = titleBarBackground;
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public PictorialConstraintLayout getRoot() {
        return this.rootView_;
    }

    @NonNull
    public static SlidePreheatLayoutBinding bind(@NonNull View view) {
        // Here the first lookup runs before the root cast. A missing interest_content therefore
        // throws the missing-view error even when the root has the wrong type.
        int id = R.id.interest_content;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            // Cast only once interest_content exists; a root that is not a
            // PictorialConstraintLayout throws ClassCastException here.
            PictorialConstraintLayout pictorialConstraintLayout = (PictorialConstraintLayout) view;
            // Each of the remaining lookups first writes its ID into id. If the first four succeed
            // and title_bar_background does not, the message names title_bar_background.
            id = R.id.rv_interest;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.slide_filter_interest_view;
                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (frameLayout2 != null) {
                    id = R.id.title_bar;
                    SlideTitleBar slideTitleBar = (SlideTitleBar) ViewBindings.findChildViewById(view, id);
                    if (slideTitleBar != null) {
                        id = R.id.title_bar_background;
                        View findChildViewById = ViewBindings.findChildViewById(view, id);
                        if (findChildViewById != null) {
                            // The root appears twice, filling rootView_ and rootView.
                            return new SlidePreheatLayoutBinding(pictorialConstraintLayout, frameLayout, pictorialConstraintLayout, recyclerView, frameLayout2, slideTitleBar, findChildViewById);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, naming the failed ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SlidePreheatLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SlidePreheatLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching, so a parent only supplies layout params. attachToParent true
        // requires a non-null viewGroup, or addView throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.slide_preheat_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
