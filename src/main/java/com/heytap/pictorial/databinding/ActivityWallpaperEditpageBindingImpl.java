/*
 * Supplies the concrete data binding for this layout. It maps view ids to slots in an array, and
 * the parent constructor receives those slots as typed views. The class holds no variables or
 * observed fields, so the rebind cycle only sets and clears a dirty flag. The constructor calls
 * invalidateAll, which marks the flag and requests a rebind, and executeBindings later resets the
 * flag to zero.
 */
package com.heytap.pictorial.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.COUIRecyclerView;

import com.garberex.appcompat.bottomnavigation.COUINavigationView;
import com.garberex.appcompat.toolbar.COUIToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.ixtavio.overseas.ad.biz.mix.R;

public class ActivityWallpaperEditpageBindingImpl extends ActivityWallpaperEditpageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its index in the bindings array. Index 0 is kept for the root, so with
        // four ids the array built by mapBindings has five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296389, 1);
        sViewsWithIds.put(2131297395, 2);
        sViewsWithIds.put(R.id.recycler_view, 3); // was R.id_2, a shrunk second id class: aapt writes one R.id
        sViewsWithIds.put(2131296423, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityWallpaperEditpageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityWallpaperEditpageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slots set in sViewsWithIds. For example, the toolbar's id maps
        // to 2, so bindings[2] is what reaches the toolbar parameter.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (COUINavigationView) bindings[4]
            , (COUIRecyclerView) bindings[3]
            , (COUIToolbar) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root view's tag, so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under this object's lock, because the rebind requested
        // here may run executeBindings on another thread.
        synchronized(this) {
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
        // Accepts any variableId and reports it as set while storing nothing, because this binding
        // holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
