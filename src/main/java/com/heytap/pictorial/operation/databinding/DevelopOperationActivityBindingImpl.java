/*
 * Concrete binding that finds the layout's views by id once, at construction, and hands them to
 * the abstract parent. The layout declares no variables and no observed fields, so setVariable,
 * onFieldChange and executeBindings do no binding work. The dirty flag only records that a rebind
 * was requested and is cleared when the bindings run.
 */
package com.heytap.pictorial.operation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.operation.R;

public class DevelopOperationActivityBindingImpl extends DevelopOperationActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its slot in the bindings array; slot 0 is the root LinearLayout, so
        // the ten slots passed to mapBindings are the root plus these nine views.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.switch_show_prefix, 2);
        sViewsWithIds.put(R.id.switch_force_show, 3);
        sViewsWithIds.put(R.id.tv_default_result, 4);
        sViewsWithIds.put(R.id.btn_choose_operation, 5);
        sViewsWithIds.put(R.id.btn_edit_operation, 6);
        sViewsWithIds.put(R.id.btn_reset_frequency, 7);
        sViewsWithIds.put(R.id.search_group_operation, 8);
        sViewsWithIds.put(R.id.tv_search_result, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DevelopOperationActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DevelopOperationActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast by the index assigned above, for example slot 5 is
        // btn_choose_operation and slot 9 is tv_search_result; renumbering the static block
        // without changing these casts would hand the wrong view to each field.
        super(bindingComponent, root, 0
            , (com.garberex.appcompat.button.COUIButton) bindings[5]
            , (com.garberex.appcompat.button.COUIButton) bindings[6]
            , (com.garberex.appcompat.button.COUIButton) bindings[7]
            , (com.garberex.appcompat.searchview.COUISearchViewAnimate) bindings[8]
            , (com.garberex.appcompat.couiswitch.COUISwitch) bindings[3]
            , (com.garberex.appcompat.couiswitch.COUISwitch) bindings[2]
            , (com.heytap.pictorial.common_ui.view.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; setting it marks the whole binding dirty before a
                // rebind is requested.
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
        // Returns true for any variable id even though nothing is stored.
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
            // With nothing to bind, clearing the flags is the whole batch, and hasPendingBindings
            // reports false afterwards.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
