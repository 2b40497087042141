/*
 * Binds a layout whose ConstraintLayout root holds two id-mapped views: an included layout wrapped
 * by DeeplinkDetailViewBinding, and a FrameLayout container. The public constructor collects the
 * root and these children with mapBindings, and the private constructor passes the included
 * binding and the container to the superclass. There are no variables, so the dirty flag only
 * records whether a first bind is still pending, and executeBindings just clears it.
 */
package com.heytap.pictorial.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.R;

public class SlideUpDetailViewBindingImpl extends SlideUpDetailViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the mapBindings array: slot 0 is the root and these children take 1
        // and 2, which is why the array size is 3.
        sViewsWithIds.put(R.id.block_access_body, 1);
        sViewsWithIds.put(R.id.fr_container, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All bits start set, so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SlideUpDetailViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SlideUpDetailViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is null when the included view is absent, and then no child binding is built.
        super(bindingComponent, root, 0
            , bindings[1] != null ? DeeplinkDetailViewBinding.bind((View) bindings[1]) : null
            , (FrameLayout) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
