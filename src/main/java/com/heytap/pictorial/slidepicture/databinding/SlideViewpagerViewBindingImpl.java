/*
 * Implements the slide_viewpager_view binding with no variables and no observed fields, so the
 * binding state reduces to a single dirty flag. The public constructor maps the view tree into a
 * two-slot array and passes the slots to the private constructor. The private constructor assigns
 * the fields, tags the root and calls invalidateAll. invalidateAll requests a rebind, and
 * executeBindings only clears the flag.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.common_ui.view.HorizontalSwipeRefreshLayout;
import com.heytap.pictorial.feature.slide.ui.widget.SlideViewPager;
import com.heytap.pictorial.slidepicture.R;

public class SlideViewpagerViewBindingImpl extends SlideViewpagerViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, with every bit set, so a new binding reports pending work until
     * executeBindings clears it. Any non-zero value counts as pending.
     */
    private long mDirtyFlags = -1;

    public SlideViewpagerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 2 is the size of the bindings array: slot 0 holds the root and slot 1 holds
        // slide_view_pager, matching the indices read in the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag before requestRebind makes hasPendingBindings return true until the
            // scheduled executeBindings resets it to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, although nothing is stored.
        return true;
    }

    static {
        // Registers slide_view_pager for slot 1 so that mapBindings places the pager there. The
        // root swipe-refresh layout is not registered here and ends up in slot 0.
        sViewsWithIds.put(R.id.slide_view_pager, 1);
    }

    private SlideViewpagerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // The bindings array holds untyped objects, so each slot is cast to its field type, with
        // the pager from slot 1 and the root from slot 0.
        super(bindingComponent, view, 0, (SlideViewPager) bindings[1], (HorizontalSwipeRefreshLayout) bindings[0]);
        // Clears the root's existing tag before setRootTag stores this binding on the view.
        this.swipeRefreshView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
