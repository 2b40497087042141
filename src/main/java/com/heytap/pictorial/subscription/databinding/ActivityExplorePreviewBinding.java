/*
 * View binding for the activity_explore_preview layout: inflate builds the view tree, and bind
 * collects the ConstraintLayout root plus seven children by id into final fields. The container
 * field is the root itself, not a child, so only seven lookups run. Lookups go in a fixed order,
 * and the first absent id ends bind with a NullPointerException naming that resource, so a
 * returned binding has all fields set.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.view.HorizontalSwipeRefreshLayout;
import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.common_ui.view.viewpager.LoopViewPager;
import com.heytap.pictorial.subscription.R;
import com.heytap.pictorial.subscription.view.SubscriptionStateLayout;

public final class ActivityExplorePreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, assigned in bind.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TitleBar explorePreviewTitleBar;

    @NonNull
    public final ImageView exploreSlidePreviewFingerprint;

    @NonNull
    public final ImageView exploreSlidePreviewTime;

    @NonNull
    public final TextView exploreSlidePreviewTip;

    @NonNull
    public final LoopViewPager exploreViewPager;

    @NonNull
    public final SubscriptionStateLayout stateView;

    @NonNull
    public final HorizontalSwipeRefreshLayout swipeRefreshView;

    /**
     * Reached only from bind once every lookup has returned a view.
     */
    private ActivityExplorePreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull TitleBar explorePreviewTitleBar,
            @NonNull ImageView exploreSlidePreviewFingerprint, @NonNull ImageView exploreSlidePreviewTime,
            @NonNull TextView exploreSlidePreviewTip, @NonNull LoopViewPager exploreViewPager,
            @NonNull SubscriptionStateLayout stateView,
            @NonNull HorizontalSwipeRefreshLayout swipeRefreshView) {
        this.rootView = rootView;
        this.container = container;
        this.explorePreviewTitleBar = explorePreviewTitleBar;
        this.exploreSlidePreviewFingerprint = exploreSlidePreviewFingerprint;
        this.exploreSlidePreviewTime = exploreSlidePreviewTime;
        this.exploreSlidePreviewTip = exploreSlidePreviewTip;
        this.exploreViewPager = exploreViewPager;
        this.stateView = stateView;
        this.swipeRefreshView = swipeRefreshView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExplorePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's own layout params are not resolved against any parent
        // during inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExplorePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does it, and it throws NullPointerException
        // if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.activity_explore_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExplorePreviewBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException before any missing-id check.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.explore_preview_title_bar;
            // findChildViewById skips rootView itself and casts its result to the declared type,
            // so a view with this id but another class throws ClassCastException rather than being
            // reported as missing.
            TitleBar explorePreviewTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (explorePreviewTitleBar == null) {
                break missingId;
            }

            id = R.id.explore_slide_preview_fingerprint;
            ImageView exploreSlidePreviewFingerprint = ViewBindings.findChildViewById(rootView, id);
            if (exploreSlidePreviewFingerprint == null) {
                break missingId;
            }

            id = R.id.explore_slide_preview_time;
            ImageView exploreSlidePreviewTime = ViewBindings.findChildViewById(rootView, id);
            if (exploreSlidePreviewTime == null) {
                break missingId;
            }

            id = R.id.explore_slide_preview_tip;
            TextView exploreSlidePreviewTip = ViewBindings.findChildViewById(rootView, id);
            if (exploreSlidePreviewTip == null) {
                break missingId;
            }

            id = R.id.explore_view_pager;
            LoopViewPager exploreViewPager = ViewBindings.findChildViewById(rootView, id);
            if (exploreViewPager == null) {
                break missingId;
            }

            // Example: if every view before state_view is found and state_view is absent, id stays
            // R.id.state_view when the block is left, and later views such as swipeRefreshView are
            // never looked up.
            id = R.id.state_view;
            SubscriptionStateLayout stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshView;
            HorizontalSwipeRefreshLayout swipeRefreshView = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshView == null) {
                break missingId;
            }

            return new ActivityExplorePreviewBinding((ConstraintLayout) rootView, container,
                    explorePreviewTitleBar, exploreSlidePreviewFingerprint, exploreSlidePreviewTime,
                    exploreSlidePreviewTip, exploreViewPager, stateView, swipeRefreshView);
        }
        // Resolves the id to its full resource name for the message, e.g. "Missing required view
        // with ID: <package>:id/state_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
