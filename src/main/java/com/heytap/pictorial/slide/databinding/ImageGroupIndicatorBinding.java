/*
 * Wraps the image_group_indicator layout, whose root is itself a PictorialIndicator and which has
 * no child views to look up. bind only checks the root for null and casts it.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.feature.slide.newui.PictorialIndicator;
import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;

public final class ImageGroupIndicatorBinding implements ViewBinding {
    @NonNull
    private final PictorialIndicator rootView;

    /**
     * Private; instances come only from bind.
     */
    private ImageGroupIndicatorBinding(@NonNull PictorialIndicator rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public PictorialIndicator getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageGroupIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageGroupIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then attaches manually if asked; a null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.image_group_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageGroupIndicatorBinding bind(@NonNull View rootView) {
        // The explicit check means a null root fails here with the message rootView rather than
        // later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws a ClassCastException if the root view is not a PictorialIndicator.
        return new ImageGroupIndicatorBinding((PictorialIndicator) rootView);
    }
}
