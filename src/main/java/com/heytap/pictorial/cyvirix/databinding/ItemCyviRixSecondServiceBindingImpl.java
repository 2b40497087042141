/*
 * Builds the second-service binding from an inflated view. mapBindings fills a 3-slot array: the
 * root goes in slot 0, and the recycler view and indicator found by id go in the other two. The
 * private constructor then passes these to the parent fields. With no bound expressions,
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear one synchronized
 * dirty flag.
 */
package com.heytap.pictorial.cyvirix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.cyvirix.R;

public class ItemCyviRixSecondServiceBindingImpl extends ItemCyviRixSecondServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 1);
        sViewsWithIds.put(R.id.indicator, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemCyviRixSecondServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCyviRixSecondServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects indicator before recyclerview, so slot 2 is passed ahead of slot 1.
        // Swapping the indices would make the casts fail.
        super(bindingComponent, root, 0
            , (com.heytap.pictorial.user.widget.HorizontalLoadIndicator) bindings[2]
            , (com.heytap.pictorial.user.widget.HorizontalLoadRecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the dirty flag at 1, so hasPendingBindings reports true until the first scheduled
        // executeBindings runs.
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
        // Nothing is written to any view; clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
