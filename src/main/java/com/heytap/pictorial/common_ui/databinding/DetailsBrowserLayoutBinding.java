/*
 * Gathers the details_browser_layout tree into one object. It exposes one looked-up ImageView and
 * the root FrameLayout, which is published both through getRoot and as the container field. The
 * inflate overloads build the tree and pass its root to bind. bind either returns a complete
 * binding or throws, naming the missing id.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailsBrowserLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView detailsBrowserBegin;

    /**
     * Same object as rootView, filled by casting the root in bind.
     */
    @NonNull
    public final FrameLayout detailsBrowserContainer;

    private DetailsBrowserLayoutBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView detailsBrowserBegin,
            @NonNull FrameLayout detailsBrowserContainer) {
        this.rootView = rootView;
        this.detailsBrowserBegin = detailsBrowserBegin;
        this.detailsBrowserContainer = detailsBrowserContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailsBrowserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailsBrowserLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so layout params come from parent when one is given;
        // attaching is done below only on request, and a null parent with true throws.
        View root = inflater.inflate(R.layout.details_browser_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailsBrowserLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.details_browser_begin;
            ImageView detailsBrowserBegin = ViewBindings.findChildViewById(rootView, id);
            if (detailsBrowserBegin == null) {
                break missingId;
            }

            // The root view itself is the container
            FrameLayout detailsBrowserContainer = (FrameLayout) rootView;

            // The cast root fills both the rootView and container parameters, so getRoot and
            // detailsBrowserContainer return one object.
            return new DetailsBrowserLayoutBinding(detailsBrowserContainer, detailsBrowserBegin,
                    detailsBrowserContainer);
        }
        // Only one lookup can break out, so id here is always details_browser_begin.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
