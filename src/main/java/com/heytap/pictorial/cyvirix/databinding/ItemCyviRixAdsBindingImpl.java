/*
 * Binds the ads item layout to the view fields of ItemCyviRixAdsBinding, with no variables or
 * expressions behind them. The public constructor has mapBindings walk the inflated tree into an
 * 11-slot array. The private constructor casts those slots into superclass fields and tags the
 * root. A dirty flag then records whether a rebind is pending, and executeBindings only clears it.
 */
package com.heytap.pictorial.cyvirix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.cyvirix.R;

/**
 * Binding for the ads item. Nothing is data-bound, so it only maps views into the fields of
 * ItemCyviRixAdsBinding.
 */
public class ItemCyviRixAdsBindingImpl extends ItemCyviRixAdsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * take 1 through 10 and the array size is one above the highest slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bigCards_ad_icon, 1);
        sViewsWithIds.put(R.id.big_cards_ad_title, 2);
        sViewsWithIds.put(R.id.big_cards_ad_desc, 3);
        sViewsWithIds.put(R.id.big_cards_ad_lable_ll, 4);
        sViewsWithIds.put(R.id.tv_advertisement, 5);
        sViewsWithIds.put(R.id.iv_big_cards_bg, 6);
        sViewsWithIds.put(R.id.tv_download_info, 7);
        sViewsWithIds.put(R.id.big_cards_download_button, 8);
        sViewsWithIds.put(R.id.big_cards_open_button, 9);
        sViewsWithIds.put(R.id.guideline, 10);
    }

    public ItemCyviRixAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array this call forwards. For example, big_cards_download_button
        // lands in slot 8, and bindings[8] is the fifth view argument passed to super below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCyviRixAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 0 is the root,
        // which becomes cyviRixAdContainer.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.garberex.appcompat.button.COUIButton) bindings[8]
            , (com.garberex.appcompat.button.COUIButton) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the marker tag mapBindings used to find the root, so setRootTag can then store
        // this binding on it.
        this.cyviRixAdContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with a single bit. Any nonzero value means a
                // rebind is pending, and with no variables one bit is enough.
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
     * No variables are declared, so the value is not stored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no view updates to apply. Clearing the flag under the lock makes
     * hasPendingBindings report false until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
