/*
 * Holds a FrameLayout as the root of a view hierarchy and exposes it through ViewBinding.
 */
package com.heytap.pictorial.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WallpaperSimplePreviewActivityBinding implements ViewBinding {

    @NonNull
    private FrameLayout rootView;

    /**
     * Get the root view.
     *
     * @return the [FrameLayout] instance
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the stored field typed as FrameLayout, so callers need no cast.
        return rootView;
    }
}
