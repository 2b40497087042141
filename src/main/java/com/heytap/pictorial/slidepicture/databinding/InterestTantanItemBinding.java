/*
 * Binds the interest_tantan_item layout to typed references. inflate loads the layout, adds it to
 * a parent only on request, then hands the root to bind. bind looks up five required child views
 * by id and either builds the binding or throws an exception that names the first view it could
 * not find. The root must be a ConstraintLayout because bind casts it, and getRoot returns that
 * same view.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.slidepicture.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InterestTantanItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bottomMask;

    @NonNull
    public final ImageView imageMask;

    @NonNull
    public final ImageView imageShow;

    @NonNull
    public final TextView interestType;

    @NonNull
    public final LottieAnimationView lottieContent;

    private InterestTantanItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bottomMask,
                                      @NonNull ImageView imageMask, @NonNull ImageView imageShow,
                                      @NonNull TextView interestType, @NonNull LottieAnimationView lottieContent) {
        this.rootView = rootView;
        this.bottomMask = bottomMask;
        this.imageMask = imageMask;
        this.imageShow = imageShow;
        this.interestType = interestType;
        this.lottieContent = lottieContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InterestTantanItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout root gets no layout params from a container and is attached
        // to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InterestTantanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that inflate returns the layout root rather than
        // the parent; the parent, when given, still supplies layout params, and attachToParent
        // true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.interest_tantan_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InterestTantanItemBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block sends every failed lookup to one error path, and id always holds the
        // last id tried; if bottom_mask is found but image_mask is not, the message names
        // image_mask and later ids are never searched.
        missingId: {
            id = R.id.bottom_mask;
            ImageView bottomMask = ViewBindings.findChildViewById(rootView, id);
            if (bottomMask != null) {
                id = R.id.image_mask;
                ImageView imageMask = ViewBindings.findChildViewById(rootView, id);
                if (imageMask != null) {
                    id = R.id.image_show;
                    ImageView imageShow = ViewBindings.findChildViewById(rootView, id);
                    if (imageShow != null) {
                        id = R.id.interest_type;
                        TextView interestType = ViewBindings.findChildViewById(rootView, id);
                        if (interestType != null) {
                            id = R.id.lottie_content;
                            LottieAnimationView lottieContent = ViewBindings.findChildViewById(rootView, id);
                            if (lottieContent != null) {
                                // Reached only when all five lookups succeed; the cast throws
                                // ClassCastException if the root is not a ConstraintLayout.
                                return new InterestTantanItemBinding((ConstraintLayout) rootView, bottomMask, imageMask, imageShow, interestType, lottieContent);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // reads like the id in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
