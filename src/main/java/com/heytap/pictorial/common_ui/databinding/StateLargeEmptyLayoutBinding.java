/*
 * Binds state_large_empty_layout into final fields: a RelativeLayout root holding retry text,
 * empty and exception animations, and the exception containers and labels. Both inflate overloads
 * inflate that layout and send its root to bind, and bind is the only place that builds an
 * instance. bind checks seven child ids in a fixed order and throws on the first one missing, so
 * every field of a returned binding is set. container is the root itself, the same object getRoot
 * returns.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.common_ui.R;

public final class StateLargeEmptyLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Alias of rootView, taken from the root cast in bind rather than a child lookup.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView fbRetry;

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

    private StateLargeEmptyLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout container, @NonNull TextView fbRetry,
            @NonNull LottieAnimationView ivEmpty, @NonNull LottieAnimationView ivException,
            @NonNull RelativeLayout rlException, @NonNull RelativeLayout rlExceptionIcon,
            @NonNull TextView tvException, @NonNull TextView tvExceptionDes) {
        this.rootView = rootView;
        this.container = container;
        this.fbRetry = fbRetry;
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
    public static StateLargeEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StateLargeEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is a separate addView;
        // attachToParent true with a null parent fails there with NullPointerException.
        View root = inflater.inflate(R.layout.state_large_empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StateLargeEmptyLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Every failed check breaks to the same exit, and id is reassigned just before each
        // lookup; with the first four found but rl_exception_icon absent, the message reports
        // rl_exception_icon.
        missingId: {
            // A root of any type other than RelativeLayout throws ClassCastException here, before
            // any child is looked up.
            RelativeLayout container = (RelativeLayout) rootView;
            id = R.id.fb_retry;
            TextView fbRetry = ViewBindings.findChildViewById(rootView, id);
            if (fbRetry == null) {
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
            // The two labels are checked last, so a missing tv_exception is reported only once
            // both containers are found.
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
            return new StateLargeEmptyLayoutBinding((RelativeLayout) rootView, container, fbRetry,
                    ivEmpty, ivException, rlException, rlExceptionIcon, tvException, tvExceptionDes);
        }
        // Resolves the numeric id into its resource name so the message names the missing view
        // instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
