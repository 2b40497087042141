/*
 * Inflates or binds the wallpaper set content layout, keeping its ConstraintLayout root, the save
 * image and the set animation view. Both inflate overloads finish in bind. bind finds the two
 * children by id and builds the binding only when both are present. Otherwise it throws with the
 * missing id's resource name.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.feature.slide.ui.widget.SetWallpaperAnimView;
import com.heytap.pictorial.slide.R;

public final class WallpaperSetContentBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout, so a root of another type cannot be bound.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView wallpaperSave;

    @NonNull
    public final SetWallpaperAnimView wallpaperSet;

    /**
     * Private, so instances exist only after bind has found both children.
     */
    private WallpaperSetContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView wallpaperSave,
            @NonNull SetWallpaperAnimView wallpaperSet) {
        this.rootView = rootView;
        this.wallpaperSave = wallpaperSave;
        this.wallpaperSet = wallpaperSet;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WallpaperSetContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WallpaperSetContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params. Attaching is done separately so
        // the returned view is the new root.
        View root = inflater.inflate(R.layout.wallpaper_set_content, parent, false);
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
    public static WallpaperSetContentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        missingId: {
            // wallpaper_save is checked before wallpaper_set, so when both are absent the message
            // names wallpaper_save.
            id = R.id.wallpaper_save;
            ImageView wallpaperSave = ViewBindings.findChildViewById(rootView, id);
            if (wallpaperSave == null) {
                break missingId;
            }

            id = R.id.wallpaper_set;
            SetWallpaperAnimView wallpaperSet = ViewBindings.findChildViewById(rootView, id);
            if (wallpaperSet == null) {
                break missingId;
            }

            return new WallpaperSetContentBinding(((ConstraintLayout) rootView), wallpaperSave, wallpaperSet);
        }
        // id still refers to the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
