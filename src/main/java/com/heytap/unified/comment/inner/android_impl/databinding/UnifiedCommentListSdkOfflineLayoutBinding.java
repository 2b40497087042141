/*
 * Wraps the comment-list SDK-offline layout, which has no child views to look up. bind only checks
 * for null and casts the root, which is then stored as both rootView and emptyFooter. The inflate
 * overloads inflate the layout and pass the root to bind.
 */
package com.heytap.unified.comment.inner.android_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.heytap.unified.comment.inner.android_impl.R;

/**
 * unified_comment_list_sdk_offline_layout(R.layout)
 */
public final class UnifiedCommentListSdkOfflineLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout emptyFooter;

    /**
     * Private: both arguments come from bind, where they are the same ConstraintLayout.
     */
    private UnifiedCommentListSdkOfflineLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout emptyFooter) {
        this.rootView = rootView;
        this.emptyFooter = emptyFooter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnifiedCommentListSdkOfflineLayoutBinding bind(@NonNull View rootView) {
        // Unlike the other binders, this one has no child lookup that would fail first, so a null
        // rootView is turned into a NullPointerException with the message "rootView" before the
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a ConstraintLayout throws a ClassCastException here.
        ConstraintLayout emptyFooter = (ConstraintLayout) rootView;

        return new UnifiedCommentListSdkOfflineLayoutBinding((ConstraintLayout) rootView, emptyFooter);
    }

    @NonNull
    public static UnifiedCommentListSdkOfflineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnifiedCommentListSdkOfflineLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, only supplies layout params. Attaching happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.unified_comment_list_sdk_offline_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
