/*
 * Implements the content layout binding, whose only mapped view is the root FragmentContainerView
 * in slot 0. No view is looked up by ID and no data is bound, so the dirty flag shared by
 * invalidateAll, hasPendingBindings and executeBindings only records whether a rebind is pending.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WallpaperSpecialModeContentLayoutBindingImpl extends WallpaperSpecialModeContentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null table: no views are found by ID, so mapBindings fills only the root slot of the
        // one-slot array.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public WallpaperSpecialModeContentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 1 covers just the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WallpaperSpecialModeContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[0]
            );
        // Clears the root's marker tag before setRootTag stores this binding on the root view.
        wallpaperModeContent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind after the single field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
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
        synchronized(this) {
            // Nothing is bound here, so this only clears the flag that hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
}
