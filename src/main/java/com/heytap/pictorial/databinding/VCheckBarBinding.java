package com.heytap.pictorial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose root is a plain View with no child views.
 */
public final class VCheckBarBinding implements ViewBinding {

    @NonNull
    private View rootView;

    /**
     * Get the root view.
     *
     * @return the [View] instance
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
