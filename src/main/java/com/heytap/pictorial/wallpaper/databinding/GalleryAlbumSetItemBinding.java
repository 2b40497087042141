/*
 * Binds the album-set list item layout. Its ConstraintLayout root holds a name text view and a
 * PictorialRotateView. inflate creates the item, optionally attaches it, then passes it to bind.
 * bind resolves both children by id and throws if either is absent, naming the missing one.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.widget.PictorialRotateView;
import com.heytap.pictorial.wallpaper.R;

public final class GalleryAlbumSetItemBinding implements ViewBinding {

    @NonNull
    public final TextView nameView;

    @NonNull
    public final PictorialRotateView rotateView;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Reachable only from bind, once both child views have been found.
     */
    private GalleryAlbumSetItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameView,
                                       @NonNull PictorialRotateView rotateView) {
        this.rootView = rootView;
        this.nameView = nameView;
        this.rotateView = rotateView;
    }

    @NonNull
    public static GalleryAlbumSetItemBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the failure path can report which one was missing.
        int id;
        // Any failed lookup breaks out here and skips the return.
        missingId: {
            id = R.id.name_view;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.rotate_view;
            PictorialRotateView rotateView = ViewBindings.findChildViewById(rootView, id);
            if (rotateView == null) {
                break missingId;
            }

            // Requires the item's root to be a ConstraintLayout, or the cast fails.
            return new GalleryAlbumSetItemBinding((ConstraintLayout) rootView, nameView, rotateView);
        }
        // getResourceName gives the readable name of the missing id for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GalleryAlbumSetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalleryAlbumSetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflated with attachToRoot false so that bind gets the item root rather than the parent.
        View root = inflater.inflate(R.layout.gallery_album_set_item, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
