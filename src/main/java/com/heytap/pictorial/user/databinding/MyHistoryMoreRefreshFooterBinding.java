/*
 * Binds the footer layout shown under a history list to typed fields. The footer is a
 * RelativeLayout holding a loading row, made of a LoadingView and a loading text, and a separate
 * no-more text. inflate builds it from R.layout.my_history_more_refresh_footer and passes the root
 * to bind. bind checks each required child and throws on the first one missing. Switching between
 * the loading and no-more states is left to the code that holds this binding.
 */
package com.heytap.pictorial.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.view.LoadingView;
import com.heytap.pictorial.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and non-null once constructed, and all point into the one RelativeLayout
 * tree that getRoot returns.
 */
public final class MyHistoryMoreRefreshFooterBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * This is the same object as the private root, exposed under its layout ID name.
     */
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

    private MyHistoryMoreRefreshFooterBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout footerRoot, @NonNull LinearLayout llMoreLoading,
            @NonNull LoadingView loadingView, @NonNull TextView tvLoading,
            @NonNull TextView tvNoMore) {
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
    public static MyHistoryMoreRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyHistoryMoreRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only a source of layout params here. The footer is added to it afterwards
        // when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.my_history_more_refresh_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyHistoryMoreRefreshFooterBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; its ID is then reported.
        int id;
        missingId: {
            // The root view carries the footerRoot ID, so it is bound by cast. findChildViewById
            // searches only below the root and would not return it.
            RelativeLayout footerRoot = (RelativeLayout) rootView;

            // IDs in this layout are snake_case, such as ll_more_loading and tv_no_more, and map
            // to camel-cased fields. id is set before each lookup so a failure can report it.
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

            // This is reached only after all four child lookups returned non-null. The root fills
            // both rootView and footerRoot.
            return new MyHistoryMoreRefreshFooterBinding((RelativeLayout) rootView, footerRoot,
                    llMoreLoading, loadingView, tvLoading, tvNoMore);
        }
        // id holds the first ID not found in order ll_more_loading, loading_view, tv_loading,
        // tv_no_more. The exception message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
