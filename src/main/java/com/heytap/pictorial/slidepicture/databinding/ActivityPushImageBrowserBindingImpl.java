/*
 * Concrete data binding for activity_push_image_browser, with no variables of its own. Its
 * constructor has mapBindings fill a six-slot array from the view tree, hands the slots to the
 * parent constructor, and registers the included error layout as a contained binding. mDirtyFlags
 * records pending work. invalidateAll and onFieldChange set bits, hasPendingBindings reads them
 * together with the included binding's state, and executeBindings clears them and rebinds the
 * included layout.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.heytap.pictorial.slidepicture.R;

import binding.BindingVariables;

public class ActivityPushImageBrowserBindingImpl extends ActivityPushImageBrowserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root FrameLayout, 1 the browser container, 2 the included
        // error layout, and 3 to 5 the id-mapped views below. The include entry places
        // view_large_image_load_error inside slot 1 and its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"view_large_image_load_error"},
            new int[] {2}, new int[] {com.heytap.pictorial.slide.R.layout.view_large_image_load_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rank_list_expand_iv, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.push_image_browser_title_bar, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityPushImageBrowserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills each slot from the include table, the id table
        // or the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPushImageBrowserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: observed field 0 is errorLayout, which matches the case
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (com.heytap.pictorial.slide.databinding.ViewLargeImageLoadErrorBinding) bindings[2]
            , (com.heytap.pictorial.common_ui.view.LoadingView) bindings[4]
            , (com.heytap.pictorial.common_ui.view.TitleBar) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, so they no longer carry
        // binding markers.
        this.browserContainer.setTag(null);
        // Makes the included binding follow this one, for example for lifecycle owner and rebinds.
        setContainedBinding(this.errorLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and this call narrows it to bit 1 and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 and replaces all other bits, then requests a rebind. The
                // included binding is invalidated too, so both refresh.
                mDirtyFlags = 0x2L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock that writers use, and the nested check is
            // done outside that lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on ties the included layout's observers to the same lifecycle.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, errorLayout, is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.heytap.pictorial.slide.databinding.ViewLargeImageLoadErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.heytap.pictorial.slide.databinding.ViewLargeImageLoadErrorBinding ErrorLayout, int fieldId) {
        // Only a change reported with BindingVariables.ERROR_LAYOUT marks bit 0. Other field ids
        // are ignored and return false.
        if (fieldId == BindingVariables.ERROR_LAYOUT) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before rebinding, so a change that arrives during
            // executeBindingsOn sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
