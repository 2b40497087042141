/*
 * Binds a comment reply item layout: a LinearLayout root with twelve required children, from the
 * image container and avatar through the thumb-up views to the user name. bind looks up the
 * children one by one in a fixed order and stops at the first one missing. It then throws a
 * NullPointerException whose message holds that view's resource name, so only the first absent
 * view is reported even if several are missing. If all twelve are found, it builds the binding, so
 * a returned instance never holds a null field. The inflate overloads inflate the item layout and
 * pass its root to bind.
 */
package com.heytap.unified.comment.inner.android_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.unified.comment.base.common.ui.NiceImageView;
import com.heytap.unified.comment.inner.android_impl.R;

public final class UnifiedCommentReplyItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flImageContainer;

    @NonNull
    public final NiceImageView ivAvatar;

    @NonNull
    public final ImageView ivShowMoreButton;

    @NonNull
    public final ImageView ivThumbUp;

    @NonNull
    public final RelativeLayout slotDown;

    @NonNull
    public final RelativeLayout slotUp;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvExpandTime;

    @NonNull
    public final TextView tvShowMore;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvThumbUpCount;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private constructor: instances come only from bind, which passes the twelve children in the
     * same order as the fields.
     */
    private UnifiedCommentReplyItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flImageContainer, @NonNull NiceImageView ivAvatar,
            @NonNull ImageView ivShowMoreButton, @NonNull ImageView ivThumbUp,
            @NonNull RelativeLayout slotDown, @NonNull RelativeLayout slotUp,
            @NonNull TextView tvContent, @NonNull TextView tvExpandTime, @NonNull TextView tvShowMore,
            @NonNull TextView tvTag, @NonNull TextView tvThumbUpCount, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.flImageContainer = flImageContainer;
        this.ivAvatar = ivAvatar;
        this.ivShowMoreButton = ivShowMoreButton;
        this.ivThumbUp = ivThumbUp;
        this.slotDown = slotDown;
        this.slotUp = slotUp;
        this.tvContent = tvContent;
        this.tvExpandTime = tvExpandTime;
        this.tvShowMore = tvShowMore;
        this.tvTag = tvTag;
        this.tvThumbUpCount = tvThumbUpCount;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnifiedCommentReplyItemLayoutBinding bind(@NonNull View rootView) {
        // On a missing view the block is left with that view's id in "id".
        int id;
        // Each lookup first stores its id in "id" and only then tests for null. If a lookup breaks
        // out, the code after the block therefore gets the id of the view that failed, not the one
        // checked before it.
        missingId: {
            id = R.id.fl_image_container;
            // Each cast assumes the view with that id has the stated class. A view of another type
            // throws a ClassCastException instead of going to the missing-view branch.
            FrameLayout flImageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flImageContainer == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            // ivAvatar must be a NiceImageView from the common ui package, not just any ImageView.
            // A plain ImageView with this id would fail the cast.
            NiceImageView ivAvatar = (NiceImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_show_more_button;
            ImageView ivShowMoreButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivShowMoreButton == null) {
                break missingId;
            }

            id = R.id.iv_thumb_up;
            ImageView ivThumbUp = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivThumbUp == null) {
                break missingId;
            }

            id = R.id.slot_down;
            // slotDown and slotUp are both cast to RelativeLayout, so the layout must use that
            // class for each of them.
            RelativeLayout slotDown = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (slotDown == null) {
                break missingId;
            }

            id = R.id.slot_up;
            RelativeLayout slotUp = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (slotUp == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_expand_time;
            TextView tvExpandTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvExpandTime == null) {
                break missingId;
            }

            id = R.id.tv_show_more;
            TextView tvShowMore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShowMore == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_thumb_up_count;
            TextView tvThumbUpCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvThumbUpCount == null) {
                break missingId;
            }

            // This is the last required child. Once it passes, every local holds a non-null view
            // and the return below runs.
            id = R.id.tv_user_name;
            TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all lookups succeed. A root of the
            // wrong type therefore shows up only when every child is present.
            return new UnifiedCommentReplyItemLayoutBinding((LinearLayout) rootView, flImageContainer,
                    ivAvatar, ivShowMoreButton, ivThumbUp, slotDown, slotUp, tvContent, tvExpandTime,
                    tvShowMore, tvTag, tvThumbUpCount, tvUserName);
        }
        // Reached only by a break. If, for example, tv_tag is missing, "id" was last set to
        // R.id.tv_tag, so its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UnifiedCommentReplyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, for callers that add the root to a container
        // themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnifiedCommentReplyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. With attachToParent true the root is added
        // below, so parent must be non-null then.
        View root = inflater.inflate(R.layout.unified_comment_reply_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
