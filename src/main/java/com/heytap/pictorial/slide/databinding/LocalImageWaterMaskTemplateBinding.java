/*
 * Wraps an inflated local_image_water_mask_template layout and exposes three of its child views as
 * final fields next to the root. Both inflate overloads pass the new root to bind, which looks
 * each child up once, so callers can then use the fields with no further findViewById calls or
 * null checks. A missing child aborts with an exception rather than producing a partly filled
 * binding.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.slide.R;

public final class LocalImageWaterMaskTemplateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView appName;

    @NonNull
    public final ImageView largeImage;

    @NonNull
    public final FrameLayout mediaParent;

    private LocalImageWaterMaskTemplateBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView appName,
            @NonNull ImageView largeImage,
            @NonNull FrameLayout mediaParent) {
        this.rootView = rootView;
        this.appName = appName;
        this.largeImage = largeImage;
        this.mediaParent = mediaParent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocalImageWaterMaskTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocalImageWaterMaskTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout params, then
        // attaches by hand; attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.local_image_water_mask_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocalImageWaterMaskTemplateBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.app_name;
            TextView appName = ViewBindings.findChildViewById(rootView, id);
            if (appName == null) {
                break missingId;
            }

            id = R.id.large_image;
            ImageView largeImage = ViewBindings.findChildViewById(rootView, id);
            if (largeImage == null) {
                break missingId;
            }

            id = R.id.media_parent;
            FrameLayout mediaParent = ViewBindings.findChildViewById(rootView, id);
            if (mediaParent == null) {
                break missingId;
            }

            // The root cast runs only after all three lookups succeed, so a root that is not a
            // ConstraintLayout fails with ClassCastException rather than the missing-view message.
            return new LocalImageWaterMaskTemplateBinding((ConstraintLayout) rootView, appName,
                    largeImage, mediaParent);
        }
        // id still holds the failed lookup, so with both app_name and media_parent absent the
        // message names only app_name, the first one checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
