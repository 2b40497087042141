/*
 * Binds st_refresh_layout_header, a LinearLayout holding a Lottie animation view and a text view,
 * into final fields. Both inflate overloads end in bind, which looks up both children and throws
 * naming the first one absent. So getRoot, loading and tvRefresh are never null on a returned
 * instance.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.common_ui.R;

public final class StRefreshLayoutHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView loading;

    @NonNull
    public final TextView tvRefresh;

    private StRefreshLayoutHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView loading, @NonNull TextView tvRefresh) {
        this.rootView = rootView;
        this.loading = loading;
        this.tvRefresh = tvRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StRefreshLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is neither given container layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StRefreshLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation and needs a non-null parent when true.
        View root = inflater.inflate(R.layout.st_refresh_layout_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StRefreshLayoutHeaderBinding bind(@NonNull View rootView) {
        int id;
        // No field aliases the root here, and the LinearLayout cast waits until construction, so a
        // root of the wrong type surfaces as ClassCastException only after both ids are found.
        missingId: {
            id = R.id.loading;
            LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            id = R.id.tvRefresh;
            TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tvRefresh == null) {
                break missingId;
            }
            return new StRefreshLayoutHeaderBinding((LinearLayout) rootView, loading, tvRefresh);
        }
        // id still holds the lookup that failed, loading or tvRefresh, because each is set right
        // before its own search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
