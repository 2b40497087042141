/*
 * Wires preview_group_activity's views into the abstract binding and tracks whether a rebind is
 * pending. A static table maps view ids to slots in the array that mapBindings fills. The private
 * constructor casts each slot into the matching base-class field, with slot 0 holding the root
 * CoordinatorLayout. One dirty flag is set on construction and by invalidateAll. executeBindings
 * clears that flag and forwards the pending work to the binding inflated from the view stub, if
 * there is one.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.heytap.pictorial.mainapp.R;

public class PreviewGroupActivityBindingImpl extends PreviewGroupActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the indices cast in the private constructor, and slot 0 is left
        // for the root. For example, R.id.background_mask is stored at 3, so bindings[3] becomes
        // backgroundMask.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.state_layout, 2);
        sViewsWithIds.put(R.id.background_mask, 3);
        sViewsWithIds.put(R.id.preview_activity_bar, 4);
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.searchView_below_toolbar, 6);
        sViewsWithIds.put(R.id.search_tips, 7);
        sViewsWithIds.put(R.id.media_viewpager_parent, 8);
        sViewsWithIds.put(R.id.view_transparent_layout, 9);
    }

    public PreviewGroupActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PreviewGroupActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.appbar.COUICollapsableAppBarLayout) bindings[4]
            , (androidx.recyclerview.widget.InnerColorRecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.garberex.appcompat.searchview.COUISearchViewAnimate) bindings[6]
            , (com.heytap.pictorial.common_ui.view.StateLayout) bindings[2]
            , (com.heytap.pictorial.common_ui.view.TitleBar) bindings[5]
            , new ViewStubProxy((android.view.ViewStub) bindings[9])
            );
        // Clears the root's tag once the views are mapped; setRootTag then stores this binding on
        // the root so it can be found from the view later.
        this.cclMediaHome.setTag(null);
        // Links the binding created when the stub inflates to this one, which the stub check in
        // executeBindings depends on.
        this.viewTransparentLayout.setContainingBinding(this);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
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
            // Any non-zero value counts as pending; 1 is the only bit this class ever sets.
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
            // The flag is cleared under the lock before any work runs, so an invalidation arriving
            // during execution schedules a fresh pass.
            mDirtyFlags = 0;
        }
        // The stub's binding exists only after the stub has been inflated; before that there is
        // nothing to execute.
        if (viewTransparentLayout.getBinding() != null) {
            executeBindingsOn(viewTransparentLayout.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
