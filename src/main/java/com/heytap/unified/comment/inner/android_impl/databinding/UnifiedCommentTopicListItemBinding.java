/*
 * Binds one topic-list item: a ConstraintLayout root holding two NiceImageView children, a tag
 * ImageView and two TextViews. bind checks the five children in a fixed order inside a labelled
 * block and stops at the first missing one. It then throws a NullPointerException naming that
 * view's id. The root also serves as topicListItemBg, so that field and getRoot() return the same
 * object. The inflate overloads inflate the item layout and pass its root to bind.
 */
package com.heytap.unified.comment.inner.android_impl.databinding;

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

import com.heytap.unified.comment.base.common.ui.NiceImageView;
import com.heytap.unified.comment.inner.android_impl.R;

public final class UnifiedCommentTopicListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NiceImageView ivTopicHeader;

    @NonNull
    public final NiceImageView ivTopicHeaderMask;

    @NonNull
    public final ImageView ivTopicTag;

    @NonNull
    public final ConstraintLayout topicListItemBg;

    @NonNull
    public final TextView tvTopicJoinCount;

    @NonNull
    public final TextView tvTopicTitle;

    /**
     * Private: only bind creates instances. It passes the root twice, as rootView and as
     * topicListItemBg.
     */
    private UnifiedCommentTopicListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull NiceImageView ivTopicHeader, @NonNull NiceImageView ivTopicHeaderMask,
            @NonNull ImageView ivTopicTag, @NonNull ConstraintLayout topicListItemBg,
            @NonNull TextView tvTopicJoinCount, @NonNull TextView tvTopicTitle) {
        this.rootView = rootView;
        this.ivTopicHeader = ivTopicHeader;
        this.ivTopicHeaderMask = ivTopicHeaderMask;
        this.ivTopicTag = ivTopicTag;
        this.topicListItemBg = topicListItemBg;
        this.tvTopicJoinCount = tvTopicJoinCount;
        this.tvTopicTitle = tvTopicTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnifiedCommentTopicListItemBinding bind(@NonNull View rootView) {
        // On a missing view the block is left with that view's id in "id".
        int id;
        // The lookups run in the order header, header mask, tag, join count, title. The id
        // reported on failure is the first missing view in that order.
        missingId: {
            id = R.id.iv_topic_header;
            // Both header views must be NiceImageView instances. A plain ImageView under either id
            // fails the cast with a ClassCastException.
            NiceImageView ivTopicHeader = (NiceImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTopicHeader == null) {
                break missingId;
            }

            id = R.id.iv_topic_header_mask;
            NiceImageView ivTopicHeaderMask = (NiceImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTopicHeaderMask == null) {
                break missingId;
            }

            id = R.id.iv_topic_tag;
            // ivTopicTag only needs to be an ImageView, so a NiceImageView would also pass this
            // cast.
            ImageView ivTopicTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTopicTag == null) {
                break missingId;
            }

            // This step looks up nothing and cannot break out. It only casts the root, and it
            // leaves "id" unchanged, still set to iv_topic_tag. A root that is not a
            // ConstraintLayout throws a ClassCastException here, after the first three children
            // have been found.
            ConstraintLayout topicListItemBg = (ConstraintLayout) rootView;

            // "id" is set again before this lookup, so a missing join count is reported as
            // tv_topic_join_count and not as the previous id.
            id = R.id.tv_topic_join_count;
            TextView tvTopicJoinCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTopicJoinCount == null) {
                break missingId;
            }

            id = R.id.tv_topic_title;
            TextView tvTopicTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTopicTitle == null) {
                break missingId;
            }

            // The root is cast again for rootView. Since the earlier cast succeeded, this one
            // cannot fail.
            return new UnifiedCommentTopicListItemBinding((ConstraintLayout) rootView, ivTopicHeader,
                    ivTopicHeaderMask, ivTopicTag, topicListItemBg, tvTopicJoinCount, tvTopicTitle);
        }
        // Reached only by a break. For example, a missing tv_topic_title leaves "id" equal to
        // R.id.tv_topic_title, whose resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UnifiedCommentTopicListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root has no layout params until it is
        // added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnifiedCommentTopicListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. If attachToParent is true the root is added
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.unified_comment_topic_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
