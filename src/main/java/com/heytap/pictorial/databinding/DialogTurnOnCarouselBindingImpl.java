/*
 * Concrete binding for the carousel dialog that routes three click listeners to three views using
 * a 4-bit dirty mask. The constructor casts the mapped view array into the typed fields and into
 * the untyped views it drives, clears their tags, then calls invalidateAll so that the first
 * binding pass runs. Each setter stores its listener, sets its own bit, notifies observers and
 * requests a rebind. executeBindings takes a copy of the mask and clears it, then updates only the
 * views whose own bit or the invalidate bit is set.
 */
package com.heytap.pictorial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogTurnOnCarouselBindingImpl extends DialogTurnOnCarouselBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids map to array slots 4, 5 and 6, which become the close image, title and
        // checkbox; slots 0 to 3 are filled from views without an entry here, including the
        // confirm button at slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296872, 4);
        sViewsWithIds.put(2131297444, 5);
        sViewsWithIds.put(2131296478, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public DialogTurnOnCarouselBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 7 matches slots 0 through 6 filled by mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogTurnOnCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garberex.appcompat.button.COUIButton) bindings[2]
            , (com.garberex.appcompat.checkbox.COUICheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Tags are cleared only on the four views that executeBindings writes to.
        this.confirmButton.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The dirty field starts with all bits set; this replaces it with bit 3 alone, and
                // every mask in executeBindings includes 0x8, so each view gets its current
                // listener, null if none was set.
                mDirtyFlags = 0x8L;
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
        // Variable ids 10, 6 and 1 select the first, text and confirm listeners; a value of the
        // wrong type throws ClassCastException, and any other id returns false.
        if (10 == variableId) {
            setFirstClickListener((android.view.View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setTextClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setConfirmClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstClickListener(@Nullable android.view.View.OnClickListener FirstClickListener) {
        this.firstClickListener = FirstClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setConfirmClickListener(@Nullable android.view.View.OnClickListener ConfirmClickListener) {
        this.confirmClickListener = ConfirmClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTextClickListener(@Nullable android.view.View.OnClickListener TextClickListener) {
        this.textClickListener = TextClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear together under the lock, so a setter that runs during the pass sets
            // its bit afterwards and schedules another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener firstClickListener = this.firstClickListener;
        android.view.View.OnClickListener textClickListener = this.textClickListener;
        android.view.View.OnClickListener confirmClickListener = this.confirmClickListener;
        // 0xc is confirm bit 0x4 plus invalidate bit 0x8; for example, after only
        // setConfirmClickListener the flags are 0x4, so this branch runs and the other two
        // branches, with masks 0x9 and 0xa, are skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.confirmButton.setOnClickListener(confirmClickListener);
        }
        // 0x9 is first-listener bit 0x1 plus 0x8; this listener goes on the inner layout
        // mboundView1, not on the root.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setOnClickListener(firstClickListener);
        }
        // 0xa is text-listener bit 0x2 plus 0x8, and it drives the untyped text view mboundView3.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView3.setOnClickListener(textClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstClickListener
        flag 1 (0x2L): textClickListener
        flag 2 (0x4L): confirmClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
