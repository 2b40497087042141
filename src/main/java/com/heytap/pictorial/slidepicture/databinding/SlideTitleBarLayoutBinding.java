/*
 * Wraps the slide_title_bar_layout layout, whose root is itself a SlideTitleBar with no child
 * lookups. bind casts the given view and stores it in both fields. The inflate overloads inflate
 * the layout and then call bind.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.view.SlideTitleBar;
import com.heytap.pictorial.slidepicture.R;

import androidx.viewbinding.ViewBinding;

public final class SlideTitleBarLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot; titleBar holds this same instance.
     */
    @NonNull
    private final SlideTitleBar rootView;

    @NonNull
    public final SlideTitleBar titleBar;

    private SlideTitleBarLayoutBinding(@NonNull SlideTitleBar rootView, @NonNull SlideTitleBar titleBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public SlideTitleBar getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SlideTitleBarLayoutBinding bind(@NonNull View view) {
        // No children are searched, so the only check is on the view itself. A null view throws
        // NullPointerException with message rootView.
        if (view != null) {
            // A root of any other type throws ClassCastException here.
            SlideTitleBar slideTitleBar = (SlideTitleBar) view;
            return new SlideTitleBarLayoutBinding(slideTitleBar, slideTitleBar);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static SlideTitleBarLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SlideTitleBarLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // false leaves attaching to the step below. With attachToParent true, viewGroup must be
        // non-null or addView throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.slide_title_bar_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
