/*
 * Concrete binding for my_like. mapBindings scans the view tree once into thirteen slots: slot 0
 * is the root, exposed as rlPersonalCenter, and slots 1 to 12 hold the ids listed in
 * sViewsWithIds. The private constructor casts each slot to the parent's field type. The only
 * variable is userInfo: setVariable routes it to setUserInfo, which stores it, and executeBindings
 * clears the dirty flag without setting any view.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.syrotro.bean.UserInfo2;
import com.heytap.pictorial.mainapp.R;

public class MyLikeBindingImpl extends MyLikeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers index the bindings array and must stay below 13, the size given to mapBindings;
     * media_viewpager_parent takes the last slot, 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.state_layout, 2);
        sViewsWithIds.put(R.id.media_viewpager2, 3);
        sViewsWithIds.put(R.id.title_bar_rl, 4);
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.user_name_in_titleBar, 6);
        sViewsWithIds.put(R.id.title_bar_line, 7);
        sViewsWithIds.put(R.id.title_bar_for_obusiness_rl, 8);
        sViewsWithIds.put(R.id.title_bar_for_obusiness, 9);
        sViewsWithIds.put(R.id.user_name_in_obTitleBar, 10);
        sViewsWithIds.put(R.id.title_bar_line_for_obusiness, 11);
        sViewsWithIds.put(R.id.media_viewpager_parent, 12);
    }

    public MyLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MyLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: title_bar is mapped to slot 5, so bindings[5] is cast to MediaHomeTitleBar and
        // becomes titleBar, while bindings[0], the root, is passed as rlPersonalCenter.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.heytap.pictorial.common_ui.view.LargeStateLayout) bindings[2]
            , (com.heytap.pictorial.common_ui.view.MediaHomeTitleBar) bindings[5]
            , (com.heytap.pictorial.common_ui.view.MediaHomeTitleBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's plain tag once mapping is done; setRootTag then records this binding
        // on the root view.
        this.rlPersonalCenter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flags to zero.
                mDirtyFlags = 0x2L;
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
        // A non-null value that is not a UserInfo2 makes the cast throw ClassCastException; any
        // other id is rejected by returning false.
        if (binding.BR.userInfo == variableId) {
            setUserInfo((UserInfo2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable UserInfo2 UserInfo) {
        this.mUserInfo = UserInfo;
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
