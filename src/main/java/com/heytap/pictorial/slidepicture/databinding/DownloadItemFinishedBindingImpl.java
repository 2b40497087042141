/*
 * Concrete binding for download_item_finished. The constructor maps the inflated tree into an
 * array of views, hands them to the abstract parent, then marks everything dirty so a first
 * binding pass runs. setData stores a DownloadItem, sets the data bit in mDirtyFlags and requests
 * a rebind. executeBindings later reads and clears those flags under the object lock and copies
 * six string properties of the item into six text views. ivLargeImage is mapped by ID but never
 * written here.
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

public class DownloadItemFinishedBindingImpl extends DownloadItemFinishedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivLargeImage is found by its ID and stored at index 7; indices 0 to 6 come from the tags
        // the layout gives its bound views.
        sViewsWithIds.put(R.id.ivLargeImage, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DownloadItemFinishedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, one slot for each referenced view, with index 0
        // holding the ConstraintLayout root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DownloadItemFinishedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices map to fields as 1 tvId, 2 tvTitle, 3 tvContent, 4 tvFilename, 5 tvFinishedTime,
        // 6 tvError, 7 ivLargeImage; a local field count of 0 means no observable objects are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views; ivLargeImage, found
        // by ID, is not touched here.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvError.setTag(null);
        this.tvFilename.setTag(null);
        this.tvFinishedTime.setTag(null);
        this.tvId.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit so the first executeBindings writes all six texts even before setData,
        // when data is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the initial all-ones value; 0x2 is enough
                // because executeBindings only tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any set bit until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is accepted; any other ID returns false and changes nothing, and
        // a value that is not a DownloadItem throws a ClassCastException.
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
            // The OR keeps a pending 0x2 invalidation, so after this the flags hold at least 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setData arriving during this pass sets
            // fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataFileName = null;
        java.lang.String dataGroupTitle = null;
        java.lang.String dataKey = null;
        java.lang.String dataErrorMessage = null;
        java.lang.String dataContent = null;
        java.lang.String dataLastModifiedText = null;
        com.heytap.pictorial.slidepicture.debug.download.DownloadItem data = mData;


        // Either bit passes the 0x3 mask: flags 0x1 after setData or 0x2 after invalidateAll both
        // give a nonzero result, while 0 skips all work.
        if ((dirtyFlags & 0x3L) != 0) {


                // With null data every string stays null, so all six text views are left empty.
                if (data != null) {
                    // read data.fileName
                    dataFileName = data.getFileName();
                    // read data.groupTitle
                    dataGroupTitle = data.getGroupTitle();
                    // read data.key
                    dataKey = data.getKey();
                    // read data.errorMessage
                    dataErrorMessage = data.getErrorMessage();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.lastModifiedText
                    dataLastModifiedText = data.getLastModifiedText();
                }
        }
        // Uses the same test as the read step, so a pass writes all six texts or none.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvContent, dataContent);
            TextViewBindingAdapter.setText(this.tvError, dataErrorMessage);
            TextViewBindingAdapter.setText(this.tvFilename, dataFileName);
            TextViewBindingAdapter.setText(this.tvFinishedTime, dataLastModifiedText);
            TextViewBindingAdapter.setText(this.tvId, dataKey);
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
