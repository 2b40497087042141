/*
 * Concrete binding for the info card item. The constructor maps six tagged views from root, passes
 * five of them to the base class and requests a first bind. setClickListener, called directly or
 * through setVariable, marks bit 0x1 of mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the flags under the lock and puts the listener on contentLayout when bit 0x1 or
 * the initial bit 0x2 is set.
 */
package com.heytap.pictorial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binds clickListener onto contentLayout; the views are found by their binding_N tags. */
public class IflowInfoCardItemBindingImpl extends IflowInfoCardItemBinding {

    /**
     * The id that setVariable matches and that notifyPropertyChanged reports; callers of
     * setVariable must pass this same id for the listener.
     */
    private static final int CLICK_LISTENER_ID = 3;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2 before any
     * bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IflowInfoCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 6 views, with no included layouts and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    private IflowInfoCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 1 to 5 become the base-class fields; index 0 is only untagged below and is not
        // kept.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clearing the tags after mapping keeps them from being read as binding tags again;
        // setRootTag then links root to this binding.
        this.contentLayout.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first bind, so the listener, even a null one, is applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full bind; executeBindings tests it together with the listener bit
            // through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // setClickListener.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (CLICK_LISTENER_ID == variableId) {
            // Any object that is not a View.OnClickListener fails this cast with
            // ClassCastException.
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // The bit is set before requestRebind, so the scheduled bind sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CLICK_LISTENER_ID);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a setClickListener during this bind
            // sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // For example, after setClickListener alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero,
        // so the listener is set; with 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentLayout.setOnClickListener(clickListener);
        }
    }
}
