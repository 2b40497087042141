/*
 * Concrete binding for the horizontal item layout. It maps the root FrameLayout and the view with
 * id iv into a two-slot array and hands iv to the parent class. It keeps the dirty-flag cycle of
 * ViewDataBinding, although no variables or observable fields are bound. invalidateAll marks the
 * binding dirty and requests a rebind, and executeBindings only clears the flag.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.slidepicture.R;

public class ItemBigImgDetailsHorizontalLayoutBindingImpl extends ItemBigImgDetailsHorizontalLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts iv in slot 1 of the bindings array; slot 0 holds the root, which is why mapBindings
        // is given a size of 2.
        sViewsWithIds.put(R.id.iv, 1);
    }

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starts non-zero so that hasPendingBindings is true before the first executeBindings;
     * invalidateAll in the constructor then sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ItemBigImgDetailsHorizontalLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemBigImgDetailsHorizontalLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's mapping tag, and setRootTag then stores this binding on the root so it
        // can be found from the view later.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
