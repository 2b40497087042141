/*
 * Binds state_center_empty_layout into final fields: a RelativeLayout root holding retry text,
 * empty and exception animations, and the exception containers and labels. Both inflate overloads
 * inflate that layout and pass its root to bind, and bind is the only place that builds an
 * instance. bind checks seven child ids in a fixed order and throws on the first one missing, so a
 * returned binding has every view present. container is the root itself and the same object
 * getRoot returns.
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

public final class StateCenterEmptyLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Alias of rootView, taken from the root cast in bind rather than from a child lookup.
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

    private StateCenterEmptyLayoutBinding(@NonNull RelativeLayout rootView,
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
    public static StateCenterEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no container layout params and stays detached until the caller
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StateCenterEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater in every case so that attaching, when asked, is a separate
        // addView; attachToParent true with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.state_center_empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StateCenterEmptyLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every failed check one exit, and id is updated right before each
        // lookup; with fb_retry and iv_empty found but iv_exception absent, the message reports
        // iv_exception.
        missingId: {
            // A root that is not a RelativeLayout throws ClassCastException here, before any child
            // is searched.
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
            // The containers are checked after both animations, so a layout missing iv_empty and
            // rl_exception reports only iv_empty.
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
            return new StateCenterEmptyLayoutBinding((RelativeLayout) rootView, container, fbRetry,
                    ivEmpty, ivException, rlException, rlExceptionIcon, tvException, tvExceptionDes);
        }
        // Resolves the numeric id into its full resource name so the message names the view rather
        // than showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
