/*
 * Concrete binding for lh_activity_find_atlas, a layout with no variables or expressions, so this
 * class only maps views and tracks a dirty flag. The public constructor scans the view tree with
 * mapBindings into a ten-slot array using sViewsWithIds, and the private one casts each slot into
 * the superclass's typed fields. invalidateAll marks the binding dirty and requests a rebind,
 * executeBindings clears the flag, and hasPendingBindings reports that flag.
 */
package com.cyberia.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberia.haokan.R;

public class LhActivityFindAtlasBindingImpl extends LhActivityFindAtlasBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // these run from 1 to 9; for example, the view with id R.id.tv_title lands in slot 3 and
        // becomes tvTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.find_atlas_toolbar_layout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.atlas_searchButton, 4);
        sViewsWithIds.put(R.id.rl_find_atlas_container, 5);
        sViewsWithIds.put(R.id.atlas_tab_layout, 6);
        sViewsWithIds.put(R.id.find_atlas_viewpager, 7);
        sViewsWithIds.put(R.id.find_atlas_search_result_container, 8);
        sViewsWithIds.put(R.id.browser_container, 9);
    }

    /**
     * All bits are set, so the binding counts as pending from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LhActivityFindAtlasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LhActivityFindAtlasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (com.garberex.appcompat.tablayout.COUITabLayout) bindings[6], (android.widget.FrameLayout) bindings[9], (android.widget.FrameLayout) bindings[8], (android.widget.RelativeLayout) bindings[1], (androidx.viewpager.widget.ViewPager) bindings[7], (android.widget.ImageView) bindings[2], (android.widget.RelativeLayout) bindings[5], (android.widget.TextView) bindings[3]);


        // Clears the layout tag on the root, which the mapper has already checked; setRootTag then
        // associates this binding with the root view.
        this.atlasContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding sets.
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
        // There is no variable field, so the value is dropped and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, clearing the flag makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so no change ever triggers a rebind.
        return false;
    }
}
