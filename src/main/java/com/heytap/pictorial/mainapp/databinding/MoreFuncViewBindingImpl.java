/*
 * Concrete binding for more_func_view. The public constructor has mapBindings walk the view tree
 * once and collect fourteen views into an array: slot 0 is the root RelativeLayout, and slots 1 to
 * 13 hold the views whose ids are listed in sViewsWithIds. The private constructor casts those
 * slots into the parent's fields. No variables are handled: setVariable ignores its value,
 * onFieldChange reports no change, and executeBindings only clears the dirty flag that
 * invalidateAll sets and hasPendingBindings reads.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.mainapp.R;

public class MoreFuncViewBindingImpl extends MoreFuncViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. The numbers are array indices, not
     * flags, and must stay below the count of 14 given to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_download, 1);
        sViewsWithIds.put(R.id.rl_save, 2);
        sViewsWithIds.put(R.id.iv_save_bg, 3);
        sViewsWithIds.put(R.id.iv_save, 4);
        sViewsWithIds.put(R.id.tiv_save_success, 5);
        sViewsWithIds.put(R.id.tv_download_title, 6);
        sViewsWithIds.put(R.id.ll_uninterest, 7);
        sViewsWithIds.put(R.id.rl_uninterest, 8);
        sViewsWithIds.put(R.id.iv_uninterest_bg, 9);
        sViewsWithIds.put(R.id.iv_uninterest_click, 10);
        sViewsWithIds.put(R.id.iv_uninterest, 11);
        sViewsWithIds.put(R.id.tv_uninterest_title, 12);
        sViewsWithIds.put(R.id.iv_more_func_delete, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public MoreFuncViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MoreFuncViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: iv_save is mapped to slot 4, so bindings[4] is cast to ImageView and handed to
        // the parent as ivSave; a slot with the wrong view type makes the cast throw.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.heytap.pictorial.feature.slide.ui.widget.TickImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's plain tag once mapping is done; setRootTag then records this
        // binding on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as a pending rebind, so hasPendingBindings returns true
                // from here until executeBindings resets the flags to zero under the same lock.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
