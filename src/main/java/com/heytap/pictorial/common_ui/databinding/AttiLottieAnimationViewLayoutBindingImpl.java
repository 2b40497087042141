/*
 * Concrete binding for the Lottie layout. It declares no variables or observed fields, so its
 * whole binding pass is setting and clearing one dirty-flag word. The constructor maps the
 * layout's single view slot into lottieLike, then marks everything dirty so that a first rebind is
 * scheduled.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class AttiLottieAnimationViewLayoutBindingImpl extends AttiLottieAnimationViewLayoutBinding {

    /**
     * Null because the layout has no included layouts and no extra id-only views to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * A nonzero value means a binding pass is pending; invalidateAll sets it and executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public AttiLottieAnimationViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 sizes the mapped array to one slot, which the private constructor reads as the
        // Lottie view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AttiLottieAnimationViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[0]);
        // Clears the tag that was used to locate this view during mapping.
        this.lottieLike.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so a fresh binding reports pending work until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this object's lock, as are the reads and resets in the other methods, so flag
        // updates from different threads do not interleave.
        synchronized(this) {
            mDirtyFlags = 1;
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
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so this only resets the flag, which makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
