/*
 * Binds an activity layout whose root is a FrameLayout and which declares no variables or
 * observable fields. The public constructor has mapBindings walk the inflated tree into a 12-slot
 * array. The private constructor hands slots 1 to 11 to the superclass as typed views and keeps
 * slot 0 as the root. The rebind cycle only tracks one dirty bit: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still
 * set.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.wallpaper.R;

public class ActivityWallpaperMultiAddFor3rdBindingImpl extends ActivityWallpaperMultiAddFor3rdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and slots start at 1 because slot 0
        // holds the root, so 11 ids plus the root give the size 12 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_container, 1);
        sViewsWithIds.put(R.id.ll_time_container, 2);
        sViewsWithIds.put(R.id.tv_west_calendar, 3);
        sViewsWithIds.put(R.id.btn_insert_wallpaper, 4);
        sViewsWithIds.put(R.id.ll_net_error, 5);
        sViewsWithIds.put(R.id.error_image_view, 6);
        sViewsWithIds.put(R.id.net_error_try_again, 7);
        sViewsWithIds.put(R.id.fl_loading, 8);
        sViewsWithIds.put(R.id.lv_progress, 9);
        sViewsWithIds.put(R.id.near_loading_text, 10);
        sViewsWithIds.put(R.id.title_bar, 11);
    }

    @NonNull
    private final FrameLayout rootFrame;

    public ActivityWallpaperMultiAddFor3rdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWallpaperMultiAddFor3rdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow a fixed order that differs from slot order: slot 4 comes first and
        // slot 1 last. Each cast must match the view type at that id, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.garberex.appcompat.button.COUIButton) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.heytap.pictorial.common_ui.view.LoadingView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.heytap.pictorial.common_ui.view.TitleBar) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, then setRootTag records this binding
        // on the root view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // With no variables declared, any id is reported as handled and the value is dropped.
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never triggers a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the bit is the whole pass;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the invalidateAll call in the constructor narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
