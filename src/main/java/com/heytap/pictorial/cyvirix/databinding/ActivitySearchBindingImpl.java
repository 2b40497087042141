/*
 * Builds the search activity's binding from an inflated view tree. mapBindings collects the root
 * and the three views that have ids into a four-slot array. The private constructor passes slots
 * 3, 2 and 1 to the base fields and keeps slot 0 as mboundView0. The layout binds no data, so a
 * rebind only resets mDirtyFlags. Every read and write of mDirtyFlags holds this object's lock.
 */
package com.heytap.pictorial.cyvirix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.cyvirix.R;

/**
 * Binding without variables; the root FrameLayout is held privately because it has no id.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array. Slot 0 is taken by the root, so the
        // array size passed to mapBindings is four.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_placeholder, 1);
        sViewsWithIds.put(R.id.fl_container, 2);
        sViewsWithIds.put(R.id.browser_container, 3);
    }

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to the
     * single bit that executeBindings clears.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot order. Slot 3
        // (browser_container) becomes browserContainer, and slot 1 becomes statusBarPlaceholder.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[3], (android.widget.FrameLayout) bindings[2], (android.view.View) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
