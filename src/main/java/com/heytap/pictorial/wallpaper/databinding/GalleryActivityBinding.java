/*
 * Binds the gallery screen layout. Its ConstraintLayout root must contain an app bar, a main
 * gallery list, a thumbnail preview strip and a spinner. inflate produces the view tree detached,
 * optionally adds it to a parent, and hands it to bind. bind resolves the four children in order
 * and returns an instance only if all four exist. Otherwise it reports the first absent id by
 * resource name.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.InnerColorRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.heytap.pictorial.wallpaper.R;
import com.heytap.pictorial.wallpaper.widget.GalleryThumbnailView;

public final class GalleryActivityBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final InnerColorRecyclerView galleryList;

    @NonNull
    public final GalleryThumbnailView galleryPreviewList;

    @NonNull
    public final AppCompatSpinner spinner;

    /**
     * Kept private; callers reach the layout root through getRoot().
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so the only way to get an instance is through bind with all four views present.
     */
    private GalleryActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
                                   @NonNull InnerColorRecyclerView galleryList,
                                   @NonNull GalleryThumbnailView galleryPreviewList,
                                   @NonNull AppCompatSpinner spinner) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.galleryList = galleryList;
        this.galleryPreviewList = galleryPreviewList;
        this.spinner = spinner;
    }

    @NonNull
    public static GalleryActivityBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a failed lookup it still holds that view's id for
        // the error message.
        int id;
        // A break from any check skips the return and lands on the exception code after the block.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.gallery_list;
            // InnerColorRecyclerView is looked up under gallery_list; a view of a different class
            // with this id would fail on the implicit cast.
            InnerColorRecyclerView galleryList = ViewBindings.findChildViewById(rootView, id);
            if (galleryList == null) {
                break missingId;
            }

            id = R.id.gallery_preview_list;
            GalleryThumbnailView galleryPreviewList = ViewBindings.findChildViewById(rootView, id);
            if (galleryPreviewList == null) {
                break missingId;
            }

            id = R.id.spinner;
            AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            // The whole inflated root is cast to ConstraintLayout, so the layout must keep that
            // root type.
            return new GalleryActivityBinding((ConstraintLayout) rootView, appBarLayout, galleryList,
                    galleryPreviewList, spinner);
        }
        // Converts the numeric id into its resource name, so the message names the view instead of
        // a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GalleryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without any parent or attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalleryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The root is inflated detached so the returned View is the layout itself, never the
        // parent, which bind needs.
        View root = inflater.inflate(R.layout.gallery_activity, parent, false);
        if (attachToParent) {
            // A null parent combined with true here throws a NullPointerException.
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
