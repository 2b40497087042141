/*
 * Concrete binding for the discover-more layout. It maps the inflated view tree into an array of
 * nine views, hands them to the abstract class's constructor, and then tracks a single dirty flag.
 * The layout has no variables or observable fields, so setVariable, onFieldChange and
 * executeBindings update no views, and a rebind only clears the flag.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.wallpaper.R;

public class WallpaperSpecialDiscoverMoreBindingImpl extends WallpaperSpecialDiscoverMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each R.id below maps to its slot in the bindings array, with slots 1 to 8. Slot 0 is not
        // listed and is cast below to rootCardContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.shadow1, 2);
        sViewsWithIds.put(R.id.shadow2, 3);
        sViewsWithIds.put(R.id.first_cover_pic, 4);
        sViewsWithIds.put(R.id.new_add_red_dot, 5);
        sViewsWithIds.put(R.id.explore_more, 6);
        sViewsWithIds.put(R.id.explore_more_content, 7);
        sViewsWithIds.put(R.id.start_explore_more, 8);
    }

    public WallpaperSpecialDiscoverMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a nine-slot array, which the private constructor then
        // casts field by field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WallpaperSpecialDiscoverMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked. Each slot is
        // cast to the type its field expects; for example, slot 6 becomes exploreMore and slot 8
        // becomes startExploreMore.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.garberex.appcompat.cardView.COUIShadowCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.garberex.appcompat.cardView.COUIShadowCardView) bindings[2]
            , (com.garberex.appcompat.cardView.COUIShadowCardView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            );
        this.rootCardContainer.setTag(null);
        // Stores this binding on root, so it can be found again from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 1, the only flag this binding
                // sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The value is non-zero after construction or invalidateAll, and zero once
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view properties are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
