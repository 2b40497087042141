/*
 * Turns a KeyguardClickHandler into one shared click listener on four text views. setClickListener
 * stores the handler, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears the dirty bits under the object lock and reattaches the listeners. One ClickDispatcher is
 * created lazily and reused, so a later handler change only swaps its target. invalidateAll forces
 * a full pass even if no handler was ever set.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.mainapp.R;

public class KeyguardContentViewBindingImpl extends KeyguardContentViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two LinearLayouts are found by ID, into slots 5 and 6; the views in slots 0 to
        // 4 are located through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_keyguard_content_one, 5);
        sViewsWithIds.put(R.id.ll_keyguard_content_two, 6);
    }
    private com.heytap.pictorial.mainapp.databinding.KeyguardContentViewBindingImpl.ClickDispatcher mClickListenerOnClickAndroidViewViewOnClickListener;

    public KeyguardContentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the five tagged views plus the two found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private KeyguardContentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 3 feeds tvKeyguardContentTwo and slot 2 feeds
        // tvKeyguardLinkOne.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags drops the markers used during mapping, now that the views are held in
        // fields.
        this.rlKeyguardContent.setTag(null);
        this.tvKeyguardContentOne.setTag(null);
        this.tvKeyguardContentTwo.setTag(null);
        this.tvKeyguardLinkOne.setTag(null);
        this.tvKeyguardLinkTwo.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with just the invalidate bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0b10L;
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
        // Only the clickListener variable is recognised; any other ID changes nothing and returns
        // false.
        if (binding.BR.clickListener == variableId) {
            setClickListener((com.heytap.pictorial.ui.view.KeyguardClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.heytap.pictorial.ui.view.KeyguardClickHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(binding.BR.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is zero), so there is no
        // field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a change made after this
            // point leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.heytap.pictorial.ui.view.KeyguardClickHandler ClickListener = mClickListener;
        com.heytap.pictorial.mainapp.databinding.KeyguardContentViewBindingImpl.ClickDispatcher clickListenerOnClickAndroidViewViewOnClickListener = null;

        // Either bit (listener changed or full invalidate) rebuilds the listener; with a null
        // handler the local stays null.
        if ((dirtyFlags & 0b11L) != 0) {



                if (ClickListener != null) {
                    clickListenerOnClickAndroidViewViewOnClickListener = (mClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnClickAndroidViewViewOnClickListener = new com.heytap.pictorial.mainapp.databinding.KeyguardContentViewBindingImpl.ClickDispatcher()) : mClickListenerOnClickAndroidViewViewOnClickListener;
                    clickListenerOnClickAndroidViewViewOnClickListener = clickListenerOnClickAndroidViewViewOnClickListener.setListener(ClickListener);
                }
        }
        if ((dirtyFlags & 0b11L) != 0) {

            // A null dispatcher removes any earlier click listener, so setting a null handler
            // detaches click handling from all four views.
            this.tvKeyguardContentOne.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.tvKeyguardContentTwo.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.tvKeyguardLinkOne.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.tvKeyguardLinkTwo.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag: bit 0 is set when the click listener changes, bit 1 by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards view clicks to the stored handler; setListener returns null for a null handler, so
     * the dispatcher is not installed without a target.
     */
    public static class ClickDispatcher implements android.view.View.OnClickListener {
        public com.heytap.pictorial.ui.view.KeyguardClickHandler value;
        public ClickDispatcher setListener(com.heytap.pictorial.ui.view.KeyguardClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
