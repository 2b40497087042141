/*
 * Supplies the working binding for the praise count layout. The public constructor walks the
 * inflated tree once to collect the root and the two views with ids. The private one stores them
 * and schedules a first bind. A dirty flag, guarded by this object's monitor, tells the library
 * whether executeBindings still has to run.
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

import com.heytap.pictorial.common_ui.view.LikeLottieAnimationView;
import com.heytap.pictorial.mainapp.R;

public class PraiseNumBindingImpl extends PraiseNumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 holds the tagged root, so the like
        // view goes to 1 and the count text to 2, matching the size of 3 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.like_lottie_av, 1);
        sViewsWithIds.put(R.id.tv_favor_count, 2);

    }

    private long mDirtyFlags = -1L;

    public PraiseNumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PraiseNumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LikeLottieAnimationView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the tag the library placed on the root while mapping; setRootTag then stores this
        // binding on the root instead.
        this.rlOperationFavor.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views depend on variables, so running the bindings only clears the flag; after
            // that, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
