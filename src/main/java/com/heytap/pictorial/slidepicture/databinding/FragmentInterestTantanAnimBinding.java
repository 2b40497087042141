/*
 * Binds a layout whose only bound view is its root, exposing that ConstraintLayout both through
 * getRoot() and as rootLayout. No child lookups happen, so bind has no missing-view case; it fails
 * only on a null or wrongly typed root.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.heytap.pictorial.slidepicture.R;

public final class FragmentInterestTantanAnimBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout rootLayout;

    private FragmentInterestTantanAnimBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentInterestTantanAnimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInterestTantanAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent makes the addView call below throw.
        View root = inflater.inflate(R.layout.fragment_interest_tantan_anim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInterestTantanAnimBinding bind(@NonNull View rootView) {
        // Without this check a null root would cast to null and produce a binding holding null
        // fields, despite the NonNull annotation; instead it throws at once with the parameter
        // name.
        if (rootView != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            return new FragmentInterestTantanAnimBinding((ConstraintLayout) rootView, rootLayout);
        } else {
            throw new NullPointerException("rootView");
        }
    }
}
