/*
 * Inflates or binds the title box layout whose icon slot holds a GifImageView, and keeps typed
 * references to its LinearLayout root and six required child views. Each inflate path hands the
 * new view to bind. bind checks the six ids one after another and returns a binding only when all
 * are found. Otherwise it throws a NullPointerException naming the first missing id. Because the
 * constructor is private, every binding that exists has all six fields set to non-null views.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.widget.PictorialInstallLoadProgressBtn;
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.gameanim.FrameRotateLightView;
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.gameanim.SubtitleView;
import com.heytap.pictorial.slide.R;

import pl.droidsonroids.gif.GifImageView;

public final class ViewTitleboxSimpleNodeGifBinding implements ViewBinding {
    /**
     * The root must be a LinearLayout, because bind casts to that type before calling the
     * constructor.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Under btn_game_title_box_down this layout holds a PictorialInstallLoadProgressBtn, while the
     * icon-break and normal bindings expect a RoundCornerButton under the same id.
     */
    @NonNull
    public final PictorialInstallLoadProgressBtn btnGameTitleBoxDown;

    @NonNull
    public final FrameRotateLightView cbvColorBorder;

    @NonNull
    public final SubtitleView gameSubTitle;

    /**
     * findChildViewById returns the generic type, so if the view under iv_simple_icon is not a
     * GifImageView, the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final GifImageView ivSimpleIcon;

    @NonNull
    public final TextView tvGameInfoTitle;

    @NonNull
    public final ImageView tvGameTitleBg;

    /**
     * Only bind calls this, once each lookup has returned a view.
     */
    private ViewTitleboxSimpleNodeGifBinding(@NonNull LinearLayout rootView,
            @NonNull PictorialInstallLoadProgressBtn btnGameTitleBoxDown,
            @NonNull FrameRotateLightView cbvColorBorder, @NonNull SubtitleView gameSubTitle,
            @NonNull GifImageView ivSimpleIcon, @NonNull TextView tvGameInfoTitle,
            @NonNull ImageView tvGameTitleBg) {
        this.rootView = rootView;
        this.btnGameTitleBoxDown = btnGameTitleBoxDown;
        this.cbvColorBorder = cbvColorBorder;
        this.gameSubTitle = gameSubTitle;
        this.ivSimpleIcon = ivSimpleIcon;
        this.tvGameInfoTitle = tvGameInfoTitle;
        this.tvGameTitleBg = tvGameTitleBg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attaching, so the caller must add getRoot to a container itself.
     */
    @NonNull
    public static ViewTitleboxSimpleNodeGifBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTitleboxSimpleNodeGifBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only for layout params. Attaching it here would
        // make inflate return the parent rather than the new root that bind needs.
        View root = inflater.inflate(R.layout.view_titlebox_simple_node_gif, parent, false);
        // Calls addView on parent, so a true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind view
     */
    @NonNull
    public static ViewTitleboxSimpleNodeGifBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        missingId:
        {
            // The ids are tried in this order. If only tv_game_title_bg is absent, five lookups
            // succeed and the sixth breaks out, so the message names tv_game_title_bg.
            id = R.id.btn_game_title_box_down;
            PictorialInstallLoadProgressBtn btnGameTitleBoxDown = ViewBindings.findChildViewById(rootView, id);
            if (btnGameTitleBoxDown == null) {
                break missingId;
            }

            id = R.id.cbv_color_border;
            FrameRotateLightView cbvColorBorder = ViewBindings.findChildViewById(rootView, id);
            if (cbvColorBorder == null) {
                break missingId;
            }

            id = R.id.game_sub_title;
            SubtitleView gameSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (gameSubTitle == null) {
                break missingId;
            }

            id = R.id.iv_simple_icon;
            GifImageView ivSimpleIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSimpleIcon == null) {
                break missingId;
            }

            id = R.id.tv_game_info_title;
            TextView tvGameInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGameInfoTitle == null) {
                break missingId;
            }

            id = R.id.tv_game_title_bg;
            ImageView tvGameTitleBg = ViewBindings.findChildViewById(rootView, id);
            if (tvGameTitleBg == null) {
                break missingId;
            }

            // Runs only when all six lookups succeeded.
            return new ViewTitleboxSimpleNodeGifBinding(((LinearLayout) rootView), btnGameTitleBoxDown, cbvColorBorder, gameSubTitle, ivSimpleIcon, tvGameInfoTitle, tvGameTitleBg);
        }
        // id holds the id of the failed lookup, because each step assigns id before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
