/*
 * Binds the media_card_item layout, whose root is a FrameLayout, to twenty-three typed final
 * fields. The inflate overloads create the tree and pass its root to bind. bind resolves
 * twenty-two children by id in a fixed order, takes the twenty-third reference straight from the
 * root, and calls the private constructor only after all lookups succeed. A missing child ends in
 * a NullPointerException naming that id, so no binding is built with a null field.
 */
package com.heytap.pictorial.slide.databinding;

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

import com.garberex.appcompat.button.COUIButton;
import com.garberex.appcompat.cardView.COUIShadowCardView;
import com.heytap.pictorial.feature.slide.ui.imagecard.widget.MediaCardFlowView;
import com.heytap.pictorial.slide.R;

/**
 * Implements ViewBinding, with getRoot narrowed to return FrameLayout.
 */
public final class MediaCardItemBinding implements ViewBinding {
    /**
     * Same object as mediaRootView; both are set from the one root in bind, so getRoot() and
     * mediaRootView return the same view for every bound instance.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flImagesScrollView;

    /**
     * ivBottomMaskParent and mediaCardContainer share one card-view type but come from different
     * ids, iv_bottom_mask_parent and media_card_container, so they are separate views.
     */
    @NonNull
    public final COUIShadowCardView ivBottomMaskParent;

    @NonNull
    public final ImageView ivDivider;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivMediaAvatar;

    @NonNull
    public final ImageView ivMediaBottomMask;

    @NonNull
    public final LinearLayout llAtlasCardItem;

    @NonNull
    public final LinearLayout llDefaultInfo;

    @NonNull
    public final RelativeLayout llMediaBottomInfoContainer;

    @NonNull
    public final ImageView mediaCardBg;

    @NonNull
    public final COUIShadowCardView mediaCardContainer;

    /**
     * Unlike the other fields this one is not searched for; bind assigns the root itself, so it
     * cannot be null and needs no id check.
     */
    @NonNull
    public final FrameLayout mediaRootView;

    @NonNull
    public final COUIButton mediaSubscribeView;

    @NonNull
    public final TextView mediaTvTitle;

    @NonNull
    public final COUIButton nbMediaRefresh;

    @NonNull
    public final MediaCardFlowView pictorialCardFlowView;

    @NonNull
    public final RelativeLayout rlAtlasInfo;

    @NonNull
    public final RelativeLayout rlLogoView;

    @NonNull
    public final RelativeLayout rlMediaInfo;

    @NonNull
    public final TextView tvLogoTitle;

    @NonNull
    public final TextView tvMediaDesc;

    @NonNull
    public final TextView tvMediaFansNumber;

    /**
     * Filled from tv_media_works_number, the last id checked, so it is assigned only when every
     * other lookup succeeded.
     */
    @NonNull
    public final TextView tvMediaWorksNumber;

