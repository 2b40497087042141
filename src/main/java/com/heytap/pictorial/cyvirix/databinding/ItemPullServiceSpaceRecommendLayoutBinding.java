/*
 * Holds typed references to ten views of the item_pull_service_space_recommend_layout layout, plus
 * static factories that inflate it or wrap an existing view tree from it. The overloads without a
 * component pass DataBindingUtil's default to deprecated overloads, which hand the layout id to
 * the base class bind or inflateInternal. The constructor only stores what it is given.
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

public abstract class ItemPullServiceSpaceRecommendLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView centerCover;

    /**
     * A Group from ConstraintLayout: a visibility change on it applies to all the views it
     * references.
     */
    @NonNull
    public final Group groupBg;

    @NonNull
    public final ImageView ivBg2;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final ImageView novelCover;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vBg3;

    @NonNull
    public final View vTouchAnchor;

    @NonNull
    public final ImageView videoCover;

    /**
     * The five ImageView and two View parameters are interchangeable to the compiler, so callers
     * must follow this exact order.
     */
    public ItemPullServiceSpaceRecommendLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView centerCover, Group groupBg, ImageView ivBg2, ImageView ivLoading,
            ImageView novelCover, TextView tvDes, TextView tvTitle, View vBg3, View vTouchAnchor,
            ImageView videoCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerCover = centerCover;
        this.groupBg = groupBg;
        this.ivBg2 = ivBg2;
        this.ivLoading = ivLoading;
        this.novelCover = novelCover;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
        this.vBg3 = vBg3;
        this.vTouchAnchor = vTouchAnchor;
        this.videoCover = videoCover;
    }

    /**
     * Binds to the root of an already inflated item_pull_service_space_recommend_layout instead of
     * inflating.
     */
    public static ItemPullServiceSpaceRecommendLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPullServiceSpaceRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPullServiceSpaceRecommendLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Relies on the base class returning a binding of this type for the layout id.
        return (ItemPullServiceSpaceRecommendLayoutBinding)bind(component, view, R.layout.item_pull_service_space_recommend_layout);
    }

    @NonNull
    public static ItemPullServiceSpaceRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPullServiceSpaceRecommendLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // If attachToRoot is true, the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemPullServiceSpaceRecommendLayoutBinding>inflateInternal(inflater, R.layout.item_pull_service_space_recommend_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemPullServiceSpaceRecommendLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false mean the view is inflated detached, and the caller attaches it.
        return ViewDataBinding.<ItemPullServiceSpaceRecommendLayoutBinding>inflateInternal(inflater, R.layout.item_pull_service_space_recommend_layout, null, false, component);
    }
}
