/*
 * Supplies the concrete binding for the multi-add layout. At construction,
 * ViewDataBinding.mapBindings walks the root view into an array of eight slots: slot 0 is the root
 * FrameLayout and slots 1 to 7 are the views listed in sViewsWithIds. These slots are then cast
 * and passed to the parent constructor. The layout has no variables or observed fields, so the
 * dirty-flag cycle (invalidateAll sets a bit, executeBindings clears it) binds nothing and only
 * reports pending state.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.common_ui.view.LoadingView;
import com.heytap.pictorial.wallpaper.R;

public class FragmentWallpaperMultiAddFor3rdBindingImpl extends FragmentWallpaperMultiAddFor3rdBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. These slot numbers must match the
     * indexes read in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.preview_item, 1);
        sViewsWithIds.put(R.id.fl_loading, 2);
        sViewsWithIds.put(R.id.lv_progress, 3);
        sViewsWithIds.put(R.id.near_loading_text, 4);
        sViewsWithIds.put(R.id.ll_loading_error, 5);
        sViewsWithIds.put(R.id.error_image_view, 6);
        sViewsWithIds.put(R.id.btn_retry, 7);
    }

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Starts with all bits set, so any check before the first executeBindings reports pending
     * bindings.
     */
    private long mDirtyFlags = -1;

    public FragmentWallpaperMultiAddFor3rdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 8 slots, the root at 0 plus the seven ids mapped above; a larger id value in
        // sViewsWithIds would overflow the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentWallpaperMultiAddFor3rdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index is read from sViewsWithIds; for example, btn_retry maps to 7, so bindings[7]
        // becomes btnRetry, the first view argument.
        super(bindingComponent, root, 0, (TextView) bindings[7], (LottieAnimationView) bindings[6], (LinearLayout) bindings[2], (LinearLayout) bindings[5], (LoadingView) bindings[3], (TextView) bindings[4], (ImageView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag on the root view after mapping so it no longer holds layout bookkeeping.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind on that view can find it again.
        this.setRootTag(root);
        // Marks the binding dirty and schedules a first pass through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this layout uses.
            mDirtyFlags = 1L;
        }
        // requestRebind is called outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports success without storing anything, because the layout
        // defines no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole bind pass. The lock on this keeps it consistent with
            // invalidateAll and hasPendingBindings across threads.
            mDirtyFlags = 0;
        }
    }
}
