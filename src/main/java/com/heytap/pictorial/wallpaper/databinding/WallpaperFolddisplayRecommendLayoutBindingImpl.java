/*
 * Concrete binding for the recommend layout, with no variables or expressions, so executing
 * bindings only clears a dirty flag. The constructor maps the view tree into a seven-slot array
 * through mapBindings, with sViewsWithIds placing each view that has an id and slot 0 holding the
 * root. It then passes the slots to the parent fields and marks the binding dirty. Rebinds
 * requested by invalidateAll end in executeBindings, which resets mDirtyFlags to zero.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.wallpaper.R;

public class WallpaperFolddisplayRecommendLayoutBindingImpl extends WallpaperFolddisplayRecommendLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indices 1 to 6 match the bindings array positions the private constructor reads; slot 0
        // is left for the root, hence the array size of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wallpaper_interest_container, 1);
        sViewsWithIds.put(R.id.content_root_view, 2);
        sViewsWithIds.put(R.id.wallpaper_subscription, 3);
        sViewsWithIds.put(R.id.wallpaper_subscription_desc, 4);
        sViewsWithIds.put(R.id.wallpaper_subscription_edit_ll, 5);
        sViewsWithIds.put(R.id.wallpaper_subscription_edit, 6);
    }

    public WallpaperFolddisplayRecommendLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WallpaperFolddisplayRecommendLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: bindings[6], the switch, is passed before
        // bindings[5], the LinearLayout, to match the parent constructor's signature.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.garberex.appcompat.cardView.COUIShadowCardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.garberex.appcompat.couiswitch.COUISwitch) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the root's plain tag once mapping has read it; setRootTag then associates this
        // binding with root.
        this.rootCardContainer.setTag(null);
        setRootTag(root);
        // The field initializer of all ones has already run once super returned, so this call
        // replaces it with 0x1 and requests the first rebind.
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
        // mDirtyFlags is read and written only under this lock, so a rebind pending on another
        // thread is seen here.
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
        // Returns false because the binding observes no fields, which matches the local field
        // count of 0 passed to the parent.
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
