/*
 * Binds the interesting_area_activity layout, whose root is a LinearLayout, to typed references.
 * inflate loads the layout, attaches it to a parent only on request and passes the root to bind.
 * bind checks the single required child, main_choice_fr, and throws an exception naming it when it
 * is absent.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.slidepicture.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InterestingAreaActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout activityMain;

    @NonNull
    public final FrameLayout mainChoiceFr;

    private InterestingAreaActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityMain,
                                           @NonNull FrameLayout mainChoiceFr) {
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.mainChoiceFr = mainChoiceFr;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InterestingAreaActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InterestingAreaActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that the layout root itself comes back, then adds it by hand;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.interesting_area_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InterestingAreaActivityBinding bind(@NonNull View rootView) {
        // activityMain is not looked up: it is the root itself, cast, so activityMain and rootView
        // hold the same LinearLayout.
        LinearLayout activityMain = (LinearLayout) rootView;
        int mainChoiceFr = R.id.main_choice_fr;
        FrameLayout mainChoiceFr1 = ViewBindings.findChildViewById(rootView, mainChoiceFr);
        if (mainChoiceFr1 == null) {
            // The missing child is reported by resource name rather than as a raw integer id.
            String missingId = rootView.getResources().getResourceName(mainChoiceFr);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new InterestingAreaActivityBinding((LinearLayout) rootView, activityMain, mainChoiceFr1);
    }
}
