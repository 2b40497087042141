/*
 * Supplies the concrete binding for the layout. It maps each id-tagged view into a slot of an
 * array and passes those slots to the base constructor in field order. The layout has no variables
 * or observable fields, so rebinding tracks only a dirty flag. invalidateAll sets the flag and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 * Every access to the flag is synchronized on the binding.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.wallpaper.R;

public class WallpaperMineSpecialLayoutBindingImpl extends WallpaperMineSpecialLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not in this table and is
        // passed as rootCardContainer, which is why 17 slots are allocated for 16 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wallpaper_container, 1);
        sViewsWithIds.put(R.id.content_root_view, 2);
        sViewsWithIds.put(R.id.wallpaper_title, 3);
        sViewsWithIds.put(R.id.wallpaper_edit, 4);
        sViewsWithIds.put(R.id.wallpaper_content, 5);
        sViewsWithIds.put(R.id.zero_outer_layout, 6);
        sViewsWithIds.put(R.id.zero_item_layout, 7);
        sViewsWithIds.put(R.id.gray_bg, 8);
        sViewsWithIds.put(R.id.fragment_wallpaper_view, 9);
        sViewsWithIds.put(R.id.pictorial_wallpaper_entry_view, 10);
        sViewsWithIds.put(R.id.wallpaper_new_tag, 11);
        sViewsWithIds.put(R.id.blue_bg, 12);
        sViewsWithIds.put(R.id.iv_add, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.desc, 15);
        sViewsWithIds.put(R.id.mine_enable_cover, 16);
    }

    /**
     * Starts at -1 with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1;

    public WallpaperMineSpecialLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 17-slot array using the indices in
        // sViewsWithIds plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private WallpaperMineSpecialLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match sViewsWithIds. For example, blue_bg was stored at 12, so
        // bindings[12] is passed as blueBg. Changing an index in the table without changing the
        // matching cast here would hand a field the wrong view or fail the cast. The 0 is the
        // local field count.
        super(bindingComponent, root, 0
            , (com.garberex.appcompat.cardView.COUIShadowCardView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[9]
            , (com.garberex.appcompat.cardView.COUIShadowCardView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[16]
            , (com.heytap.pictorial.wallpaper.widget.WallpaperEntryView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (com.garberex.appcompat.cardView.COUIShadowCardView) bindings[1]
            , (androidx.recyclerview.widget.InnerColorRecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Clears any tag left on the root container after mapping, before setRootTag associates
        // the root with this binding.
        this.rootCardContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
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
            // Any nonzero value counts as pending, including the initial -1.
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
        // No observable fields are registered, since the local field count is 0, so field changes
        // never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing bindings only clears the flag,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
