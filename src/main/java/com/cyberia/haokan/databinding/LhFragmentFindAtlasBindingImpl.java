/*
 * Concrete binding for lh_fragment_find_atlas, with no variables or expressions, so it only maps
 * views and tracks a dirty flag. The public constructor collects four slots with mapBindings using
 * sViewsWithIds, and the private one casts each slot into the superclass fields. invalidateAll
 * sets the flag and requests a rebind, and executeBindings clears it, which is what
 * hasPendingBindings reports.
 */
package com.cyberia.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberia.haokan.R;

public class LhFragmentFindAtlasBindingImpl extends LhFragmentFindAtlasBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 3 for the views with ids; slot 0 is the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.atlas_swipe_refresh, 1);
        sViewsWithIds.put(R.id.atlas_recyclerview, 2);
        sViewsWithIds.put(R.id.ll_atlas_empty_container, 3);
    }

    /**
     * All bits are set, so the binding is pending from construction until executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LhFragmentFindAtlasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LhFragmentFindAtlasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 2 is the
        // RecyclerView, 0 the root container, 1 the RefreshLayout and 3 the empty container.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.FrameLayout) bindings[0], (com.heytap.pictorial.common_ui.view.refresh.RefreshLayout) bindings[1], (android.widget.LinearLayout) bindings[3]);


        // Clears the root's checked layout tag, and setRootTag then ties this binding to the root.
        this.atlasRecyclerviewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variable field, every id is accepted and its value dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag leaves nothing pending until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
