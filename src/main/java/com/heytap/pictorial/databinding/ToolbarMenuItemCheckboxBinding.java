/*
 * Holds a RelativeLayout as the root of a view hierarchy and exposes it through the ViewBinding
 * interface.
 */
package com.heytap.pictorial.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ToolbarMenuItemCheckboxBinding implements ViewBinding {

    @NonNull
    private RelativeLayout rootView;

    /**
     * Get the root view.
     *
     * @return the [RelativeLayout] instance
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the stored field typed as RelativeLayout, so callers need no cast.
        return rootView;
    }
}
