/*
 * Binds the wallpaper guide layout, whose root is a ConstraintLayout. The eight required children
 * cover the action button, a wallpaper image, a marquee, a card recycler, a title row and three
 * text views. inflate always creates the layout detached and then calls bind. bind finds each
 * child by id in a fixed order and stops at the first one that is absent. On success it builds an
 * instance holding direct references, so callers skip repeated findViewById calls. On failure it
 * throws an exception that names the missing id.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.wallpaper.R;
import com.heytap.pictorial.wallpaper.ui.WallPaperCardRecyclerView;
import com.heytap.pictorial.wallpaper.widget.GuideMarqueeView;

public final class FragmentWallpaperguideBinding implements ViewBinding {

    @NonNull
    public final COUIButton butWallpaper;

    @NonNull
    public final ImageView ivWallpaperImage;

    @NonNull
    public final GuideMarqueeView marquee;

    @NonNull
    public final WallPaperCardRecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlWallpaperTitleLayout;

    @NonNull
    public final TextView tvPrivacyDetail;

    @NonNull
    public final TextView tvWallpaperTitle;

    @NonNull
    public final TextView tvWallpaperTitlebar;

    /**
     * Private and exposed only through getRoot(), typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private so that instances come only from bind, after every child has been checked as
     * non-null.
     */
    private FragmentWallpaperguideBinding(@NonNull ConstraintLayout rootView, @NonNull COUIButton butWallpaper, @NonNull ImageView ivWallpaperImage,
                                          @NonNull GuideMarqueeView marquee, @NonNull WallPaperCardRecyclerView recyclerView,
                                          @NonNull RelativeLayout rlWallpaperTitleLayout, @NonNull TextView tvPrivacyDetail,
                                          @NonNull TextView tvWallpaperTitle, @NonNull TextView tvWallpaperTitlebar) {
        this.rootView = rootView;
        this.butWallpaper = butWallpaper;
        this.ivWallpaperImage = ivWallpaperImage;
        this.marquee = marquee;
        this.recyclerView = recyclerView;
        this.rlWallpaperTitleLayout = rlWallpaperTitleLayout;
        this.tvPrivacyDetail = tvPrivacyDetail;
        this.tvWallpaperTitle = tvWallpaperTitle;
        this.tvWallpaperTitlebar = tvWallpaperTitlebar;
    }

    @NonNull
    public static FragmentWallpaperguideBinding bind(@NonNull View rootView) {
        // Always holds the id of the most recent lookup, so after a break it identifies exactly
        // the view that was missing.
        int id;
        // Every break leaves this block and falls through to the throw below. The return inside
        // the block is the only way out without an exception.
        missingId: {
            id = R.id.but_wallpaper;
            // Searches the descendants of rootView for the id; the returned type is inferred from
            // the assignment target, so a view of another class here would fail with a
            // ClassCastException.
            COUIButton butWallpaper = ViewBindings.findChildViewById(rootView, id);
            if (butWallpaper == null) {
                break missingId;
            }

            id = R.id.iv_wallpaper_image;
            ImageView ivWallpaperImage = ViewBindings.findChildViewById(rootView, id);
            if (ivWallpaperImage == null) {
                break missingId;
            }

            id = R.id.marquee;
            GuideMarqueeView marquee = ViewBindings.findChildViewById(rootView, id);
            if (marquee == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            WallPaperCardRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_wallpaper_title_layout;
            RelativeLayout rlWallpaperTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlWallpaperTitleLayout == null) {
                break missingId;
            }

            id = R.id.tv_privacy_detail;
            TextView tvPrivacyDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyDetail == null) {
                break missingId;
            }

            id = R.id.tv_wallpaper_title;
            TextView tvWallpaperTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWallpaperTitle == null) {
                break missingId;
            }

            id = R.id.tv_wallpaper_titlebar;
            TextView tvWallpaperTitlebar = ViewBindings.findChildViewById(rootView, id);
            if (tvWallpaperTitlebar == null) {
                break missingId;
            }

            // The cast requires the layout root itself to be a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new FragmentWallpaperguideBinding((ConstraintLayout) rootView, butWallpaper, ivWallpaperImage,
                    marquee, recyclerView, rlWallpaperTitleLayout, tvPrivacyDetail, tvWallpaperTitle,
                    tvWallpaperTitlebar);
        }
        // For example, if the marquee lookup failed, id still equals R.id.marquee, and
        // getResourceName returns its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentWallpaperguideBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the layout without a parent. The caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWallpaperguideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent.
        // This lets bind inspect the new view, and the parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_wallpaperguide, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, so parent must be non-null then, or this
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same root view that bind received, now typed as ConstraintLayout.
        return rootView;
    }
}
