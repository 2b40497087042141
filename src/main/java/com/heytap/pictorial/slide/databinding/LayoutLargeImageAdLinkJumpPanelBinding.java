/*
 * Binds the three views of the large-image link jump panel layout, an icon, a name text and an
 * info container, to typed fields. Both inflate methods pass their result to bind, which looks the
 * three up by ID in order and builds the binding only if all are present. If one is missing, the
 * search stops there and a NullPointerException naming that ID by resource name is thrown.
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

import com.heytap.pictorial.feature.slide.ui.widget.RoundImageView;
import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding object that holds references to the views of an XML layout file.
 */
public final class LayoutLargeImageAdLinkJumpPanelBinding implements ViewBinding {
    /**
     * Layout root, handed out unchanged by getRoot().
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView fromAppIcon;

    @NonNull
    public final AppCompatTextView fromAppName;

    @NonNull
    public final LinearLayout layoutAppInfo;

    /**
     * Reachable only from bind once all three views have been found.
     */
    private LayoutLargeImageAdLinkJumpPanelBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundImageView fromAppIcon, @NonNull AppCompatTextView fromAppName,
            @NonNull LinearLayout layoutAppInfo) {
        this.rootView = rootView;
        this.fromAppIcon = fromAppIcon;
        this.fromAppName = fromAppName;
        this.layoutAppInfo = layoutAppInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent, so no parent layout parameters apply and nothing is attached.
     */
    @NonNull
    public static LayoutLargeImageAdLinkJumpPanelBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLargeImageAdLinkJumpPanelBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's root, not the parent, so bind
        // receives the right view.
        View root = inflater.inflate(R.layout.layout_large_image_ad_link_jump_panel, parent, false);
        // If attachToParent is true, parent must be non-null or addView throws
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
    public static LayoutLargeImageAdLinkJumpPanelBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name.
        int id;
        // A null lookup breaks out with id left at that view's ID. If from_app_icon is found but
        // from_app_name is not, the throw reports R.id.from_app_name and layout_app_info is never
        // searched.
        missingId: {
            id = R.id.from_app_icon;
            RoundImageView fromAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (fromAppIcon == null) {
                break missingId;
            }

            id = R.id.from_app_name;
            AppCompatTextView fromAppName = ViewBindings.findChildViewById(rootView, id);
            if (fromAppName == null) {
                break missingId;
            }

            id = R.id.layout_app_info;
            LinearLayout layoutAppInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutAppInfo == null) {
                break missingId;
            }

            // The root is cast only here; no field in this binding aliases it.
            return new LayoutLargeImageAdLinkJumpPanelBinding((ConstraintLayout) rootView, fromAppIcon,
                    fromAppName, layoutAppInfo);
        }
        // Entered only by a break, so the message names a single missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
