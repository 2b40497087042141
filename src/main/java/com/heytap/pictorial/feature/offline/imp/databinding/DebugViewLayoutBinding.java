/*
 * Holds a LinearLayout root for a view hierarchy and hands it to callers through ViewBinding's
 * getRoot.
 */
package com.heytap.pictorial.feature.offline.imp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DebugViewLayoutBinding implements ViewBinding {

    @NonNull
    private LinearLayout rootView;

    /**
     * Get the root view.
     *
     * @return the [LinearLayout] instance
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The LinearLayout return type narrows ViewBinding's View, so callers skip a cast.
        return rootView;
    }
}
