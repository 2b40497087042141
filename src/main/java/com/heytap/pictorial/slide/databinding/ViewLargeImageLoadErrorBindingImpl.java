/*
 * Concrete binding for the load-error layout. It maps the root and three id-tagged views into an
 * array and hands them to the parent constructor. Because it has no variables or observed fields,
 * its rebind work only clears a dirty flag.
 */
package com.heytap.pictorial.slide.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.slide.R;

public class ViewLargeImageLoadErrorBindingImpl extends ViewLargeImageLoadErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array; slot 0 is kept for the
        // root, so the array needs four slots, as passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_slide_error, 1);
        sViewsWithIds.put(R.id.tv_slide_error_tip, 2);
        sViewsWithIds.put(R.id.tv_large_image_reload, 3);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ViewLargeImageLoadErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewLargeImageLoadErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots feed the parameters by index, not in order: ivSlideError gets slot 1,
        // llErrorReload gets the root at slot 0, tvLargeImageReload gets slot 3 and
        // tvSlideErrorTip gets slot 2, matching sViewsWithIds.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.llErrorReload.setTag(null);
        this.setRootTag(root);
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
        // Accepts any variable id without storing anything, so every caller setting a variable
        // gets true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
