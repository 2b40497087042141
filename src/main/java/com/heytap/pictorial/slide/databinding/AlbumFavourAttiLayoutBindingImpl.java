/*
 * Concrete binding for the album like layout. It has no variables and no observed fields, so it
 * only holds the three views and a dirty flag that executeBindings clears. The constructor maps
 * the view tree once, then marks the binding dirty and asks for a rebind.
 */
package com.heytap.pictorial.slide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.slide.R;

public class AlbumFavourAttiLayoutBindingImpl extends AlbumFavourAttiLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indices 1 and 2 are where mapBindings puts the views found by these ids, and index 0
        // holds the root. That is why the array size passed below is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.likeLottieAv, 1);
        sViewsWithIds.put(R.id.tvLikeNum, 2);
    }

    public AlbumFavourAttiLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AlbumFavourAttiLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.heytap.pictorial.feature.slide.ui.widget.AlbumAttiLottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // favourAtti is bindings[0], the root. Its layout-name tag is cleared once used, and
        // setRootTag then stores this binding on the root view.
        this.favourAtti.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; while it is set, hasPendingBindings reports true
                // until executeBindings resets it to 0.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after the super constructor returns. invalidateAll in the constructor
     * body then replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
