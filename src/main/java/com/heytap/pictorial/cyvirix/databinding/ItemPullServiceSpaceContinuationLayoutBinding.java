/*
 * Gives typed access to twelve views of the item_pull_service_space_continuation_layout layout,
 * among them a ConstraintLayout Group, plain View fields, and image and text views. Its static
 * factories inflate that layout or wrap a view tree already inflated from it. Calls without a
 * component take DataBindingUtil's default and forward to deprecated overloads that hand the
 * layout id to the base class bind or inflateInternal. The constructor assigns every field once
 * from its arguments and does nothing else.
 */
package com.heytap.pictorial.cyvirix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.cyvirix.R;

public abstract class ItemPullServiceSpaceContinuationLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView centerCover;

    /**
     * A ConstraintLayout Group, so a visibility change set on it is applied to every view it
     * references.
     */
    @NonNull
    public final Group groupBg;

    @NonNull
    public final ImageView ivBg2;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView novelCover;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vBg3;

    @NonNull
    public final View vMoreClick;

    @NonNull
    public final View vTouchAnchor;

    @NonNull
    public final ImageView videoCover;

    /**
     * Six parameters are ImageView and three are View, so a reordered call would still compile;
     * the argument order must match the field each view belongs to.
     */
    public ItemPullServiceSpaceContinuationLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView centerCover, Group groupBg, ImageView ivBg2,
            ImageView ivLoading, ImageView ivMore, ImageView novelCover, TextView tvDes,
            TextView tvTitle, View vBg3, View vMoreClick, View vTouchAnchor, ImageView videoCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerCover = centerCover;
        this.groupBg = groupBg;
        this.ivBg2 = ivBg2;
        this.ivLoading = ivLoading;
        this.ivMore = ivMore;
        this.novelCover = novelCover;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
        this.vBg3 = vBg3;
        this.vMoreClick = vMoreClick;
        this.vTouchAnchor = vTouchAnchor;
        this.videoCover = videoCover;
    }

    /**
     * Wraps a view already inflated from item_pull_service_space_continuation_layout instead of
     * inflating a new one.
     */
    public static ItemPullServiceSpaceContinuationLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPullServiceSpaceContinuationLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPullServiceSpaceContinuationLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if the base class resolves this layout id to a subclass of this
        // type.
        return (ItemPullServiceSpaceContinuationLayoutBinding) bind(component, view,
                R.layout.item_pull_service_space_continuation_layout);
    }

    @NonNull
    public static ItemPullServiceSpaceContinuationLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPullServiceSpaceContinuationLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root gives layout parameters to the new view and, when attachToRoot is true, also
        // receives it as a child.
        return ViewDataBinding.<ItemPullServiceSpaceContinuationLayoutBinding>inflateInternal(
                inflater, R.layout.item_pull_service_space_continuation_layout, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static ItemPullServiceSpaceContinuationLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false, so the caller must add the
        // returned root view to a hierarchy.
        return ViewDataBinding.<ItemPullServiceSpaceContinuationLayoutBinding>inflateInternal(
                inflater, R.layout.item_pull_service_space_continuation_layout, null, false,
                component);
    }
}
