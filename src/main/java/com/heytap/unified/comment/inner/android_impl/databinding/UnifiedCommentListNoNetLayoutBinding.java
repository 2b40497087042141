/*
 * Wraps the comment-list layout shown when there is no network, keeping its root ConstraintLayout
 * and the COUIButton with id no_network_retry. Inflation goes through inflate, which passes the
 * root to bind. bind casts the root, looks up the button and throws a NullPointerException naming
 * the id if the button is absent. emptyFooter is the root view, not a separate child.
 */
package com.heytap.unified.comment.inner.android_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.unified.comment.inner.android_impl.R;

/**
 * unified_comment_list_no_net_layout(R.layout)
 */
public final class UnifiedCommentListNoNetLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout emptyFooter;

    @NonNull
    public final COUIButton noNetworkRetry;

    /**
     * Private, so every instance comes from bind with a button already checked to be non-null.
     */
    private UnifiedCommentListNoNetLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout emptyFooter,
            @NonNull COUIButton noNetworkRetry) {
        this.rootView = rootView;
        this.emptyFooter = emptyFooter;
        this.noNetworkRetry = noNetworkRetry;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnifiedCommentListNoNetLayoutBinding bind(@NonNull View rootView) {
        // emptyFooter and rootView point to the same ConstraintLayout. The cast fails here if the
        // layout root has any other type.
        ConstraintLayout emptyFooter = (ConstraintLayout) rootView;

        int id = R.id.no_network_retry;
        // The view found under rootView is cast to COUIButton, so a different view type with this
        // id throws a ClassCastException instead of the missing-view error.
        COUIButton no_network_retry = (COUIButton) ViewBindings.findChildViewById(rootView, id);
        if (no_network_retry == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        return new UnifiedCommentListNoNetLayoutBinding(
                (ConstraintLayout) rootView,
                emptyFooter,
                no_network_retry
        );
    }

    @NonNull
    public static UnifiedCommentListNoNetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root carries no layout params from any container until
        // it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnifiedCommentListNoNetLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attach_to_parent) {
        // attach_to_parent controls the addView call below, not the inflater. A true value with a
        // null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.unified_comment_list_no_net_layout, parent, false);
        if (attach_to_parent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
