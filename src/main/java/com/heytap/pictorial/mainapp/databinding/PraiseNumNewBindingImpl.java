/*
 * Provides the concrete binding for the newer praise count layout. Construction maps the inflated
 * views into a three-slot array, passes them to the parent type, tags the root with this binding
 * and requests a first rebind. mDirtyFlags, read and written under this object's lock, records
 * whether that bind is still pending.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.app.comment.widget.LikeLottieAnimationViewNew;
import com.heytap.pictorial.mainapp.R;

public class PraiseNumNewBindingImpl extends PraiseNumNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0 of the bindings array, so the ids listed here fill slots 1 and 2,
        // which the private constructor casts to the animation view and the count text.
        sViewsWithIds.put(R.id.like_lottie_av, 1);
        sViewsWithIds.put(R.id.tv_favor_count, 2);

    }

    /**
     * All bits start set, so the binding reads as pending even before invalidateAll replaces the
     * value with 1.
     */
    private long mDirtyFlags = -1L;

    public PraiseNumNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PraiseNumNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LikeLottieAnimationViewNew) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.rlOperationFavor.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next frame lead to one pass.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The layout has no variable expressions, so a pass only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
