/*
 * Implements the special mode layout binding. A static table assigns slots 1 to 8 to the eight
 * IDs, and mapBindings fills a nine-slot array whose slot 0 is the root ConstraintLayout. The
 * constructor passes slots 1 to 8 to the superclass and keeps the root privately. Nothing is bound
 * to data, so the dirty flag shared by invalidateAll, hasPendingBindings and executeBindings only
 * tracks whether a rebind is pending.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.wallpaper.R;

public class WallpaperSpecialModeLayoutBindingImpl extends WallpaperSpecialModeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IDs take slots 1 to 8, so with slot 0 for the root the array needs size 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selected_container, 1);
        sViewsWithIds.put(R.id.selected_wallpaper, 2);
        sViewsWithIds.put(R.id.selected_wallpaper_title, 3);
        sViewsWithIds.put(R.id.selected_wallpaper_desc, 4);
        sViewsWithIds.put(R.id.play_container, 5);
        sViewsWithIds.put(R.id.play_wallpaper, 6);
        sViewsWithIds.put(R.id.play_wallpaper_title, 7);
        sViewsWithIds.put(R.id.play_wallpaper_desc, 8);
    }
    /**
     * The root is kept here because the base class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public WallpaperSpecialModeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WallpaperSpecialModeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, so play views (slots 5 to 8) come before
        // selected views (slots 1 to 4). Titles sit before descriptions in each group: slot 8, the
        // description, precedes slot 7, the title.
        super(bindingComponent, root, 0
            , (com.garberex.appcompat.cardView.COUIShadowCardView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.garberex.appcompat.cardView.COUIShadowCardView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's marker tag, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true.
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
            // No expressions exist, so a rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
