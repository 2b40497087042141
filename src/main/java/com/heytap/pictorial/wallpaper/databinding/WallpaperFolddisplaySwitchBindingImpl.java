/*
 * Binds the fold-display switch layout, which has no variables and no observed fields. It maps the
 * root and six id-tagged child views into an array and hands them to the superclass as typed
 * fields. A dirty flag records only whether a rebind is pending. The constructor maps the views
 * first, then tags the root and marks everything dirty; executeBindings only clears the flag,
 * because nothing is pushed into the views.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.wallpaper.R;

public class WallpaperFolddisplaySwitchBindingImpl extends WallpaperFolddisplaySwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the seven-entry bindings array, numbered 1 to 6, because
        // slot 0 holds the root view; for example, wallpaper_subscription_edit lands in slot 6 and
        // is cast to COUISwitch below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wallpaper_interest_container, 1);
        sViewsWithIds.put(R.id.content_root_view, 2);
        sViewsWithIds.put(R.id.wallpaper_subscription, 3);
        sViewsWithIds.put(R.id.wallpaper_subscription_desc, 4);
        sViewsWithIds.put(R.id.wallpaper_subscription_edit_ll, 5);
        sViewsWithIds.put(R.id.wallpaper_subscription_edit, 6);
    }

    public WallpaperFolddisplaySwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 sizes the array for the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WallpaperFolddisplaySwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no fields are observed, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.garberex.appcompat.cardView.COUIShadowCardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.garberex.appcompat.couiswitch.COUISwitch) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        // The root card container is bindings[0]; its tag is cleared once mapping is done, and
        // setRootTag then records this binding on root.
        this.rootCardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set here; hasPendingBindings treats any nonzero value as a
                // pending rebind.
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

    /**
     * Accepts any variableId, ignores the value and reports it as set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing bound to the views, a binding pass only marks the state clean, so
        // hasPendingBindings stays false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
