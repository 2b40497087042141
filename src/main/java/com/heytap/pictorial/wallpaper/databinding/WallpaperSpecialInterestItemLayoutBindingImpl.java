/*
 * Concrete binding for the interest item layout. It maps label_text to slot 1 of a two-slot array,
 * where slot 0 is the root card, and passes both views to the parent. It tracks rebinds with a
 * dirty flag that executeBindings simply clears, since the class declares no variables or observed
 * fields.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.wallpaper.R;

public class WallpaperSpecialInterestItemLayoutBindingImpl extends WallpaperSpecialInterestItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_text, 1);
    }

    public WallpaperSpecialInterestItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots means the root plus the one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WallpaperSpecialInterestItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is label_text as mapped above, and bindings[0], the root view, becomes
        // wallpaperInterestContainer.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.garberex.appcompat.cardView.COUIShadowCardView) bindings[0]
            );
        // Clears the root card's tag, and setRootTag then stores this binding on it.
        this.wallpaperInterestContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 1, so hasPendingBindings
        // reports true until the first executeBindings.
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
        // Accepts any variableId and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
