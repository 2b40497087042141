/*
 * Builds the subscribe page binding from a root view. mapBindings fills five slots using
 * sViewsWithIds, and the private constructor casts slots 1 to 4 into the base class fields, with
 * slot 0 being the root. setVariable and onFieldChange always return false, so nothing but
 * invalidateAll marks the binding dirty.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.mainapp.R;

/**
 * Implementation with no variables; rebinding only clears mDirtyFlags. The title bar's layout
 * (lh_subcribe_title_move_bar) is in no module here, so no included binding is mapped: include stays null.
 */
public class LhPageSubscribeBindingImpl extends LhPageSubscribeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * -1 leaves every bit set, so a rebind is reported as pending until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  static {
    // Slot numbers must match the casts in the private constructor: 2 is the LinearLayout, 3 the
    // RelativeLayout, 4 the RecyclerView.
    sViewsWithIds.put(R.id.ll_data_empty_container, 2);
    sViewsWithIds.put(R.id.rl_container, 3);
    sViewsWithIds.put(R.id.rl_subscribe, 4);
  }

  private LhPageSubscribeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LhSubcribeTitleMoveBarBinding) bindings[1], (LinearLayout) bindings[2],
        (RelativeLayout) bindings[3], (RecyclerView) bindings[4]);
    // Clears the root's plain tag; setRootTag then stores this binding on the root.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public LhPageSubscribeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
