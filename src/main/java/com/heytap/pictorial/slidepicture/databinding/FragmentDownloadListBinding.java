/*
 * Binds the download list layout, a tab strip and a pager under a LinearLayout root, to typed
 * fields so callers avoid repeated view lookups. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, then hand the root to bind. bind resolves both children
 * by id and throws if either is absent.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.heytap.pictorial.slidepicture.R;

public final class FragmentDownloadListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabCategory;

    @NonNull
    public final ViewPager viewPager;

    private FragmentDownloadListBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabCategory, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabCategory = tabCategory;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDownloadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from the parent,
        // while adding the view is left to the next step; attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.fragment_download_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDownloadListBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so if the tab strip resolves but the pager does not, the
        // exception names viewPager rather than tabCategory.
        int id = R.id.tabCategory;
        TabLayout tabCategory = ViewBindings.findChildViewById(rootView, id);
        if (tabCategory != null) {
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager != null) {
                // The root is cast straight to LinearLayout, so a layout whose top view has
                // another type fails here with a ClassCastException instead of the missing-view
                // error.
                return new FragmentDownloadListBinding((LinearLayout) rootView, tabCategory, viewPager);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
