/*
 * Concrete binding for favour_atti_layout that maps the inflated view tree into three slots and
 * passes them to the abstract parent. sViewsWithIds puts likeLottieAv in slot 1 and tvLikeNum in
 * slot 2, and mapBindings fills a three-entry array whose slot 0 is the root RelativeLayout. The
 * layout declares no variables or observed fields, so binding work reduces to setting and clearing
 * a single dirty bit under the instance lock.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.slide.R;

public class FavourAttiLayoutBindingImpl extends FavourAttiLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers index the bindings array built in the public constructor and must
        // agree with the casts of bindings[1] and bindings[2] below.
        sViewsWithIds.put(R.id.likeLottieAv, 1);
        sViewsWithIds.put(R.id.tvLikeNum, 2);
    }

    public FavourAttiLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: slot 0 for the root plus the two id-mapped
        // children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FavourAttiLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable objects are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.heytap.pictorial.common_ui.widget.FavorLottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears any tag left on the root before setRootTag marks the root as belonging to this
        // binding.
        this.favourAtti.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that the rebind this requests runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this binding uses; it replaces the all-ones starting value
                // of the field.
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
        // No variables exist, so every variable id is reported as set while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views, so executing only clears the flags.
            // hasPendingBindings then stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
