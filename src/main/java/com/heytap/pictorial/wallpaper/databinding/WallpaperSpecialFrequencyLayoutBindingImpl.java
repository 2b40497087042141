/*
 * Concrete binding for the frequency layout. At construction it collects the layout's views into
 * an array indexed by slot and passes them to the abstract parent. It then tracks pending work in
 * a dirty-flag word. No variables or observed fields are declared, so executeBindings only clears
 * the flag, and setVariable and onFieldChange have nothing to act on.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.wallpaper.R;

public class WallpaperSpecialFrequencyLayoutBindingImpl extends WallpaperSpecialFrequencyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. Slot 0 holds the root, so the indices
        // start at 1 and mapBindings is asked for 7 slots: the root plus six ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.wallpaper_frequency_container, 2);
        sViewsWithIds.put(R.id.content_root_view, 3);
        sViewsWithIds.put(R.id.wallpaper_frequency_title, 4);
        sViewsWithIds.put(R.id.wallpaper_frequency_desc, 5);
        sViewsWithIds.put(R.id.iv_ratio_switch_icon, 6);
    }

    public WallpaperSpecialFrequencyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WallpaperSpecialFrequencyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the map above. For example, content_root_view was put at 3, so
        // bindings[3] becomes contentRootView, and bindings[0], the root, becomes
        // rootCardContainer.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootCardContainer.setTag(null);
        setRootTag(root);
        // After super returns, the field initializer sets mDirtyFlags to all ones; invalidateAll
        // here replaces that with 1 and schedules a rebind.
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
            // Any nonzero flag word counts as pending, so this stays true from invalidateAll until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable is ever registered and no change reports a need
        // to rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the bindings only resets the flag word.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
