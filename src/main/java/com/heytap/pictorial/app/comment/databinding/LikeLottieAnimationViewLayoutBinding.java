/*
 * Binds the two Lottie animation views of the like layout, one for like and one for unlike, under
 * a FrameLayout root. Callers either inflate the layout or wrap an existing view. Both paths end
 * in bind, which fails at once if either child is missing.
 */
package com.heytap.pictorial.app.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.app.comment.R;

/**
 * ViewBinding for R.layout.like_lottie_animation_view_layout
 */
public final class LikeLottieAnimationViewLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LottieAnimationView llavlLike;
    @NonNull
    public final LottieAnimationView llavlUnlike;

    private LikeLottieAnimationViewLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull LottieAnimationView llavlLike, @NonNull LottieAnimationView llavlUnlike) {
        this.rootView = rootView;
        this.llavlLike = llavlLike;
        this.llavlUnlike = llavlUnlike;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LikeLottieAnimationViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LikeLottieAnimationViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent's layout params are applied without
        // attaching, then adds the view by hand. Passing attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.like_lottie_animation_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LikeLottieAnimationViewLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of the labelled block leaves
        // id naming the first missing view for the exception message.
        missingId: {
            id = R.id.llavl_like;
            LottieAnimationView llavlLike = ViewBindings.findChildViewById(rootView, id);
            if (llavlLike == null) {
                break missingId;
            }

            id = R.id.llavl_unlike;
            LottieAnimationView llavlUnlike = ViewBindings.findChildViewById(rootView, id);
            if (llavlUnlike == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new LikeLottieAnimationViewLayoutBinding((FrameLayout) rootView, llavlLike,
                    llavlUnlike);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
