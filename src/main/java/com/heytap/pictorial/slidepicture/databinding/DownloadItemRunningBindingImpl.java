/*
 * Concrete binding for download_item_running. The constructor maps the inflated tree into a view
 * array, hands the views to the abstract parent and marks everything dirty so a first pass runs.
 * setData stores the DownloadItem, sets the data bit and requests a rebind. executeBindings
 * snapshots and clears the flags under the object lock, then copies five string properties into
 * five text views. pbProgress is mapped by ID but never updated here.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BindingVariables;

import com.heytap.pictorial.slidepicture.R;
import com.heytap.pictorial.slidepicture.debug.download.DownloadItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DownloadItemRunningBindingImpl extends DownloadItemRunningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // pbProgress is found by ID and stored at index 6; indices 0 to 5 come from the layout's
        // binding tags.
        sViewsWithIds.put(R.id.pbProgress, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DownloadItemRunningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, one slot for each referenced view, with index 0
        // holding the ConstraintLayout root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DownloadItemRunningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order is 1 tvId, 2 tvStatus, 3 tvTitle, 4 tvContent, 5 tvFileName, 6 pbProgress; a
        // local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags used during mapping; pbProgress, found by ID, is left alone.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvFileName.setTag(null);
        this.tvId.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass writes all five texts even while data is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value with the single
                // full-invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is handled; other IDs return false, and a value of the wrong type
        // throws a ClassCastException.
        if (BindingVariables.data == variableId) {
            setData((DownloadItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable DownloadItem Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps any pending 0x2 bit, so a full invalidation is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setData during this pass triggers its own
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataFileName = null;
        java.lang.String dataGroupTitle = null;
        java.lang.String dataStatusText = null;
        java.lang.String dataKey = null;
        java.lang.String dataContent = null;
        com.heytap.pictorial.slidepicture.debug.download.DownloadItem data = mData;


        // Flags 0x1, 0x2 or 0x3 all pass the 0x3 mask; only 0 skips the reads.
        if ((dirtyFlags & 0x3L) != 0) {


                // When data is null all five strings stay null, leaving the text views empty.
                if (data != null) {
                    // read data.fileName
                    dataFileName = data.getFileName();
                    // read data.groupTitle
                    dataGroupTitle = data.getGroupTitle();
                    // read data.statusText
                    dataStatusText = data.getStatusText();
                    // read data.key
                    dataKey = data.getKey();
                    // read data.content
                    dataContent = data.getContent();
                }
        }
        // Uses the same test as the read step, so either all five views are written or none.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvContent, dataContent);
            TextViewBindingAdapter.setText(this.tvFileName, dataFileName);
            TextViewBindingAdapter.setText(this.tvId, dataKey);
            TextViewBindingAdapter.setText(this.tvStatus, dataStatusText);
            TextViewBindingAdapter.setText(this.tvTitle, dataGroupTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
