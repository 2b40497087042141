/*
 * Wraps the comment-list loading layout, keeping its root ConstraintLayout and the title TextView
 * found by id. Both inflate overloads inflate the layout and pass the root to bind, which checks
 * that the TextView is present and then builds the instance. The root view doubles as emptyFooter,
 * so the two fields share one object.
 */
package com.heytap.unified.comment.inner.android_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.unified.comment.inner.android_impl.R;

/**
 * unified_comment_list_loading_layout(R.layout)
 */
public final class UnifiedCommentListLoadingLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout emptyFooter;

    @NonNull
    public final TextView tvCommentEmptyTitle;

    /**
     * Private constructor: instances come only from bind, after the required TextView has been
     * found.
     */
    private UnifiedCommentListLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout emptyFooter, @NonNull TextView tvCommentEmptyTitle) {
        this.rootView = rootView;
        this.emptyFooter = emptyFooter;
        this.tvCommentEmptyTitle = tvCommentEmptyTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnifiedCommentListLoadingLayoutBinding bind(@NonNull View rootView) {
        // The root is cast before the child lookup, so a root that is not a ConstraintLayout fails
        // with a ClassCastException before any missing-view check runs.
        ConstraintLayout emptyFooter = (ConstraintLayout) rootView;

        int id = R.id.tv_comment_empty_title;
        TextView tv_comment_empty_title = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tv_comment_empty_title == null) {
            // When tv_comment_empty_title is missing, its resource name is added to the message to
            // show which view is absent.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        return new UnifiedCommentListLoadingLayoutBinding(
                (ConstraintLayout) rootView,
                emptyFooter,
                tv_comment_empty_title
        );
    }

    @NonNull
    public static UnifiedCommentListLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment, so the caller adds the root to
        // a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnifiedCommentListLoadingLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the parent only supplies layout
        // params. Attaching is done below, which needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.unified_comment_list_loading_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
