/*
 * Implements the activity binding by finding every view in one mapBindings pass and tracking a
 * dirty flag that drives rebinding. The static sViewsWithIds table maps each view id to a slot in
 * the returned array, and the private constructor reads those slots, wraps the stub in a
 * ViewStubProxy and hands everything to the superclass. The layout declares no variables, so a
 * rebind only clears the flag and, once the stub has been inflated, runs the stub's own binding.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.heytap.pictorial.mainapp.R;

public class MypageActivityBindingImpl extends MypageActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there is no included-layout table.
        sIncludes = null;
        // Slot 0 is reserved for the root CoordinatorLayout, which is why mapBindings is asked for
        // 12 slots (0 through 11). Each index here must match the bindings[...] read in the
        // private constructor; for example, view_pager goes to slot 1, and bindings[1] becomes
        // viewPager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.my_page_app_bar, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.rl_user_info, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.tv_nick_name, 6);
        sViewsWithIds.put(R.id.tv_account, 7);
        sViewsWithIds.put(R.id.tv_account_id, 8);
        sViewsWithIds.put(R.id.my_page_tablayout, 9);
        sViewsWithIds.put(R.id.fl_viewpager_parent, 10);
        sViewsWithIds.put(R.id.view_transparent_layout, 11);
    }
    /**
     * Starts at -1 (all bits set) so a new binding reports pending bindings; invalidateAll then
     * sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CoordinatorLayout mboundView0;

    public MypageActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MypageActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.heytap.pictorial.ui.view.PictorialTabLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.heytap.pictorial.common_ui.view.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , new ViewStubProxy((android.view.ViewStub) bindings[11])
            );
        // The root sits in slot 0, and its tag is cleared once the lookup is done. setRootTag then
        // records this binding on the root view so that it can be found again from that view.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the proxy bind the stub's layout as part of this binding when the stub inflates.
        this.viewTransparentLayout.setContainingBinding(this);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read or write of mDirtyFlags (in invalidateAll, hasPendingBindings and
        // executeBindings) holds the instance lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flag
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so it always returns false and field changes never cause
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the work, so an invalidateAll that arrives during this
            // pass sets it again and triggers another rebind.
            mDirtyFlags = 0;
        }
        // getBinding() stays null until the stub is inflated; after that, its binding is executed
        // along with this one.
        if ((viewTransparentLayout.getBinding()) != null) {
            executeBindingsOn(viewTransparentLayout.getBinding());
        }
    }
}
