/*
 * Concrete binding for item_pull_service_space_continuation_layout. It collects the root
 * FrameLayout and twelve id-bearing views in a single mapBindings pass and passes them to the
 * parent constructor in its field order. There are no variables or observable fields, so
 * setVariable and onFieldChange never change state. The only bookkeeping is a dirty flag raised by
 * invalidateAll and lowered by executeBindings.
 */
package com.heytap.pictorial.cyvirix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.cyvirix.R;

public class ItemPullServiceSpaceContinuationLayoutBindingImpl extends
        ItemPullServiceSpaceContinuationLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_touch_anchor, 1);
        sViewsWithIds.put(R.id.iv_bg2, 2);
        sViewsWithIds.put(R.id.v_bg3, 3);
        sViewsWithIds.put(R.id.group_bg, 4);
        sViewsWithIds.put(R.id.iv_loading, 5);
        sViewsWithIds.put(R.id.center_cover, 6);
        sViewsWithIds.put(R.id.novel_cover, 7);
        sViewsWithIds.put(R.id.video_cover, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_des, 10);
        sViewsWithIds.put(R.id.iv_more, 11);
        sViewsWithIds.put(R.id.v_more_click, 12);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemPullServiceSpaceContinuationLayoutBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // There are 13 slots: the root plus twelve ids. For instance, tv_title is put in slot 9
        // and becomes tvTitle.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemPullServiceSpaceContinuationLayoutBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Argument order follows the parent constructor, not the slot numbers: centerCover comes
        // first but reads slot 6.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[6],
                (androidx.constraintlayout.widget.Group) bindings[4],
                (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[5],
                (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[7],
                (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[9],
                (android.view.View) bindings[3], (android.view.View) bindings[12],
                (android.view.View) bindings[1], (android.widget.ImageView) bindings[8]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initial flag is set only after the super call returns; this call replaces
        // it with 1 and asks the base class to schedule a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here; after it, hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
