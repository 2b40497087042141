/*
 * Defines a typed handle for the layout R.layout.fragment_wallpaper_multi_add_for_3rd, with seven
 * public view references: retry button, Lottie error animation, two loading/error containers,
 * progress view, loading text and preview image. Every static factory ends in ViewDataBinding.bind
 * or ViewDataBinding.inflateInternal with that one layout id and casts the result to this type.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one. The class is abstract, so a concrete
 * subclass resolves the views and hands them to the constructor.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.common_ui.view.LoadingView;
import com.heytap.pictorial.wallpaper.R;

public abstract class FragmentWallpaperMultiAddFor3rdBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnRetry;

    @NonNull
    public final LottieAnimationView errorImageView;

    @NonNull
    public final LinearLayout flLoading;

    @NonNull
    public final LinearLayout llLoadingError;

    @NonNull
    public final LoadingView lvProgress;

    @NonNull
    public final TextView nearLoadingText;

    @NonNull
    public final ImageView previewItem;

    /**
     * Only stores views that a subclass has already found. _localFieldCount goes straight to
     * ViewDataBinding as the number of observable local fields the binding tracks, and the
     * subclass below passes 0.
     */
    public FragmentWallpaperMultiAddFor3rdBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnRetry,
                                                  LottieAnimationView errorImageView, LinearLayout flLoading, LinearLayout llLoadingError, LoadingView lvProgress,
                                                  TextView nearLoadingText, ImageView previewItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.errorImageView = errorImageView;
        this.flLoading = flLoading;
        this.llLoadingError = llLoadingError;
        this.lvProgress = lvProgress;
        this.nearLoadingText = nearLoadingText;
        this.previewItem = previewItem;
    }

    public static FragmentWallpaperMultiAddFor3rdBinding bind(@NonNull View view) {
        // Binds an already inflated view. It supplies the default component and uses the
        // deprecated two-argument bind for the actual lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWallpaperMultiAddFor3rdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through unchanged to inflateInternal, so with true the inflated
        // layout is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWallpaperMultiAddFor3rdBinding bind(@NonNull View view, @Nullable Object component) {
        // The runtime resolves the binding for this layout id on the given view, and the cast
        // assumes the view was inflated from this layout.
        return (FragmentWallpaperMultiAddFor3rdBinding) ViewDataBinding.bind(component, view, R.layout.fragment_wallpaper_multi_add_for_3rd);
    }

    @Deprecated
    @NonNull
    public static FragmentWallpaperMultiAddFor3rdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shared by both non-deprecated inflate overloads; component may be null, and it is
        // forwarded unchanged.
        return (FragmentWallpaperMultiAddFor3rdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallpaper_multi_add_for_3rd, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWallpaperMultiAddFor3rdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root carries no layout params from a container
        // until the caller adds it to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWallpaperMultiAddFor3rdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the view is only created, never added
        // anywhere; the caller must place getRoot() itself.
        return (FragmentWallpaperMultiAddFor3rdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallpaper_multi_add_for_3rd, null, false, component);
    }
}
