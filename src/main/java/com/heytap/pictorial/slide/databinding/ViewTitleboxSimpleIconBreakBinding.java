/*
 * Inflates or binds the simple-icon title box layout and keeps typed references to its
 * LinearLayout root and five required child views. Both inflate overloads end in bind. bind looks
 * each child up by id in a fixed order and either builds the binding or throws, naming the first
 * id it could not find. The constructor is private and only bind calls it, so every field on an
 * instance is non-null. The fields are final, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.view.ControllableMarqueeTextView;
import com.heytap.pictorial.common_ui.view.RoundCornerButton;
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.gameanim.FrameRotateLightView;
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.gameanim.SubtitleView;
import com.heytap.pictorial.slide.R;

public final class ViewTitleboxSimpleIconBreakBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it is given to LinearLayout, so a root of any other
     * type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundCornerButton btnGameTitleBoxDown;

    @NonNull
    public final FrameRotateLightView cbvColorBorder;

    @NonNull
    public final SubtitleView gameSubTitle;

    @NonNull
    public final ImageView ivSimpleIcon;

    @NonNull
    public final ControllableMarqueeTextView tvGameTitleBoxName;

    /**
     * Private so that instances come only from bind, after all five lookups have succeeded.
     */
    private ViewTitleboxSimpleIconBreakBinding(@NonNull LinearLayout rootView,
            @NonNull RoundCornerButton btnGameTitleBoxDown, @NonNull FrameRotateLightView cbvColorBorder,
            @NonNull SubtitleView gameSubTitle, @NonNull ImageView ivSimpleIcon,
            @NonNull ControllableMarqueeTextView tvGameTitleBoxName) {
        this.rootView = rootView;
        this.btnGameTitleBoxDown = btnGameTitleBoxDown;
        this.cbvColorBorder = cbvColorBorder;
        this.gameSubTitle = gameSubTitle;
        this.ivSimpleIcon = ivSimpleIcon;
        this.tvGameTitleBoxName = tvGameTitleBoxName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached to anything.
     */
    @NonNull
    public static ViewTitleboxSimpleIconBreakBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTitleboxSimpleIconBreakBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done by hand below so that root stays the inflated view, because inflating
        // with attach set would return the parent instead.
        View root = inflater.inflate(R.layout.view_titlebox_simple_icon_break, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind view
     */
    @NonNull
    public static ViewTitleboxSimpleIconBreakBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        missingId: {
            // Lookups run in this order. If, for example, both cbv_color_border and game_sub_title
            // are absent, the exception names cbv_color_border.
            id = R.id.btn_game_title_box_down;
            RoundCornerButton btnGameTitleBoxDown = ViewBindings.findChildViewById(rootView, id);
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
            ImageView ivSimpleIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSimpleIcon == null) {
                break missingId;
            }

            id = R.id.tv_game_title_box_name;
            ControllableMarqueeTextView tvGameTitleBoxName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameTitleBoxName == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. The cast needs the bound root to be
            // a LinearLayout.
            return new ViewTitleboxSimpleIconBreakBinding(((LinearLayout) rootView), btnGameTitleBoxDown, cbvColorBorder, gameSubTitle, ivSimpleIcon, tvGameTitleBoxName);
        }
        // id still holds the last id tried, which is the missing one. getResourceName turns it
        // into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
