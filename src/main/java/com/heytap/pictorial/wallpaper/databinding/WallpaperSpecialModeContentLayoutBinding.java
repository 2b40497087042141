/*
 * Holds the single FragmentContainerView of wallpaper_special_mode_content_layout. Static
 * overloads create an instance by inflating that layout or by binding a view already inflated from
 * it. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout ID, and the shorter forms supply DataBindingUtil's default component.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.heytap.pictorial.wallpaper.R;

public abstract class WallpaperSpecialModeContentLayoutBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view that the implementing class found.
     */
    @NonNull
    public final FragmentContainerView wallpaperModeContent;

    public WallpaperSpecialModeContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView wallpaperModeContent
        ) {
        // _localFieldCount sizes the superclass's table of watched observables; the implementation
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.wallpaperModeContent = wallpaperModeContent;
    }

    @NonNull
    public static WallpaperSpecialModeContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the inflated view to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WallpaperSpecialModeContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WallpaperSpecialModeContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attach, so the returned root view is not in any
        // hierarchy until the caller adds it.
        return ViewDataBinding.<WallpaperSpecialModeContentLayoutBinding>inflateInternal(inflater, R.layout.wallpaper_special_mode_content_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static WallpaperSpecialModeContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WallpaperSpecialModeContentLayoutBinding>inflateInternal(inflater, R.layout.wallpaper_special_mode_content_layout, root, attachToRoot, component);
    }

    public static WallpaperSpecialModeContentLayoutBinding bind(@NonNull View view) {
        // For a view that is already inflated, as opposed to the inflate overloads, which create
        // the views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WallpaperSpecialModeContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (WallpaperSpecialModeContentLayoutBinding)bind(component, view, R.layout.wallpaper_special_mode_content_layout);
    }
}
