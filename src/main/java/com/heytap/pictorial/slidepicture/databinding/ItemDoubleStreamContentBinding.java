/*
 * Binds the views of the item_double_stream_content layout to typed fields, so callers reach them
 * without their own lookups. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind looks up each child by id and builds the object through the private
 * constructor. The lookups run in a fixed order and stop at the first absent view, throwing a
 * NullPointerException that carries that id's resource name. The root must be a LinearLayout, and
 * it is kept both as the value of getRoot and as llMediaItemRoot.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.garberex.appcompat.textview.COUITextView;
import com.heytap.pictorial.common_ui.view.ScanLightView;
import com.heytap.pictorial.slidepicture.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per required view; every field is final and set once in the constructor, so
 * a binding never changes which views it points at after bind returns.
 */
public final class ItemDoubleStreamContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivContentPhoto;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final LottieAnimationView lavLike;

    /**
     * The same object as the root view, not a child found by id, so it always equals what getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout llMediaItemRoot;

    @NonNull
    public final LinearLayout lyMediaName;

    @NonNull
    public final RelativeLayout mediaHomeItemBottomView;

    @NonNull
    public final RelativeLayout rlIvItem;

    @NonNull
    public final RelativeLayout rlLikeNum;

    @NonNull
    public final ScanLightView scanItemImage;

    @NonNull
    public final TextView tvLikeNum;

    @NonNull
    public final COUITextView tvTitle;

    /**
     * Typed only as View, so bind applies no cast to it and a view of any class under that id is
     * accepted.
     */
    @NonNull
    public final View tvTitleSkeleton;

    @NonNull
    public final TextView tvUsername;

    /**
     * Private, so instances come only from bind, which has already checked every view argument
     * against null.
     */
    private ItemDoubleStreamContentBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivContentPhoto, @NonNull ImageView ivHead, @NonNull ImageView ivType,
            @NonNull LottieAnimationView lavLike, @NonNull LinearLayout llMediaItemRoot,
            @NonNull LinearLayout lyMediaName, @NonNull RelativeLayout mediaHomeItemBottomView,
            @NonNull RelativeLayout rlIvItem, @NonNull RelativeLayout rlLikeNum,
            @NonNull ScanLightView scanItemImage, @NonNull TextView tvLikeNum,
            @NonNull COUITextView tvTitle, @NonNull View tvTitleSkeleton,
            @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.ivContentPhoto = ivContentPhoto;
        this.ivHead = ivHead;
        this.ivType = ivType;
        this.lavLike = lavLike;
        this.llMediaItemRoot = llMediaItemRoot;
        this.lyMediaName = lyMediaName;
        this.mediaHomeItemBottomView = mediaHomeItemBottomView;
        this.rlIvItem = rlIvItem;
        this.rlLikeNum = rlLikeNum;
        this.scanItemImage = scanItemImage;
        this.tvLikeNum = tvLikeNum;
        this.tvTitle = tvTitle;
        this.tvTitleSkeleton = tvTitleSkeleton;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDoubleStreamContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDoubleStreamContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the inflater returns the layout's own root
        // rather than the parent; the parent is still passed so that the root's layout params are
        // built for that parent's type.
        View root = inflater.inflate(R.layout.item_double_stream_content, parent, false);
        if (attachToParent) {
            // Attaching is done by hand here; when attachToParent is true, parent must be non-null
            // despite its @Nullable mark, or this call throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDoubleStreamContentBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first view that was not found.
        int id;
        missingId: {
            id = R.id.iv_content_photo;
            // findChildViewById searches the root's children for the id and returns null when none
            // matches; a view of another type makes the cast throw ClassCastException instead of
            // the null path.
            ImageView ivContentPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivContentPhoto == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_type;
            ImageView ivType = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.lav_like;
            LottieAnimationView lavLike = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lavLike == null) {
                break missingId;
            }

            // The root is cast rather than searched, since this field stands for the layout's
            // root; a root that is not a LinearLayout fails here with ClassCastException.
            LinearLayout llMediaItemRoot = (LinearLayout) rootView;

            id = R.id.ly_media_name;
            LinearLayout lyMediaName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lyMediaName == null) {
                break missingId;
            }

            id = R.id.media_home_item_bottom_view;
            RelativeLayout mediaHomeItemBottomView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (mediaHomeItemBottomView == null) {
                break missingId;
            }

            id = R.id.rl_iv_item;
            RelativeLayout rlIvItem = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlIvItem == null) {
                break missingId;
            }

            id = R.id.rl_like_num;
            RelativeLayout rlLikeNum = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlLikeNum == null) {
                break missingId;
            }

            id = R.id.scan_item_image;
            ScanLightView scanItemImage = (ScanLightView) ViewBindings.findChildViewById(rootView, id);
            if (scanItemImage == null) {
                break missingId;
            }

            id = R.id.tv_like_num;
            TextView tvLikeNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLikeNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            COUITextView tvTitle = (COUITextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_skeleton;
            View tvTitleSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSkeleton == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups found a view; the root is cast again for the
            // rootView field.
            return new ItemDoubleStreamContentBinding((LinearLayout) rootView, ivContentPhoto,
                    ivHead, ivType, lavLike, llMediaItemRoot, lyMediaName, mediaHomeItemBottomView,
                    rlIvItem, rlLikeNum, scanItemImage, tvLikeNum, tvTitle, tvTitleSkeleton,
                    tvUsername);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
