/*
 * Wraps the refresh_footer layout so callers reach its loading row, loading animation and two
 * labels through final fields instead of repeated lookups. Both inflate overloads build the view
 * tree and hand its root to bind, and bind is the only place that builds an instance. bind checks
 * every required child and throws on the first one it can't find, so a layout lacking any of them
 * fails when the binding is created, not later when a field is used.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.R;
import com.heytap.pictorial.common_ui.view.LoadingView;

public final class RefreshFooterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout footerRoot;

    @NonNull
    public final LinearLayout llMoreLoading;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final TextView tvLoading;

    @NonNull
    public final TextView tvNoMore;

    private RefreshFooterBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout footerRoot,
            @NonNull LinearLayout llMoreLoading, @NonNull LoadingView loadingView,
            @NonNull TextView tvLoading, @NonNull TextView tvNoMore) {
        this.rootView = rootView;
        this.footerRoot = footerRoot;
        this.llMoreLoading = llMoreLoading;
        this.loadingView = loadingView;
        this.tvLoading = tvLoading;
        this.tvNoMore = tvNoMore;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater and attaches by hand below, so the parent only
        // supplies layout params here; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.refresh_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshFooterBinding bind(@NonNull View rootView) {
        int id;
        // id is set right before each lookup, so a break leaves the failed id in place; with
        // ll_more_loading and loading_view found but tv_loading absent, the message names
        // tv_loading.
        missingId: {
            // A root that is not a RelativeLayout throws ClassCastException here, before any child
            // is searched.
            RelativeLayout footerRoot = (RelativeLayout) rootView;
            id = R.id.ll_more_loading;
            LinearLayout llMoreLoading = ViewBindings.findChildViewById(rootView, id);
            if (llMoreLoading == null) {
                break missingId;
            }
            id = R.id.loading_view;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.tv_loading;
            TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }
            id = R.id.tv_no_more;
            TextView tvNoMore = ViewBindings.findChildViewById(rootView, id);
            if (tvNoMore == null) {
                break missingId;
            }
            return new RefreshFooterBinding((RelativeLayout) rootView, footerRoot, llMoreLoading,
                    loadingView, tvLoading, tvNoMore);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
