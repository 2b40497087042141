/*
 * Provides the concrete data binding for the gallery preview layout. Eight view ids are mapped to
 * array slots, mapBindings fills a nine-slot array from the inflated tree, and the private
 * constructor casts each slot into the parent's typed fields. There are no variables or observed
 * fields, so the only state is a dirty flag that invalidateAll sets to 1 and executeBindings
 * clears. hasPendingBindings reports true between those two calls.
 */
package com.heytap.pictorial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.COUIRecyclerView;

import com.garberex.appcompat.bottomnavigation.COUINavigationView;
import com.garberex.appcompat.toolbar.COUIToolbar;
import com.garberex.appcompat.viewpager.COUIViewPager2;

public class ActivityWallpaperGalleryPreviewBindingImpl extends ActivityWallpaperGalleryPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indexes run from 1 to 8, with 0 left for the root, so the largest index, 8, fixes the
        // array size of 9 that is passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297601, 1);
        sViewsWithIds.put(2131297114, 2);
        sViewsWithIds.put(2131297395, 3);
        sViewsWithIds.put(2131297446, 4);
        sViewsWithIds.put(2131296511, 5);
        sViewsWithIds.put(2131297187, 6);
        sViewsWithIds.put(2131297441, 7);
        sViewsWithIds.put(2131297034, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityWallpaperGalleryPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityWallpaperGalleryPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order differs from the slot order, so each cast names its slot. For
        // example, the id mapped to 1 becomes viewPager and the id mapped to 3 becomes toolbar.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (COUINavigationView) bindings[8]
            , (ConstraintLayout) bindings[2]
            , (COUIRecyclerView) bindings[6]
            , (COUIToolbar) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (COUIViewPager2) bindings[1]
            );
        // The whole layout root from slot 0 is held here, apart from the root field, which is set
        // from slot 2.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from construction: invalidateAll sets the flag to 1 and requests
        // a rebind.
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
    protected void executeBindings() {
        // Nothing is bound, so running the bindings amounts to clearing the flag under the same
        // lock that invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
