/*
 * Inflates or binds the wallpaper dislike dialog layout, keeping its LinearLayout root, a filler
 * view and the reason list. The inflate calls pass the new view to bind. bind looks up the two ids
 * and builds the binding only when both exist. Otherwise it throws a NullPointerException naming
 * the missing id.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.InnerColorRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.slide.R;

public final class WallpaperDislikeDialogViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed only as View, so any view class under fill_in_view binds here.
     */
    @NonNull
    public final View fillInView;

    @NonNull
    public final InnerColorRecyclerView llUnlikeReason;

    /**
     * Reached only through bind, with both children already found.
     */
    private WallpaperDislikeDialogViewBinding(@NonNull LinearLayout rootView,
            @NonNull View fillInView, @NonNull InnerColorRecyclerView llUnlikeReason) {
        this.rootView = rootView;
        this.fillInView = fillInView;
        this.llUnlikeReason = llUnlikeReason;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WallpaperDislikeDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WallpaperDislikeDialogViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. Attaching happens below so that root is the
        // inflated dialog view itself.
        View root = inflater.inflate(R.layout.wallpaper_dislike_dialog_view, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind view
     */
    @NonNull
    public static WallpaperDislikeDialogViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        missingId: {
            // fill_in_view is checked first, so if both views are missing, the error names
            // fill_in_view.
            id = R.id.fill_in_view;
            View fillInView = ViewBindings.findChildViewById(rootView, id);
            if (fillInView == null) {
                break missingId;
            }

            id = R.id.ll_unlike_reason;
            InnerColorRecyclerView llUnlikeReason = ViewBindings.findChildViewById(rootView, id);
            if (llUnlikeReason == null) {
                break missingId;
            }

            return new WallpaperDislikeDialogViewBinding(((LinearLayout) rootView), fillInView, llUnlikeReason);
        }
        // id holds whichever lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
