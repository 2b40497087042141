/*
 * Supplies the concrete binding for the personal-center layout. It maps the layout's view ids to
 * slots, collects the views in one pass, and tracks a pending rebind through a word of dirty
 * flags. The constructor fills a 32-slot array with mapBindings, casts each slot to the type the
 * parent constructor expects, tags the root, and then calls invalidateAll to mark the binding
 * dirty and request a rebind. executeBindings later clears the flags without writing to any view,
 * and setting the user info only stores the value. Flag reads and writes happen under the instance
 * lock.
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

public class ActivityPictorialPersonalCenterBindingImpl extends ActivityPictorialPersonalCenterBinding  {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for
        // the root, which the constructor reads as rlPersonalCenter. The 31 ids take slots 1 to
        // 31, which is why 32 is passed as the slot count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.ctl_top, 3);
        sViewsWithIds.put(R.id.action_bar, 4);
        sViewsWithIds.put(R.id.gradient_background, 5);
        sViewsWithIds.put(R.id.rl_gradient, 6);
        sViewsWithIds.put(R.id.obusiness_header_iv, 7);
        sViewsWithIds.put(R.id.obusiness_header_mask_iv, 8);
        sViewsWithIds.put(R.id.header_top_area_rl, 9);
        sViewsWithIds.put(R.id.user_avatar_border, 10);
        sViewsWithIds.put(R.id.iv_avatar, 11);
        sViewsWithIds.put(R.id.iv_authentication_icon, 12);
        sViewsWithIds.put(R.id.tv_user_name, 13);
        sViewsWithIds.put(R.id.tv_follow_text, 14);
        sViewsWithIds.put(R.id.tv_follow_amount, 15);
        sViewsWithIds.put(R.id.user_auth_ll, 16);
        sViewsWithIds.put(R.id.tv_auth_desc, 17);
        sViewsWithIds.put(R.id.tv_auth_business_desc, 18);
        sViewsWithIds.put(R.id.tab_layout, 19);
        sViewsWithIds.put(R.id.tv_like_tag, 20);
        sViewsWithIds.put(R.id.state_layout, 21);
        sViewsWithIds.put(R.id.media_viewpager2, 22);
        sViewsWithIds.put(R.id.title_bar_rl, 23);
        sViewsWithIds.put(R.id.title_bar, 24);
        sViewsWithIds.put(R.id.user_name_in_titleBar, 25);
        sViewsWithIds.put(R.id.title_bar_line, 26);
        sViewsWithIds.put(R.id.title_bar_for_obusiness_rl, 27);
        sViewsWithIds.put(R.id.title_bar_for_obusiness, 28);
        sViewsWithIds.put(R.id.user_name_in_obTitleBar, 29);
        sViewsWithIds.put(R.id.title_bar_line_for_obusiness, 30);
        sViewsWithIds.put(R.id.media_viewpager_parent, 31);
    }

    public ActivityPictorialPersonalCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root and fills the array by id, so bindings[22] holds
        // the view whose id is media_viewpager2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityPictorialPersonalCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields, which matches onFieldChange handling none. Slot
        // numbers line up with the static map; for example, appbar is slot 2. Each cast must match
        // the view's real class, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[22]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.heytap.pictorial.common_ui.view.LargeStateLayout) bindings[21]
            , (com.garberex.appcompat.tablayout.COUITabLayout) bindings[19]
            , (com.heytap.pictorial.common_ui.view.MediaHomeTitleBar) bindings[24]
            , (com.heytap.pictorial.common_ui.view.MediaHomeTitleBar) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rlPersonalCenter.setTag(null);
        setRootTag(root);
        // Field initializers have run by this point, so invalidateAll overwrites the all-ones
        // start value of mDirtyFlags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag set here; hasPendingBindings reports true until
                // executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the userInfo id is handled. Any other id returns false, which tells the caller the
        // variable does not belong to this binding.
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
        // Stores the value without touching mDirtyFlags or requesting a rebind, so this call does
        // not change what hasPendingBindings returns.
        this.mUserInfo = UserInfo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets every flag and writes to no view.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor replaces that value with 0x2 through
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
