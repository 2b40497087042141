/*
 * Binds slide_loading_view, a LinearLayout root holding a ProgressBar, into final fields. inflate
 * hands the inflated root to bind, which needs only one child lookup and throws if it fails.
 * flSlideLoading is the root itself and the same object getRoot returns.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.R;

public final class SlideLoadingViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Alias of rootView, set from the root cast in bind, not found by id.
     */
    @NonNull
    public final LinearLayout flSlideLoading;

    @NonNull
    public final ProgressBar pbSlideProgress;

    private SlideLoadingViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout flSlideLoading, @NonNull ProgressBar pbSlideProgress) {
        this.rootView = rootView;
        this.flSlideLoading = flSlideLoading;
        this.pbSlideProgress = pbSlideProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlideLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlideLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view by hand, so a null parent is allowed only
        // while attachToParent is false.
        View root = inflater.inflate(R.layout.slide_loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlideLoadingViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes first, so a root of any other type fails with ClassCastException
            // before the progress bar is searched.
            LinearLayout flSlideLoading = (LinearLayout) rootView;
            id = R.id.pb_slide_progress;
            // Searches below the root for pb_slide_progress; a null result jumps to the exception
            // after the block.
            ProgressBar pbSlideProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbSlideProgress == null) {
                break missingId;
            }
            return new SlideLoadingViewBinding((LinearLayout) rootView, flSlideLoading, pbSlideProgress);
        }
        // id can only hold pb_slide_progress here, since it is the sole lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