    /**
     * Private and called only from bind; the first and thirteenth arguments receive the same root
     * object.
     */
    private MediaCardItemBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flImagesScrollView,
            @NonNull COUIShadowCardView ivBottomMaskParent,
            @NonNull ImageView ivDivider,
            @NonNull ImageView ivLogo,
            @NonNull ImageView ivMediaAvatar,
            @NonNull ImageView ivMediaBottomMask,
            @NonNull LinearLayout llAtlasCardItem,
            @NonNull LinearLayout llDefaultInfo,
            @NonNull RelativeLayout llMediaBottomInfoContainer,
            @NonNull ImageView mediaCardBg,
            @NonNull COUIShadowCardView mediaCardContainer,
            @NonNull FrameLayout mediaRootView,
            @NonNull COUIButton mediaSubscribeView,
            @NonNull TextView mediaTvTitle,
            @NonNull COUIButton nbMediaRefresh,
            @NonNull MediaCardFlowView pictorialCardFlowView,
            @NonNull RelativeLayout rlAtlasInfo,
            @NonNull RelativeLayout rlLogoView,
            @NonNull RelativeLayout rlMediaInfo,
            @NonNull TextView tvLogoTitle,
            @NonNull TextView tvMediaDesc,
            @NonNull TextView tvMediaFansNumber,
            @NonNull TextView tvMediaWorksNumber) {
        this.rootView = rootView;
        this.flImagesScrollView = flImagesScrollView;
        this.ivBottomMaskParent = ivBottomMaskParent;
        this.ivDivider = ivDivider;
        this.ivLogo = ivLogo;
        this.ivMediaAvatar = ivMediaAvatar;
        this.ivMediaBottomMask = ivMediaBottomMask;
        this.llAtlasCardItem = llAtlasCardItem;
        this.llDefaultInfo = llDefaultInfo;
        this.llMediaBottomInfoContainer = llMediaBottomInfoContainer;
        this.mediaCardBg = mediaCardBg;
        this.mediaCardContainer = mediaCardContainer;
        this.mediaRootView = mediaRootView;
        this.mediaSubscribeView = mediaSubscribeView;
        this.mediaTvTitle = mediaTvTitle;
        this.nbMediaRefresh = nbMediaRefresh;
        this.pictorialCardFlowView = pictorialCardFlowView;
        this.rlAtlasInfo = rlAtlasInfo;
        this.rlLogoView = rlLogoView;
        this.rlMediaInfo = rlMediaInfo;
        this.tvLogoTitle = tvLogoTitle;
        this.tvMediaDesc = tvMediaDesc;
        this.tvMediaFansNumber = tvMediaFansNumber;
        this.tvMediaWorksNumber = tvMediaWorksNumber;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_* attributes are not turned into layout
        // params and the view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and, if requested, added with addView afterwards; a true
        // attachToParent with a null parent throws NullPointerException before bind runs.
        View root = inflater.inflate(R.layout.media_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a lookup failure still leaves the new root inside parent.
        return bind(root);
    }

    @NonNull
    public static MediaCardItemBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id, which is reported below.
        int id;
        missingId: {
            // Lookups go in a fixed order and the first miss wins: with both fl_images_scroll_view
            // and tv_media_works_number absent, only fl_images_scroll_view is reported.
            id = R.id.fl_images_scroll_view;
            FrameLayout flImagesScrollView = ViewBindings.findChildViewById(rootView, id);
            if (flImagesScrollView == null) {
                break missingId;
            }

            id = R.id.iv_bottom_mask_parent;
            // The lookup result is cast to the declared field type at assignment, so a child of
            // another class under this id throws ClassCastException rather than the missing-view
            // error.
            COUIShadowCardView ivBottomMaskParent = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomMaskParent == null) {
                break missingId;
            }

            id = R.id.iv_divider;
            ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
            if (ivDivider == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_media_avatar;
            ImageView ivMediaAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivMediaAvatar == null) {
                break missingId;
            }

            id = R.id.iv_media_bottom_mask;
            ImageView ivMediaBottomMask = ViewBindings.findChildViewById(rootView, id);
            if (ivMediaBottomMask == null) {
                break missingId;
            }

            id = R.id.ll_atlas_card_item;
            LinearLayout llAtlasCardItem = ViewBindings.findChildViewById(rootView, id);
            if (llAtlasCardItem == null) {
                break missingId;
            }

            id = R.id.ll_default_info;
            LinearLayout llDefaultInfo = ViewBindings.findChildViewById(rootView, id);
            if (llDefaultInfo == null) {
                break missingId;
            }

            id = R.id.ll_media_bottom_info_container;
            // The ll prefix does not set the type here: this id must resolve to a RelativeLayout.
            RelativeLayout llMediaBottomInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (llMediaBottomInfoContainer == null) {
                break missingId;
            }

            id = R.id.media_card_bg;
            ImageView mediaCardBg = ViewBindings.findChildViewById(rootView, id);
            if (mediaCardBg == null) {
                break missingId;
            }

            id = R.id.media_card_container;
            COUIShadowCardView mediaCardContainer = ViewBindings.findChildViewById(rootView, id);
            if (mediaCardContainer == null) {
                break missingId;
            }

            // findChildViewById only checks the root's children, never the root itself, so this
            // field is filled by casting rootView directly; a root that is not a FrameLayout fails
            // here with ClassCastException after the first eleven lookups have already passed.
            FrameLayout mediaRootView = (FrameLayout) rootView;

            id = R.id.media_subscribe_view;
            COUIButton mediaSubscribeView = ViewBindings.findChildViewById(rootView, id);
            if (mediaSubscribeView == null) {
                break missingId;
            }

            id = R.id.media_tv_title;
            TextView mediaTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (mediaTvTitle == null) {
                break missingId;
            }

            id = R.id.nb_media_refresh;
            COUIButton nbMediaRefresh = ViewBindings.findChildViewById(rootView, id);
            if (nbMediaRefresh == null) {
                break missingId;
            }

            id = R.id.pictorial_card_flow_view;
            // MediaCardFlowView is the declared type, so the pictorial_card_flow_view element must
            // be that class or a subclass for this assignment to succeed.
            MediaCardFlowView pictorialCardFlowView = ViewBindings.findChildViewById(rootView, id);
            if (pictorialCardFlowView == null) {
                break missingId;
            }

            id = R.id.rl_atlas_info;
            RelativeLayout rlAtlasInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlAtlasInfo == null) {
                break missingId;
            }

            id = R.id.rl_logo_view;
            RelativeLayout rlLogoView = ViewBindings.findChildViewById(rootView, id);
            if (rlLogoView == null) {
                break missingId;
            }

            id = R.id.rl_media_info;
            RelativeLayout rlMediaInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlMediaInfo == null) {
                break missingId;
            }

            id = R.id.tv_logo_title;
            TextView tvLogoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLogoTitle == null) {
                break missingId;
            }

            id = R.id.tv_media_desc;
            TextView tvMediaDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvMediaDesc == null) {
                break missingId;
            }

            id = R.id.tv_media_fans_number;
            TextView tvMediaFansNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvMediaFansNumber == null) {
                break missingId;
            }

            id = R.id.tv_media_works_number;
            TextView tvMediaWorksNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvMediaWorksNumber == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups found a view; this FrameLayout cast repeats
            // the one made for mediaRootView and cannot fail once that one passed.
            return new MediaCardItemBinding((FrameLayout) rootView, flImagesScrollView,
                    ivBottomMaskParent, ivDivider, ivLogo, ivMediaAvatar, ivMediaBottomMask,
                    llAtlasCardItem, llDefaultInfo, llMediaBottomInfoContainer, mediaCardBg,
                    mediaCardContainer, mediaRootView, mediaSubscribeView, mediaTvTitle,
                    nbMediaRefresh, pictorialCardFlowView, rlAtlasInfo, rlLogoView, rlMediaInfo,
                    tvLogoTitle, tvMediaDesc, tvMediaFansNumber, tvMediaWorksNumber);
        }
        // getResourceName yields the full package:type/entry name, so the exception text
        // identifies the missing view by its id name rather than as a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
