/*
 * Concrete binding for the preview-list layout: it locates the layout's views in one pass and
 * hands them to the abstract parent. The static table maps each child id to a slot in the array
 * that mapBindings builds, with slot 0 holding the root card. The private constructor casts each
 * slot into the matching parent field. setVariable stores nothing and executeBindings writes to no
 * view, so the rebinding cycle only tracks a dirty flag: the constructor sets it through
 * invalidateAll, requestRebind schedules executeBindings, and executeBindings clears it.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.wallpaper.R;

public class WallpaperPreviewListBindingImpl extends WallpaperPreviewListBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must be unique and below the count passed to mapBindings. For example,
        // rv_preview lands in bindings[8], which the constructor casts to the rvPreview field.
        sViewsWithIds.put(R.id.tip_area_container, 1);
        sViewsWithIds.put(R.id.tip_icon_clock, 2);
        sViewsWithIds.put(R.id.tip_text, 3);
        sViewsWithIds.put(R.id.iv_close_tip, 4);
        sViewsWithIds.put(R.id.barrier_tip_bottom, 5);
        sViewsWithIds.put(R.id.wallpaper_container, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.rv_preview, 8);
        sViewsWithIds.put(R.id.content_root_view, 9);
        sViewsWithIds.put(R.id.wallpaper_subscription, 10);
        sViewsWithIds.put(R.id.wallpaper_subscription_desc, 11);
    }

    public WallpaperPreviewListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root at index 0 plus the eleven ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WallpaperPreviewListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. So barrierTipBottom takes
        // bindings[5] and rootCardContainer takes bindings[0].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.InnerColorRecyclerView) bindings[8]
            , (com.garberex.appcompat.cardView.COUIShadowCardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.garberex.appcompat.cardView.COUIShadowCardView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the root's plain tag after mapBindings has used it to place the view in slot 0.
        // setRootTag then links the root back to this binding.
        this.rootCardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 is the only dirty bit used. hasPendingBindings reports true until
                // executeBindings sets the flag back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones value the field holds before the
            // constructor body calls invalidateAll.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written in this pass; clearing the flag only marks the binding as up to
            // date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
