/*
 * Implements the interest layout binding for a layout that declares no variables and no
 * expressions, so its only jobs are to locate the views and keep the rebind bookkeeping
 * consistent. The public constructor has mapBindings walk the root once and fill a sixteen-slot
 * array using the id table below. The private constructor then passes those slots to the
 * superclass fields. mDirtyFlags records pending work: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.wallpaper.R;

public class NewWallpaperInterestLayoutBindingImpl extends NewWallpaperInterestLayoutBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Maps each view id to its slot in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is not in this table because it holds the root, which the constructor reads as
        // rootCardContainer. For example, tv_title lands in bindings[1] and becomes tvTitle.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.wallpaper_interest_container, 2);
        sViewsWithIds.put(R.id.content_root_view, 3);
        sViewsWithIds.put(R.id.wallpaper_recommend_switch_container, 4);
        sViewsWithIds.put(R.id.wallpaper_recommend_switch, 5);
        sViewsWithIds.put(R.id.wallpaper_recommend_switch_desc, 6);
        sViewsWithIds.put(R.id.wallpaper_subscription_edit_ll, 7);
        sViewsWithIds.put(R.id.wallpaper_subscription_edit, 8);
        sViewsWithIds.put(R.id.wallpaper_recommend_way_container, 9);
        sViewsWithIds.put(R.id.wallpaper_recommend_way, 10);
        sViewsWithIds.put(R.id.wallpaper_recommend_way_desc, 11);
        sViewsWithIds.put(R.id.wallpaper_recommend_way_switch, 12);
        sViewsWithIds.put(R.id.wallpaper_recommend_container, 13);
        sViewsWithIds.put(R.id.wallpaper_recommend_mine, 14);
        sViewsWithIds.put(R.id.wallpaper_recommend_mine_desc, 15);
    }

    // we initialize all bindings.
    private long mDirtyFlags = -1L;

    public NewWallpaperInterestLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root plus the fifteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private NewWallpaperInterestLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.garberex.appcompat.cardView.COUIShadowCardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.garberex.appcompat.couiswitch.COUISwitch) bindings[12]
            , (com.garberex.appcompat.couiswitch.COUISwitch) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the tag the layout left on the root for view lookup. setRootTag then stores this
        // binding on the root, so the binding can later be found from the view.
        this.rootCardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because nothing else here can become dirty. This call, made
                // during construction, replaces the initial -1.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step, since there are no expressions to
            // evaluate. After this, hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
}
