/*
 * Applies the two listener variables to a layout whose LinearLayoutCompat root holds an image
 * view, a text view and an icon view. Each setter, also reached through setVariable, stores the
 * listener, sets its dirty bit, notifies property observers and requests a rebind. executeBindings
 * then takes and clears the bits under the lock and reapplies only the listeners whose bits were
 * set: clickListener goes to the image and text views, and iconClickListener goes to the icon
 * view. Bit 2 marks a full invalidation and matches both masks.
 */
package com.heytap.pictorial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WeatherEntranceViewBindingImpl extends WeatherEntranceViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WeatherEntranceViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WeatherEntranceViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 3 is the icon, slot 1 the image and slot 2
        // the text.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 falls inside both 0x6 and 0x5, so a full invalidation reapplies both
                // listeners.
                mDirtyFlags = 0x4L;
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
        // 11 and 4 are the BR ids of the two listener variables
        if (11 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setIconClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable maps to this variable.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIconClickListener(@Nullable android.view.View.OnClickListener IconClickListener) {
        this.iconClickListener = IconClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits together under the lock means a setter that runs during
        // this pass sets fresh bits and requests another bind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        android.view.View.OnClickListener iconClickListener = this.iconClickListener;
        // After only setIconClickListener the flags are 0x2: 0x2 & 0x6 is nonzero, so the icon
        // updates, while 0x2 & 0x5 is zero, so the image and text views are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.iconView.setOnClickListener(iconClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.imageView.setOnClickListener(clickListener);
            this.textView.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): iconClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
