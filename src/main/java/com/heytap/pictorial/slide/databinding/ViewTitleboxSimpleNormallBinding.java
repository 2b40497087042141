/*
 * Inflates or binds the normal simple title box layout and keeps typed references to its
 * ConstraintLayout root and five required child views. The inflate overloads create the view tree
 * and pass it to bind. bind checks each id in a fixed order and either returns a fully populated
 * binding or throws with the first missing id's name. The constructor is private, so a binding can
 * only exist with all five references non-null.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.view.ControllableMarqueeTextView;
import com.heytap.pictorial.common_ui.view.RoundCornerButton;
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.gameanim.FrameRotateLightView;
import com.heytap.pictorial.slide.R;

public final class ViewTitleboxSimpleNormallBinding implements ViewBinding {
    /**
     * Unlike the LinearLayout-rooted title box bindings, this root is a ConstraintLayout. bind
     * casts to it, so another root type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundCornerButton btnGameTitleBoxDown;

    @NonNull
    public final FrameRotateLightView cbvColorBorder;

    /**
     * A plain TextView here, while the icon-break layout uses a SubtitleView under the same
     * game_sub_title id.
     */
    @NonNull
    public final TextView gameSubTitle;

    @NonNull
    public final ImageView ivSimpleIcon;

    @NonNull
    public final ControllableMarqueeTextView tvGameTitleBoxName;

    /**
     * Called only from bind, after all five lookups have found their views.
     */
    private ViewTitleboxSimpleNormallBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull RoundCornerButton btnGameTitleBoxDown, @NonNull FrameRotateLightView cbvColorBorder,
                                             @NonNull TextView gameSubTitle, @NonNull ImageView ivSimpleIcon,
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
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent. No layout params come from a container, and the result is not
     * attached.
     */
    @NonNull
    public static ViewTitleboxSimpleNormallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTitleboxSimpleNormallBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only for layout params. Attaching is done manually
        // afterwards so the returned root is the new layout rather than the parent.
        View root = inflater.inflate(R.layout.view_titlebox_simple_normall, parent, false);
        // A true attachToParent with a null parent fails here, because addView is called on
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind view
     */
    @NonNull
    public static ViewTitleboxSimpleNormallBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        missingId:
        {
            // Each id is tried in order, and the first one not found ends the block. For example,
            // a missing iv_simple_icon is reported even if tv_game_title_box_name is also absent.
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
            TextView gameSubTitle = ViewBindings.findChildViewById(rootView, id);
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

            // Runs only when every view was found.
            return new ViewTitleboxSimpleNormallBinding(((ConstraintLayout) rootView), btnGameTitleBoxDown, cbvColorBorder, gameSubTitle, ivSimpleIcon, tvGameTitleBoxName);
        }
        // id keeps the value of the failed lookup, which getResourceName turns into a readable
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
