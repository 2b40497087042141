/*
 * View binding for the activity_add_subscription_list layout: inflate turns the layout into a view
 * tree, and bind looks up eight required child views by id and stores them in final fields. bind
 * checks the ids in a fixed order and throws on the first one that is absent, so a successful
 * instance always has every field non-null. The root itself must be a ConstraintLayout.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garberex.appcompat.tablayout.COUITabLayout;
import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.subscription.R;
import com.heytap.pictorial.subscription.ui.addlist.ScrollRecyclerView;
import com.heytap.pictorial.subscription.view.SubscriptionStateLayout;

public final class ActivityAddSubscriptionListBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SubscriptionStateLayout findMoreStateLayout;

    @NonNull
    public final COUITabLayout findMoreTab;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final LinearLayout llSideTab;

    @NonNull
    public final ScrollRecyclerView rvSideTab;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final View topLine;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Only bind calls this constructor, after every lookup has succeeded.
     */
    private ActivityAddSubscriptionListBinding(@NonNull ConstraintLayout rootView,
            @NonNull SubscriptionStateLayout findMoreStateLayout, @NonNull COUITabLayout findMoreTab,
            @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout llSideTab,
            @NonNull ScrollRecyclerView rvSideTab, @NonNull TitleBar titleBar, @NonNull View topLine,
            @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.findMoreStateLayout = findMoreStateLayout;
        this.findMoreTab = findMoreTab;
        this.fragmentContainer = fragmentContainer;
        this.llSideTab = llSideTab;
        this.rvSideTab = rvSideTab;
        this.titleBar = titleBar;
        this.topLine = topLine;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddSubscriptionListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means no parent layout params are applied to the root during
        // inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; the parent is used only for layout
        // params, and attaching happens afterwards via addView. A null parent with attachToParent
        // true would throw NullPointerException there.
        View root = inflater.inflate(R.layout.activity_add_subscription_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddSubscriptionListBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // findChildViewById searches below rootView, not rootView itself, and returns null
            // when nothing matches, which sends control to the throw.
            id = R.id.find_more_state_layout;
            SubscriptionStateLayout findMoreStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (findMoreStateLayout == null) {
                break missingId;
            }

            id = R.id.find_more_tab;
            COUITabLayout findMoreTab = ViewBindings.findChildViewById(rootView, id);
            if (findMoreTab == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.ll_side_tab;
            LinearLayout llSideTab = ViewBindings.findChildViewById(rootView, id);
            if (llSideTab == null) {
                break missingId;
            }

            // Ids are checked in the order written, so if rv_side_tab and title_bar were both
            // absent, id would still hold R.id.rv_side_tab and only that name would be reported.
            id = R.id.rv_side_tab;
            ScrollRecyclerView rvSideTab = ViewBindings.findChildViewById(rootView, id);
            if (rvSideTab == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.top_line;
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a ConstraintLayout,
            // even when all eight children were found.
            return new ActivityAddSubscriptionListBinding((ConstraintLayout) rootView, findMoreStateLayout,
                    findMoreTab, fragmentContainer, llSideTab, rvSideTab, titleBar, topLine, viewpager);
        }
        // getResourceName turns the stored id into its full resource name, giving a message such
        // as "Missing required view with ID: <package>:id/viewpager".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
