/*
 * Concrete binding for follow_fragment. It maps the hierarchy into three slots and passes them up
 * as the root layout, recycler view and state layout. It declares no variables or observed fields,
 * so mDirtyFlags only tracks a pending pass. invalidateAll sets the flag and asks for a rebind,
 * executeBindings resets it, and hasPendingBindings reports it, each under synchronized(this).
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

public class FollowFragmentBindingImpl extends FollowFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so a pass is pending from the moment the binding is built.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is taken by the root, so the two child ids map to 1 and 2.
        sViewsWithIds.put(R.id.state_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public FollowFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into an array of size 3, one slot per index in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FollowFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot table: slot 0 is the root, 2 is the recycler view and 1 is the
        // state layout.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (InnerColorRecyclerView) bindings[2], (StateLayout) bindings[1]);
        // Removes the root's existing tag so setRootTag can store this binding there.
        this.followFrgment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, though no variable field exists to receive the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // no binding
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldChangedResId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }
}
