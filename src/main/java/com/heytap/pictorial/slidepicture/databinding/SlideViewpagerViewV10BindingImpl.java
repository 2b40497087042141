/*
 * Implements the slide_viewpager_view_v10 binding without variables or observed fields, so its
 * only state is a dirty flag. The public constructor uses the id table from the static block to
 * map the view tree into seven slots. The private constructor casts each slot to its field type,
 * tags the root and calls invalidateAll. invalidateAll marks the binding dirty and requests a
 * rebind, and executeBindings then clears the flag.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.common_ui.view.HorizontalSwipeRefreshLayout;
import com.heytap.pictorial.feature.slide.ui.widget.SlideViewPager;
import com.heytap.pictorial.slidepicture.R;
import com.heytap.pictorial.slidepicture.slide_v10.widget.SlidingContainerLayout;

public class SlideViewpagerViewV10BindingImpl extends SlideViewpagerViewV10Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 sets every bit, so a new binding reports pending bindings until executeBindings resets
     * the flag to 0.
     */
    private long mDirtyFlags = -1;

    public SlideViewpagerViewV10BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 7 slots: slot 0 for the root SlidingContainerLayout and slots 1 to 6 for the ids
        // registered in the static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    static {
        // Each id is paired with its array slot. For example, iv_card_bg lands in slot 2 and
        // bottom_view_container in slot 5, and the private constructor reads those same indices.
        sViewsWithIds.put(R.id.swipeRefreshView, 1);
        sViewsWithIds.put(R.id.iv_card_bg, 2);
        sViewsWithIds.put(R.id.iv_card_bg_anim, 3);
        sViewsWithIds.put(R.id.slide_view_pager, 4);
        sViewsWithIds.put(R.id.bottom_view_container, 5);
        sViewsWithIds.put(R.id.iv_bottom_background_anim, 6);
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
            this.mDirtyFlags = 1L;
        }
        // The flag is set before requesting a rebind, so hasPendingBindings is already true when
        // the rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set, but the value is discarded.
        return true;
    }

    private SlideViewpagerViewV10BindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slots are reordered to match the superclass parameter order. For example, slot 5
        // becomes bottomViewContainer, slot 6 becomes ivBottomBackgroundAnim and slot 0, the root,
        // becomes slidingContainer.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[5], (ImageView) bindings[6], (ImageView) bindings[2], (ImageView) bindings[3], (SlideViewPager) bindings[4], (SlidingContainerLayout) bindings[0], (HorizontalSwipeRefreshLayout) bindings[1]);
        // Clears the tag on the root view before setRootTag stores this binding on it.
        this.slidingContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
