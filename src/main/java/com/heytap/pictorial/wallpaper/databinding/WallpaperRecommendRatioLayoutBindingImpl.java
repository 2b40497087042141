/*
 * Concrete binding for the recommend-ratio layout. One mapBindings pass fills an eight-slot array:
 * slot 0 holds the root card and slots 1 to 7 hold the ids in the static table. The private
 * constructor casts each slot into the parent's matching field. The rebinding cycle keeps a single
 * dirty bit, which the constructor sets and executeBindings clears, and no view is written during
 * that pass.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.wallpaper.R;

public class WallpaperRecommendRatioLayoutBindingImpl extends WallpaperRecommendRatioLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // For example, tv_ratio_value maps to slot 6, which the constructor passes as
        // tvRatioValue. Adding an id needs a free slot and a count larger than 8 in mapBindings.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.wallpaper_interest_container, 2);
        sViewsWithIds.put(R.id.content_root_view, 3);
        sViewsWithIds.put(R.id.wallpaper_subscription, 4);
        sViewsWithIds.put(R.id.wallpaper_subscription_desc, 5);
        sViewsWithIds.put(R.id.tv_ratio_value, 6);
        sViewsWithIds.put(R.id.iv_ratio_switch_icon, 7);
    }

    public WallpaperRecommendRatioLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 8 slots: the root at index 0 plus the seven table ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WallpaperRecommendRatioLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Order here is the parent constructor's parameter order, so contentRootView comes from
        // bindings[3] and ivRatioSwitchIcon from bindings[7].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.garberex.appcompat.cardView.COUIShadowCardView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root's plain tag is cleared after mapBindings has read it, then setRootTag links the
        // root back to this binding.
        this.rootCardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the bit set just above.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since the local field count passed to the parent is 0
        // and nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
