/*
 * Binds state_empty_layout into final fields: a RelativeLayout root with retry text, an error
 * image, empty and exception animations, and the exception containers and labels. Each inflate
 * overload inflates that layout and passes its root to bind. bind is the only place that builds an
 * instance. It checks eight child ids in a fixed order and throws naming the first one missing, so
 * no field of a returned binding is null. container is the same RelativeLayout that getRoot
 * returns.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.common_ui.R;

public final class StateEmptyLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Alias of rootView, filled from the root cast in bind, not from a lookup by id.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView fbRetry;

    /**
     * Typed as a plain ImageView, unlike the two Lottie views; bind requires it just like the
     * others.
     */
    @NonNull
    public final ImageView imageError;

    @NonNull
    public final LottieAnimationView ivEmpty;

    @NonNull
    public final LottieAnimationView ivException;

    @NonNull
    public final RelativeLayout rlException;

    @NonNull
    public final RelativeLayout rlExceptionIcon;

    @NonNull
    public final TextView tvException;

    @NonNull
    public final TextView tvExceptionDes;

    private StateEmptyLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout container, @NonNull TextView fbRetry,
            @NonNull ImageView imageError, @NonNull LottieAnimationView ivEmpty,
            @NonNull LottieAnimationView ivException, @NonNull RelativeLayout rlException,
            @NonNull RelativeLayout rlExceptionIcon, @NonNull TextView tvException,
            @NonNull TextView tvExceptionDes) {
        this.rootView = rootView;
        this.container = container;
        this.fbRetry = fbRetry;
        this.imageError = imageError;
        this.ivEmpty = ivEmpty;
        this.ivException = ivException;
        this.rlException = rlException;
        this.rlExceptionIcon = rlExceptionIcon;
        this.tvException = tvException;
        this.tvExceptionDes = tvExceptionDes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StateEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root receives no container layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StateEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true the root is added by hand,
        // which needs a non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.state_empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StateEmptyLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is set just before each lookup, so on a break it names the failed view; with fb_retry
        // found but image_error absent, the message reports image_error and the remaining six ids
        // are never searched.
        missingId: {
            // The cast runs before any lookup, so a root of another type throws ClassCastException
            // first.
            RelativeLayout container = (RelativeLayout) rootView;
            id = R.id.fb_retry;
            TextView fbRetry = ViewBindings.findChildViewById(rootView, id);
            if (fbRetry == null) {
                break missingId;
            }
            // Checked second, straight after fb_retry, so its absence is reported before any
            // animation view is looked at.
            id = R.id.image_error;
            ImageView imageError = ViewBindings.findChildViewById(rootView, id);
            if (imageError == null) {
                break missingId;
            }
            id = R.id.iv_empty;
            LottieAnimationView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }
            id = R.id.iv_exception;
            LottieAnimationView ivException = ViewBindings.findChildViewById(rootView, id);
            if (ivException == null) {
                break missingId;
            }
            id = R.id.rl_exception;
            RelativeLayout rlException = ViewBindings.findChildViewById(rootView, id);
            if (rlException == null) {
                break missingId;
            }
            id = R.id.rl_exception_icon;
            RelativeLayout rlExceptionIcon = ViewBindings.findChildViewById(rootView, id);
            if (rlExceptionIcon == null) {
                break missingId;
            }
            id = R.id.tv_exception;
            TextView tvException = ViewBindings.findChildViewById(rootView, id);
            if (tvException == null) {
                break missingId;
            }
            id = R.id.tv_exception_des;
            TextView tvExceptionDes = ViewBindings.findChildViewById(rootView, id);
            if (tvExceptionDes == null) {
                break missingId;
            }
            return new StateEmptyLayoutBinding((RelativeLayout) rootView, container, fbRetry,
                    imageError, ivEmpty, ivException, rlException, rlExceptionIcon, tvException,
                    tvExceptionDes);
        }
        // Only reached through a break; the id is turned into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
