/*
 * Gathers the views of the detail_webview_bar layout into one object, so callers reach sixteen
 * child views and the root through typed final fields instead of repeated lookups. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up each required child by
 * resource id in a fixed order, casts the root for webviewBar, and then calls the private
 * constructor. If a child is missing, bind stops at the first gap and throws with that id's
 * resource name, so bind either returns a complete binding or throws.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailWebviewBarBinding implements ViewBinding {
    /**
     * Root of the inflated tree, held privately and exposed through getRoot; it is the same object
     * as webviewBar.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout clDetailFeedMedia;

    @NonNull
    public final View detailDivider;

    /**
     * This binding does not inflate the stub; inflating it later replaces the stub in its parent,
     * so this reference then stops pointing into the visible tree.
     */
    @NonNull
    public final ViewStub detailFeedFavourAttiVsb;

    @NonNull
    public final COUIButton fbFollowed;

    @NonNull
    public final ConstraintLayout flFeedWebviewBarContent;

    @NonNull
    public final ConstraintLayout flWebviewBarContentOld;

    @NonNull
    public final TextView foldFollowed;

    @NonNull
    public final ImageView ivDetailFeedCommentNormal;

    @NonNull
    public final ImageView ivDetailFeedMediaAvatar;

    @NonNull
    public final LinearLayout mediaContent;

    @NonNull
    public final ImageView mediaIcon;

    @NonNull
    public final TextView mediaName;

    @NonNull
    public final TextView newtTime;

    @NonNull
    public final RelativeLayout rlDetailFeedComment;

    @NonNull
    public final TextView tvDetailFeedCommentCount;

    @NonNull
    public final TextView tvDetailFeedMediaName;

    /**
     * Same object as rootView, because bind fills it by casting the root rather than by a lookup.
     */
    @NonNull
    public final RelativeLayout webviewBar;

    /**
     * Private, so instances come only from bind, which has already checked that every looked-up
     * argument is non-null.
     */
    private DetailWebviewBarBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout clDetailFeedMedia,
            @NonNull View detailDivider,
            @NonNull ViewStub detailFeedFavourAttiVsb,
            @NonNull COUIButton fbFollowed,
            @NonNull ConstraintLayout flFeedWebviewBarContent,
            @NonNull ConstraintLayout flWebviewBarContentOld,
            @NonNull TextView foldFollowed,
            @NonNull ImageView ivDetailFeedCommentNormal,
            @NonNull ImageView ivDetailFeedMediaAvatar,
            @NonNull LinearLayout mediaContent,
            @NonNull ImageView mediaIcon,
            @NonNull TextView mediaName,
            @NonNull TextView newtTime,
            @NonNull RelativeLayout rlDetailFeedComment,
            @NonNull TextView tvDetailFeedCommentCount,
            @NonNull TextView tvDetailFeedMediaName,
            @NonNull RelativeLayout webviewBar) {
        this.rootView = rootView;
        this.clDetailFeedMedia = clDetailFeedMedia;
        this.detailDivider = detailDivider;
        this.detailFeedFavourAttiVsb = detailFeedFavourAttiVsb;
        this.fbFollowed = fbFollowed;
        this.flFeedWebviewBarContent = flFeedWebviewBarContent;
        this.flWebviewBarContentOld = flWebviewBarContentOld;
        this.foldFollowed = foldFollowed;
        this.ivDetailFeedCommentNormal = ivDetailFeedCommentNormal;
        this.ivDetailFeedMediaAvatar = ivDetailFeedMediaAvatar;
        this.mediaContent = mediaContent;
        this.mediaIcon = mediaIcon;
        this.mediaName = mediaName;
        this.newtTime = newtTime;
        this.rlDetailFeedComment = rlDetailFeedComment;
        this.tvDetailFeedCommentCount = tvDetailFeedCommentCount;
        this.tvDetailFeedMediaName = tvDetailFeedMediaName;
        this.webviewBar = webviewBar;
    }

    /**
     * Narrows the return type to RelativeLayout, which the interface method allows because Java
     * return types may be covariant.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static DetailWebviewBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailWebviewBarBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false and adding the view by hand lets a non-null parent still supply layout
        // params during inflation, while attachment stays under this method's own flag.
        View root = inflater.inflate(R.layout.detail_webview_bar, parent, false);
        // With attachToParent true and a null parent, addView is called on null and throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailWebviewBarBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it identifies the view that was
        // missing.
        int id;
        // A failed lookup breaks out of this labeled block and falls through to the throw below;
        // success returns from inside the block.
        missingId: {
            // Lookups run in this fixed order, so only the first missing view is reported; with
            // both detail_divider and fold_followed absent, the message names detail_divider.
            id = R.id.cl_detail_feed_media;
            ConstraintLayout clDetailFeedMedia = ViewBindings.findChildViewById(rootView, id);
            if (clDetailFeedMedia == null) {
                break missingId;
            }

            id = R.id.detail_divider;
            View detailDivider = ViewBindings.findChildViewById(rootView, id);
            if (detailDivider == null) {
                break missingId;
            }

            id = R.id.detail_feed_favour_atti_vsb;
            ViewStub detailFeedFavourAttiVsb = ViewBindings.findChildViewById(rootView, id);
            if (detailFeedFavourAttiVsb == null) {
                break missingId;
            }

            id = R.id.fb_followed;
            COUIButton fbFollowed = ViewBindings.findChildViewById(rootView, id);
            if (fbFollowed == null) {
                break missingId;
            }

            id = R.id.fl_feed_webview_bar_content;
            ConstraintLayout flFeedWebviewBarContent = ViewBindings.findChildViewById(rootView, id);
            if (flFeedWebviewBarContent == null) {
                break missingId;
            }

            id = R.id.fl_webview_bar_content_old;
            ConstraintLayout flWebviewBarContentOld = ViewBindings.findChildViewById(rootView, id);
            if (flWebviewBarContentOld == null) {
                break missingId;
            }

            id = R.id.fold_followed;
            TextView foldFollowed = ViewBindings.findChildViewById(rootView, id);
            if (foldFollowed == null) {
                break missingId;
            }

            id = R.id.iv_detail_feed_comment_normal;
            ImageView ivDetailFeedCommentNormal = ViewBindings.findChildViewById(rootView, id);
            if (ivDetailFeedCommentNormal == null) {
                break missingId;
            }

            id = R.id.iv_detail_feed_media_avatar;
            ImageView ivDetailFeedMediaAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivDetailFeedMediaAvatar == null) {
                break missingId;
            }

            id = R.id.media_content;
            LinearLayout mediaContent = ViewBindings.findChildViewById(rootView, id);
            if (mediaContent == null) {
                break missingId;
            }

            id = R.id.media_icon;
            ImageView mediaIcon = ViewBindings.findChildViewById(rootView, id);
            if (mediaIcon == null) {
                break missingId;
            }

            id = R.id.media_name;
            TextView mediaName = ViewBindings.findChildViewById(rootView, id);
            if (mediaName == null) {
                break missingId;
            }

            id = R.id.newt_time;
            TextView newtTime = ViewBindings.findChildViewById(rootView, id);
            if (newtTime == null) {
                break missingId;
            }

            id = R.id.rl_detail_feed_comment;
            RelativeLayout rlDetailFeedComment = ViewBindings.findChildViewById(rootView, id);
            if (rlDetailFeedComment == null) {
                break missingId;
            }

            id = R.id.tv_detail_feed__comment_count;
            TextView tvDetailFeedCommentCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailFeedCommentCount == null) {
                break missingId;
            }

            id = R.id.tv_detail_feed_media_name;
            TextView tvDetailFeedMediaName = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailFeedMediaName == null) {
                break missingId;
            }

            // The root is cast, not searched for; a layout whose root is not a RelativeLayout
            // fails here with ClassCastException rather than the missing-view exception.
            RelativeLayout webviewBar = (RelativeLayout) rootView;

            // The root is passed twice, as rootView and as webviewBar.
            return new DetailWebviewBarBinding((RelativeLayout) rootView, clDetailFeedMedia,
                    detailDivider, detailFeedFavourAttiVsb, fbFollowed, flFeedWebviewBarContent,
                    flWebviewBarContentOld, foldFollowed, ivDetailFeedCommentNormal,
                    ivDetailFeedMediaAvatar, mediaContent, mediaIcon, mediaName, newtTime,
                    rlDetailFeedComment, tvDetailFeedCommentCount, tvDetailFeedMediaName,
                    webviewBar);
        }
        // Turns the numeric id into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so code catching that type also catches a layout that
        // lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
