/*
 * Concrete binding for the favour layout, which declares no variables or expressions. The
 * constructor maps the root and two id-tagged views into a three-slot array, passes them to the
 * parent fields and requests an initial rebind. The only state is a dirty-flag word guarded by
 * synchronizing on the instance: invalidateAll sets bit 0 and requests a rebind, and
 * executeBindings only clears the word. As a result, hasPendingBindings is true only between an
 * invalidation and the next execution.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.slide.R;

public class ImageTextFavourAttiLayoutBindingImpl extends ImageTextFavourAttiLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: likeLottieAv to 1 and tvLikeNum to
        // 2. Slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.likeLottieAv, 1);
        sViewsWithIds.put(R.id.tvLikeNum, 2);
    }

    public ImageTextFavourAttiLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is given a size of 3 to match the three slots; slot 0 is read below as the
        // RelativeLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageTextFavourAttiLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.heytap.pictorial.common_ui.widget.AttiImageViewV10) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.favourAtti.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used. This runs from the constructor after the all-ones field
                // initializer, so a new instance holds 1 and not -1.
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
            // Every variable id is reported as set and the value is ignored, since the layout has
            // nothing to assign it to.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change notification can
        // mark this binding dirty.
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
