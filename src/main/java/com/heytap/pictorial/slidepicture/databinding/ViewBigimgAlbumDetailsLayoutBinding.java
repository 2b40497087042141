/*
 * Declares the typed binding for the album details layout. It holds the two included
 * info-container bindings, the image pager and the indicator, plus two bindable view models whose
 * setters a concrete subclass implements. Callers get an instance through the static inflate or
 * bind helpers and then set the view models. The subclass pushes their values into the views on
 * the next binding pass.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.heytap.pictorial.feature.slide.newui.PictorialIndicator;
import com.heytap.pictorial.slidepicture.R;
import com.heytap.pictorial.slidepicture.vm.CommonBigImgDetailsVM;
import com.heytap.pictorial.slidepicture.vm.SlidePictureViewModel;

public abstract class ViewBigimgAlbumDetailsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ViewBigimgAlbumDetailsInfoContainerLayoutBinding aniImgDetailsInfoContainer;
    @NonNull
    public final ViewBigimgAlbumDetailsInfoContainerLayoutBinding currentImgDetailsInfoContainer;
    @NonNull
    public final ViewPager2 imgViewPager;
    @NonNull
    public final PictorialIndicator itemIndicator;
    @Bindable
    protected CommonBigImgDetailsVM mActivityVM;
    @Bindable
    protected SlidePictureViewModel mHorizontalVm;

    /**
     * The subclass resolves the views from the inflated hierarchy and passes them in.
     * _localFieldCount sizes the parent's table of observed LiveData and included bindings, one
     * slot per observable source.
     */
    public ViewBigimgAlbumDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewBigimgAlbumDetailsInfoContainerLayoutBinding aniImgDetailsInfoContainer, ViewBigimgAlbumDetailsInfoContainerLayoutBinding currentImgDetailsInfoContainer, ViewPager2 imgViewPager, PictorialIndicator itemIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aniImgDetailsInfoContainer = aniImgDetailsInfoContainer;
        this.currentImgDetailsInfoContainer = currentImgDetailsInfoContainer;
        this.imgViewPager = imgViewPager;
        this.itemIndicator = itemIndicator;
    }

    /**
     * Implementations store the model and schedule a rebind. A null model clears the values
     * derived from it on the next pass.
     */
    public abstract void setActivityVM(@Nullable CommonBigImgDetailsVM activityVM);

    @Nullable
    public CommonBigImgDetailsVM getActivityVM() {
        return mActivityVM;
    }

    public abstract void setHorizontalVm(@Nullable SlidePictureViewModel horizontalVm);

    @Nullable
    public SlidePictureViewModel getHorizontalVm() {
        return mHorizontalVm;
    }

    @NonNull
    public static ViewBigimgAlbumDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewBigimgAlbumDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this fixed layout id and builds its concrete binding, which is
        // why the cast to this type holds.
        return ((ViewBigimgAlbumDetailsLayoutBinding)ViewDataBinding.<ViewBigimgAlbumDetailsLayoutBinding>inflateInternal(inflater, R.layout.view_bigimg_album_details_layout, root, attachToRoot, component));
    }

    @NonNull
    public static ViewBigimgAlbumDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewBigimgAlbumDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ViewBigimgAlbumDetailsLayoutBinding)ViewDataBinding.<ViewBigimgAlbumDetailsLayoutBinding>inflateInternal(inflater, R.layout.view_bigimg_album_details_layout, null, false, component));
    }

    /**
     * The view must be the root of this layout, because the lookup is keyed on the layout id.
     */
    public static ViewBigimgAlbumDetailsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBigimgAlbumDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewBigimgAlbumDetailsLayoutBinding)bind(component, view, R.layout.view_bigimg_album_details_layout);
    }
}
