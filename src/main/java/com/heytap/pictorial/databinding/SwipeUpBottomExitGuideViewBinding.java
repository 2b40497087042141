/*
 * Holds a ConstraintLayout as the root of a view hierarchy and exposes it through ViewBinding's
 * getRoot.
 */
package com.heytap.pictorial.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SwipeUpBottomExitGuideViewBinding implements ViewBinding {

    @NonNull
    private ConstraintLayout rootView;

    /**
     * Get the root view.
     *
     * @return the [ConstraintLayout] instance
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The narrower ConstraintLayout return type spares callers a cast from View.
        return rootView;
    }
}
