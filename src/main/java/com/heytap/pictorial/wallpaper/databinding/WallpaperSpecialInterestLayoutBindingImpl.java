/*
 * Maps the 25 views of a wallpaper interest layout onto the typed fields of its base binding. A
 * static ID table tells mapBindings which array slot each view with an ID fills, and the
 * constructor passes those slots, cast to their widget types, up to the superclass. No data is
 * ever bound, so a rebind only clears the dirty flags. The flags are shared by invalidateAll,
 * hasPendingBindings and executeBindings under the object's lock.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.wallpaper.R;

public class WallpaperSpecialInterestLayoutBindingImpl extends WallpaperSpecialInterestLayoutBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each view ID its slot in the bindings array, from 1 to 24. Slot 0 is kept for the
        // root view, so the top slot of 24 fits the array size of 25 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wallpaper_interest_container, 1);
        sViewsWithIds.put(R.id.content_root_view, 2);
        sViewsWithIds.put(R.id.wallpaper_subscription, 3);
        sViewsWithIds.put(R.id.wallpaper_subscription_desc, 4);
        sViewsWithIds.put(R.id.wallpaper_subscription_edit_ll, 5);
        sViewsWithIds.put(R.id.wallpaper_subscription_edit, 6);
        sViewsWithIds.put(R.id.wallpaper_subscription_content, 7);
        sViewsWithIds.put(R.id.wallpaper_subscription_more, 8);
        sViewsWithIds.put(R.id.wallpaper_interest_container_new, 9);
        sViewsWithIds.put(R.id.content_root_view_new, 10);
        sViewsWithIds.put(R.id.wallpaper_subscription_new, 11);
        sViewsWithIds.put(R.id.wallpaper_subscription_desc_new, 12);
        sViewsWithIds.put(R.id.wallpaper_subscription_edit_ll_new, 13);
        sViewsWithIds.put(R.id.wallpaper_subscription_edit_new, 14);
        sViewsWithIds.put(R.id.wallpaper_interest_content_container, 15);
        sViewsWithIds.put(R.id.choose_text, 16);
        sViewsWithIds.put(R.id.wallpaper_subscription_content_new, 17);
        sViewsWithIds.put(R.id.manage_btn, 18);
        sViewsWithIds.put(R.id.divider_line, 19);
        sViewsWithIds.put(R.id.wallpaper_subscription_explore_recommend, 20);
        sViewsWithIds.put(R.id.wallpaper_subscription_explore_recommend_desc, 21);
        sViewsWithIds.put(R.id.wallpaper_subscription_explore_recommend_edit_ll, 22);
        sViewsWithIds.put(R.id.wallpaper_subscription_explore_recommend_edit, 23);
        sViewsWithIds.put(R.id.interest_view_group, 24);
    }
    /**
     * All bits are set, so the binding counts as dirty from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public WallpaperSpecialInterestLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 25-slot array, placing each view
        // at the index that sIncludes and sViewsWithIds give it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private WallpaperSpecialInterestLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. Arguments follow the superclass parameter
        // order, not slot order; for example, the first is slot 16, choose_text. Each cast must
        // match the widget the layout holds at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.garberex.appcompat.cardView.COUIShadowCardView) bindings[1]
            , (com.garberex.appcompat.cardView.COUIShadowCardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.InnerColorRecyclerView) bindings[7]
            , (com.garberex.appcompat.textview.COUITextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (com.garberex.appcompat.couiswitch.COUISwitch) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (com.garberex.appcompat.couiswitch.COUISwitch) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.garberex.appcompat.couiswitch.COUISwitch) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (com.heytap.pictorial.common_ui.view.ClickMoreView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag that marked the root view for mapBindings. setRootTag then stores this
        // binding on the root view.
        rootCardContainer.setTag(null);
        setRootTag(root);
        // Must run last, once every field is set, so the first rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it now.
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
        // With no observables watched, no field change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
