/*
 * View binding for the activity_explore_set_detail layout, whose root is a RelativeLayout holding
 * a content FrameLayout and a SlideTitleBar. bind finds both children by id, content_container
 * first, and throws a NullPointerException naming the first id it cannot find.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.view.SlideTitleBar;
import com.heytap.pictorial.subscription.R;

public final class ActivityExploreSetDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final SlideTitleBar titleBar;

    private ActivityExploreSetDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout contentContainer, @NonNull SlideTitleBar titleBar) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExploreSetDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExploreSetDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView rather than by the inflater, and attachToParent true with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_explore_set_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExploreSetDetailBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.content_container;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // The result of the id lookup is cast to SlideTitleBar, so a view with id title_bar of
            // another class throws ClassCastException instead of taking the missing-view path.
            SlideTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root cast happens only after both lookups succeed, so a missing child is
            // reported before a wrong root type.
            return new ActivityExploreSetDetailBinding((RelativeLayout) rootView, contentContainer,
                    titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
