/*
 * Concrete binding for the comment bottom bar. The public constructor has mapBindings collect the
 * root and the three id-tagged children into a four-slot array, and the private constructor casts
 * each slot to its field type. The layout declares no variables, so one dirty bit is enough:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.comment.bottombar.PraiseNumView;
import com.heytap.pictorial.mainapp.R;

/**
 * Binding for comment_bottom_bar with no variables or observed fields, so executing it only
 * clears the dirty state.
 */
public class CommentBottomBarBindingImpl extends CommentBottomBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the three children take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment, 1);
        sViewsWithIds.put(R.id.iv_fast_comment, 2);
        sViewsWithIds.put(R.id.praise_num, 3);
    }

    private long mDirtyFlags = -1L;

    public CommentBottomBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 4 must cover the highest slot mapped above, which is 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CommentBottomBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes rootLayout, so the layout's root must be a LinearLayout. The 0
        // is the count of observed local fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (PraiseNumView) bindings[3]
            , (LinearLayout) bindings[0]
            );
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets the dirty bit and requests a rebind, which schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1L is the only flag bit in use, and any nonzero value counts as pending.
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
        // Returns true for any id, although no variable is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view gets values written, so resetting the flags to 0 only ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
}
