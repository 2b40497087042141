/*
 * Holds direct references to the views of one inflated item layout whose root is a LinearLayout,
 * so callers reach its eleven required views without looking them up again. Both inflate overloads
 * load the layout and pass the root to bind, and bind can also wrap a view that was inflated
 * elsewhere. bind looks up every view by id before it builds the binding, so an instance exists
 * only when all of them were found. All fields are final and set once, so a binding stays tied to
 * the view tree it was built from.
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

import com.heytap.unified.comment.base.common.ui.NiceImageView;
import com.heytap.unified.comment.inner.android_impl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UnifiedCommentAndroidItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flImageContainer;

    @NonNull
    public final NiceImageView ivPortrait;

    @NonNull
    public final RelativeLayout slotDown;

    @NonNull
    public final RelativeLayout slotUp;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvExpand;

    @NonNull
    public final TextView tvExpandTime;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvThumbUpCount;

    @NonNull
    public final ImageView tvThumbup;

    @NonNull
    public final TextView tvUserName;

    private UnifiedCommentAndroidItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flImageContainer, @NonNull NiceImageView ivPortrait,
            @NonNull RelativeLayout slotDown, @NonNull RelativeLayout slotUp,
            @NonNull TextView tvContent, @NonNull TextView tvExpand, @NonNull TextView tvExpandTime,
            @NonNull TextView tvTag, @NonNull TextView tvThumbUpCount,
            @NonNull ImageView tvThumbup, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.flImageContainer = flImageContainer;
        this.ivPortrait = ivPortrait;
        this.slotDown = slotDown;
        this.slotUp = slotUp;
        this.tvContent = tvContent;
        this.tvExpand = tvExpand;
        this.tvExpandTime = tvExpandTime;
        this.tvTag = tvTag;
        this.tvThumbUpCount = tvThumbUpCount;
        this.tvThumbup = tvThumbup;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent and no attaching, the inflater has no parent to build the root's layout
     * parameters from, so the root's layout_ attributes are not applied until the caller adds it
     * somewhere.
     */
    @NonNull
    public static UnifiedCommentAndroidItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnifiedCommentAndroidItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout parameters can be built from it; attaching is left
        // to the next step so that the View returned here is always the layout's own root.
        View root = inflater.inflate(R.layout.unified_comment_android_item_layout, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null or this call throws.
            parent.addView(root);
        }
        // bind runs after any attaching, so when a view is missing the exception is thrown with
        // the root already added to the parent.
        return bind(root);
    }

    /**
     * The lookups run in a fixed order and stop at the first failure, so only the earliest missing
     * view is reported. A root that is not a LinearLayout, or a found view of the wrong class,
     * fails its cast with ClassCastException instead.
     */
    @NonNull
    public static UnifiedCommentAndroidItemLayoutBinding bind(@NonNull View rootView) {
        // Each missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.fl_image_container;
            FrameLayout flImageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flImageContainer == null) {
                break missingId;
            }

            id = R.id.iv_portrait;
            NiceImageView ivPortrait = (NiceImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPortrait == null) {
                break missingId;
            }

            id = R.id.slot_down;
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

            id = R.id.tv_expand;
            TextView tvExpand = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvExpand == null) {
                break missingId;
            }

            id = R.id.tv_expand_time;
            TextView tvExpandTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvExpandTime == null) {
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

            id = R.id.tv_thumbup;
            ImageView tvThumbup = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tvThumbup == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned a view; none of the views are null at
            // this point.
            return new UnifiedCommentAndroidItemLayoutBinding((LinearLayout) rootView,
                    flImageContainer, ivPortrait, slotDown, slotUp, tvContent, tvExpand,
                    tvExpandTime, tvTag, tvThumbUpCount, tvThumbup, tvUserName);
        }
        // id still holds the last id that was looked up. For example, if the first seven lookups
        // succeed and tv_tag is absent, getResourceName turns R.id.tv_tag into its full name of
        // the form package:type/entry, and that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
