/*
 * Binds the topic-list content layout: a ConstraintLayout root holding one RecyclerView with id
 * topic_list_content. bind uses the labelled-block pattern with a single lookup. On success it
 * returns the binding, and on failure it throws a NullPointerException naming the missing id. The
 * inflate overloads inflate the layout and pass the root to bind.
 */
package com.heytap.unified.comment.inner.android_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.unified.comment.inner.android_impl.R;

public final class UnifiedCommentTopicListContentLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView topicListContent;

    /**
     * Private: only bind creates instances, after the RecyclerView has been found.
     */
    private UnifiedCommentTopicListContentLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView topicListContent) {
        this.rootView = rootView;
        this.topicListContent = topicListContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnifiedCommentTopicListContentLayoutBinding bind(@NonNull View rootView) {
        // On a missing view the block is left with that view's id in "id".
        int id;
        // With only one lookup, a break here always means topic_list_content was not found, and
        // that id is the one reported.
        missingId: {
            id = R.id.topic_list_content;
            // The found view must be a RecyclerView, or the cast throws a ClassCastException
            // before the null check.
            RecyclerView topicListContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (topicListContent == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after the RecyclerView is found, so a
            // wrong root type fails here instead of earlier.
            return new UnifiedCommentTopicListContentLayoutBinding((ConstraintLayout) rootView,
                    topicListContent);
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UnifiedCommentTopicListContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnifiedCommentTopicListContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params to the inflater. Attaching is done separately
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.unified_comment_topic_list_content_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
