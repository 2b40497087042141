/*
 * Supplies the concrete binding for the other-page detail layout, which has views but no variables
 * or observable fields. The public constructor has mapBindings collect six views into an array,
 * slots 1 to 5 keyed by view id and slot 0 going to tvOtherPageTip, then marks the binding dirty.
 * The dirty flag is the only state: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.heytap.pictorial.slidepicture.R;

public class FragmentOtherPageDetailBindingImpl extends FragmentOtherPageDetailBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each child id to its slot in the bindings array; the private constructor reads slots
     * back by the same indexes, e.g. jump_tips goes to slot 1 and becomes jumpTips.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.jump_tips, 1);
        sViewsWithIds.put(R.id.jump_content, 2);
        sViewsWithIds.put(R.id.from_app_icon, 3);
        sViewsWithIds.put(R.id.circular_view, 4);
        sViewsWithIds.put(R.id.to_app_icon, 5);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings;
     * it is changed only under synchronized(this).
     */
    private long mDirtyFlags = -1;
    public FragmentOtherPageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOtherPageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.heytap.pictorial.common_ui.widget.CircularViewAnimView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag on the tip layout after mapping, then setRootTag ties this binding to the
        // root view.
        this.tvOtherPageTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // This layout declares no variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to apply, executing the bindings only resets the dirty flag to zero,
        // after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
