/*
 * Concrete binding for favorite_fragment. It maps the inflated hierarchy into a three-slot array
 * and passes the slots to the parent constructor. It has no variables or observed fields, so
 * mDirtyFlags only records whether a binding pass is pending. invalidateAll sets the flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it, each under
 * synchronized(this).
 */
package com.heytap.pictorial.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.InnerColorRecyclerView;

import com.heytap.pictorial.common_ui.view.StateLayout;
import com.heytap.pictorial.mainapp.R;

public class FavoriteFragmentBindingImpl extends FavoriteFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Begins with every bit set, so a pass counts as pending even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps view ids to indexes in the bindings array. Index 0 holds the root, so state_layout
        // goes to 1 and recycler_view to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.state_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public FavoriteFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of size 3, matching the three indexes used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FavoriteFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The casts follow the index
        // table: 0 is the root LinearLayout, 2 is the recycler view and 1 is the state layout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (InnerColorRecyclerView) bindings[2]
            , (StateLayout) bindings[1]
            );
        // Clears any tag on the root before setRootTag stores this binding on it.
        this.llFavorImage.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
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
        // Reports success for any id, but the class has no variable fields, so nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire pass, since this class has no views to update.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every id falls through to the default and no rebind
        // is requested.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
