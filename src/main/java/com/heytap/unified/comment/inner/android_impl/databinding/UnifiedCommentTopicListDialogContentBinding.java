/*
 * Binds the topic-list dialog content: a RelativeLayout root with two FrameLayout children,
 * content_layout and title_bar_container. bind looks them up in that order and stops at the first
 * missing one. It then throws a NullPointerException naming that view's id. Otherwise it builds
 * the binding from the root and both frames. The inflate overloads inflate the layout and pass the
 * root to bind.
 */
package com.heytap.unified.comment.inner.android_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.unified.comment.inner.android_impl.R;

public final class UnifiedCommentTopicListDialogContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final FrameLayout titleBarContainer;

    /**
     * Private: only bind creates instances, with both frames already known to be non-null.
     */
    private UnifiedCommentTopicListDialogContentBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout contentLayout, @NonNull FrameLayout titleBarContainer) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleBarContainer = titleBarContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnifiedCommentTopicListDialogContentBinding bind(@NonNull View rootView) {
        // On a missing view the block is left with that view's id in "id".
        int id;
        // content_layout is checked first. If both frames are missing, the exception names
        // content_layout and never reaches title_bar_container.
        missingId: {
            id = R.id.content_layout;
            // Both children are cast to FrameLayout, so a different container class under either
            // id throws a ClassCastException.
            FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.title_bar_container;
            // "id" is updated before this lookup, so a break here reports title_bar_container, not
            // content_layout.
            FrameLayout titleBarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleBarContainer == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after both lookups pass, so a wrong root
            // type is noticed last.
            return new UnifiedCommentTopicListDialogContentBinding((RelativeLayout) rootView,
                    contentLayout, titleBarContainer);
        }
        // Reached only through a break, with "id" holding the frame that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UnifiedCommentTopicListDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnifiedCommentTopicListDialogContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater for layout params, but attaching is done below. With
        // attachToParent true the parent must be non-null.
        View root = inflater.inflate(R.layout.unified_comment_topic_list_dialog_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
