/*
 * Concrete binding for view_transparent_layout: mapBindings collects the root and the one id'd
 * view into a two-slot array, the constructor hands them to the parent, and a dirty flag tracks
 * whether a rebind is pending. With no variables bound, executeBindings only resets that flag.
 */
package com.heytap.pictorial.history.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.history.R;

public class ViewTransparentLayoutBindingImpl extends ViewTransparentLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  static {
    // Slot 1 is view_transparent; slot 0 is kept for the root, hence the array size of 2 below.
    sViewsWithIds.put(R.id.view_transparent, 1);
  }

  private ViewTransparentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[0], (View) bindings[1]);
    this.flTransparent.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so a first executeBindings follows construction.
    invalidateAll();
  }

  public ViewTransparentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
    boolean variableSet = true;
      // Returns true for any id while storing nothing.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change ever marks the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
