/*
 * Binds the views of the large-image unlock jump panel layout, a button, an icon, a tips text, an
 * info container and a second text, to typed fields. Both inflate methods end in bind, which looks
 * up all five by ID in order and builds the binding through the private constructor only when
 * every one is found. The first ID that is not found halts the search and is reported by resource
 * name in a NullPointerException.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.feature.slide.ui.widget.RoundImageView;
import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding object that holds references to the views of an XML layout file.
 */
public final class LayoutLargeImageAdUnlockJumpPanelBinding implements ViewBinding {
    /**
     * Root of the panel, returned unchanged by getRoot().
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final COUIButton btnUnlockOpen;

    @NonNull
    public final RoundImageView fromAppIcon;

    @NonNull
    public final AppCompatTextView fromAppTips;

    @NonNull
    public final LinearLayout layoutAppInfo;

    @NonNull
    public final AppCompatTextView tvLaterOpen;

    /**
     * Private, so a binding exists only after bind has found all five views.
     */
    private LayoutLargeImageAdUnlockJumpPanelBinding(@NonNull ConstraintLayout rootView,
            @NonNull COUIButton btnUnlockOpen, @NonNull RoundImageView fromAppIcon,
            @NonNull AppCompatTextView fromAppTips, @NonNull LinearLayout layoutAppInfo,
            @NonNull AppCompatTextView tvLaterOpen) {
        this.rootView = rootView;
        this.btnUnlockOpen = btnUnlockOpen;
        this.fromAppIcon = fromAppIcon;
        this.fromAppTips = fromAppTips;
        this.layoutAppInfo = layoutAppInfo;
        this.tvLaterOpen = tvLaterOpen;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means no parent layout parameters and no attachment.
     */
    @NonNull
    public static LayoutLargeImageAdUnlockJumpPanelBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLargeImageAdUnlockJumpPanelBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as this layout's root rather than the parent.
        View root = inflater.inflate(R.layout.layout_large_image_ad_unlock_jump_panel, parent, false);
        // When attachToParent is true, parent must not be null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout from this layout, or the cast at construction throws
     * ClassCastException.
     */
    @NonNull
    public static LayoutLargeImageAdUnlockJumpPanelBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name.
        int id;
        // Lookups run in a fixed order, and a null result breaks out with id set to that view. If
        // btn_unlock_open and from_app_icon are found but from_app_tips is not, the throw reports
        // R.id.from_app_tips and the last two are not searched.
        missingId: {
            id = R.id.btn_unlock_open;
            COUIButton btnUnlockOpen = ViewBindings.findChildViewById(rootView, id);
            if (btnUnlockOpen == null) {
                break missingId;
            }

            id = R.id.from_app_icon;
            RoundImageView fromAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (fromAppIcon == null) {
                break missingId;
            }

            id = R.id.from_app_tips;
            AppCompatTextView fromAppTips = ViewBindings.findChildViewById(rootView, id);
            if (fromAppTips == null) {
                break missingId;
            }

            id = R.id.layout_app_info;
            LinearLayout layoutAppInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutAppInfo == null) {
                break missingId;
            }

            id = R.id.tv_later_open;
            AppCompatTextView tvLaterOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvLaterOpen == null) {
                break missingId;
            }

            // Only here is the root cast; no field besides the root holds it.
            return new LayoutLargeImageAdUnlockJumpPanelBinding((ConstraintLayout) rootView,
                    btnUnlockOpen, fromAppIcon, fromAppTips, layoutAppInfo, tvLaterOpen);
        }
        // Reached only after a break, so exactly one missing ID is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
