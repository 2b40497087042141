/*
 * Concrete binding for the wallpaper item layout, with no variables. The constructor maps the root
 * and six id-tagged descendants into a seven-slot array and casts each slot to the field type that
 * WallpaperItemLayoutBinding expects. It then tags the root and schedules a rebind. A single dirty
 * bit tracks only whether a rebind is pending, and executeBindings clears it because no values
 * flow into the views.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.wallpaper.R;

public class WallpaperItemLayoutBindingImpl extends WallpaperItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers fix the array positions used in the super call below. For example,
        // content_layout goes to slot 4, which becomes contentLayout, and slot 0 is the root
        // COUIShadowCardView used as wallpaperContainer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pictorial_wallpaper_entry_view, 1);
        sViewsWithIds.put(R.id.mask, 2);
        sViewsWithIds.put(R.id.wallpaper_new_tag, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.wallpaper_bg, 5);
        sViewsWithIds.put(R.id.wallpaper_image, 6);
    }

    public WallpaperItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 7 sizes the array for the root plus these six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WallpaperItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (com.heytap.pictorial.wallpaper.widget.WallpaperEntryView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.garberex.appcompat.cardView.COUIShadowCardView) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the root container's tag once the views are mapped; setRootTag then records this
        // binding on root.
        this.wallpaperContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; invalidateAll only ever sets bit 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variableId, ignores the value and returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Marks the bindings clean; with nothing bound to the views, this is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
