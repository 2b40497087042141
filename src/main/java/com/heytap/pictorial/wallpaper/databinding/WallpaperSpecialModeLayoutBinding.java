/*
 * Exposes the eight views of wallpaper_special_mode_layout as final public fields: two shadow card
 * views, two LinearLayouts and four TextViews. By name they form a "selected" group and a "play"
 * group, each with a container, a wallpaper layout, a title and a description. The implementing
 * class finds the views and passes them to the constructor. Callers get an instance through the
 * static inflate or bind overloads, which all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout ID; the shorter forms use DataBindingUtil's default
 * component.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.wallpaper.R;

public abstract class WallpaperSpecialModeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.garberex.appcompat.cardView.COUIShadowCardView playContainer;
    @NonNull
    public final android.widget.LinearLayout playWallpaper;
    @NonNull
    public final android.widget.TextView playWallpaperDesc;
    @NonNull
    public final android.widget.TextView playWallpaperTitle;
    @NonNull
    public final com.garberex.appcompat.cardView.COUIShadowCardView selectedContainer;
    @NonNull
    public final android.widget.LinearLayout selectedWallpaper;
    @NonNull
    public final android.widget.TextView selectedWallpaperDesc;
    @NonNull
    public final android.widget.TextView selectedWallpaperTitle;

    /**
     * Views arrive in alphabetical field order, all play fields before selected fields, and
     * implementing classes must pass them in that order. The root view comes separately as _root.
     */
    public WallpaperSpecialModeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garberex.appcompat.cardView.COUIShadowCardView playContainer
        , android.widget.LinearLayout playWallpaper
        , android.widget.TextView playWallpaperDesc
        , android.widget.TextView playWallpaperTitle
        , com.garberex.appcompat.cardView.COUIShadowCardView selectedContainer
        , android.widget.LinearLayout selectedWallpaper
        , android.widget.TextView selectedWallpaperDesc
        , android.widget.TextView selectedWallpaperTitle
        ) {
        // _localFieldCount sizes the superclass's table of watched observables.
        super(_bindingComponent, _root, _localFieldCount);
        this.playContainer = playContainer;
        this.playWallpaper = playWallpaper;
        this.playWallpaperDesc = playWallpaperDesc;
        this.playWallpaperTitle = playWallpaperTitle;
        this.selectedContainer = selectedContainer;
        this.selectedWallpaper = selectedWallpaper;
        this.selectedWallpaperDesc = selectedWallpaperDesc;
        this.selectedWallpaperTitle = selectedWallpaperTitle;
    }

    @NonNull
    public static WallpaperSpecialModeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component and adds the new view to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WallpaperSpecialModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WallpaperSpecialModeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attach is false, so the caller must place the returned root view
        // in a hierarchy itself.
        return ViewDataBinding.<WallpaperSpecialModeLayoutBinding>inflateInternal(inflater, R.layout.wallpaper_special_mode_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static WallpaperSpecialModeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WallpaperSpecialModeLayoutBinding>inflateInternal(inflater, R.layout.wallpaper_special_mode_layout, root, attachToRoot, component);
    }

    public static WallpaperSpecialModeLayoutBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WallpaperSpecialModeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (WallpaperSpecialModeLayoutBinding)bind(component, view, R.layout.wallpaper_special_mode_layout);
    }
}
