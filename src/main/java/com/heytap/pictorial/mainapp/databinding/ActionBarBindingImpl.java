/*
 * Implements the action bar binding: it maps the inflated views into an array by index, hands them
 * to the parent class, and keeps a bit mask of pending changes. Setting the title name sets a bit
 * and asks for a rebind. executeBindings later clears the mask under the same lock and copies the
 * title into the title view. The constructor resets the mask to the full-rebind bit, so the first
 * pass always writes the title.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.heytap.pictorial.mainapp.R;

public class ActionBarBindingImpl extends ActionBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the root bar and the title,
        // are not listed here, and the constructor clears their tags once they are bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_close, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_divider, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.ll_operation, 6);
        sViewsWithIds.put(R.id.iv_mypage, 7);
        sViewsWithIds.put(R.id.fl_my_entry, 8);
        sViewsWithIds.put(R.id.iv_my_entry, 9);
        sViewsWithIds.put(R.id.submit, 10);
    }

    private long mDirtyFlags = -1L;

    public ActionBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the nine listed ids at 2 to 10, plus the root at 0 and the title at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActionBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.actionBar.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, which executeBindings treats like a title change.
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
        // Returns false for any id other than the two variables, so a caller can tell the variable
        // does not belong to this binding.
        if (binding.BR.titleName == variableId) {
            setTitleName((String) variable);
        }
        else if (binding.BR.activity == variableId) {
            setActivity((Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleName(@Nullable String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(binding.BR.titleName);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable Activity Activity) {
        // Only stores the value. executeBindings reads no activity, so no dirty bit or rebind
        // request follows.
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock. A setter that runs during binding then
            // sets a fresh bit and triggers another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleName = mTitleName;
        // 0x1: title name changed, 0x4: full rebind
        if ((dirtyFlags & 0x5L) != 0) {
            // For example, a mask of 0x1 after setTitleName gives 0x1 & 0x5 = 0x1, so the text is
            // set; a mask of 0 skips it. A null title is passed straight to the adapter.
            TextViewBindingAdapter.setText(this.title, titleName);
        }
    }
}
