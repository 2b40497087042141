/*
 * Binds the share_layout_new layout, whose root is a ScrollView, to final fields for its share
 * image, QR code image, mask and two text views. Both inflate overloads lead into bind, which
 * looks up each child in a fixed order and throws naming the first id it can't find. As a result,
 * every field of a returned instance is non-null. scRoot and the private rootView hold the same
 * ScrollView.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.R;

public final class ShareLayoutNewBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView ivShareImg;

    @NonNull
    public final ImageView qrCodeImg;

    /**
     * Alias of the root view, filled from the cast in bind rather than from a child lookup.
     */
    @NonNull
    public final ScrollView scRoot;

    @NonNull
    public final AppCompatImageView shareMaskView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserName;

    private ShareLayoutNewBinding(@NonNull ScrollView rootView, @NonNull ImageView ivShareImg,
            @NonNull ImageView qrCodeImg, @NonNull ScrollView scRoot,
            @NonNull AppCompatImageView shareMaskView, @NonNull TextView tvTitle,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivShareImg = ivShareImg;
        this.qrCodeImg = qrCodeImg;
        this.scRoot = scRoot;
        this.shareMaskView = shareMaskView;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is a separate addView below,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.share_layout_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareLayoutNewBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned just before its lookup so that breaking out leaves the failing id
        // behind; with iv_share_img present but qr_code_img absent, the message names qr_code_img.
        missingId: {
            id = R.id.iv_share_img;
            ImageView ivShareImg = ViewBindings.findChildViewById(rootView, id);
            if (ivShareImg == null) {
                break missingId;
            }
            id = R.id.qr_code_img;
            ImageView qrCodeImg = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeImg == null) {
                break missingId;
            }
            // This cast runs after the first two lookups, so a root that is not a ScrollView
            // throws ClassCastException only once iv_share_img and qr_code_img have both been
            // found.
            ScrollView scRoot = (ScrollView) rootView;
            id = R.id.share_mask_view;
            AppCompatImageView shareMaskView = ViewBindings.findChildViewById(rootView, id);
            if (shareMaskView == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }
            return new ShareLayoutNewBinding((ScrollView) rootView, ivShareImg, qrCodeImg, scRoot,
                    shareMaskView, tvTitle, tvUserName);
        }
        // Only reached through a break; the numeric id is resolved to its resource name so the
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
