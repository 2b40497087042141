/*
 * Builds the exception binding's fields from the framework's index-keyed view array. A static
 * table gives four id-tagged views fixed slots, mapBindings fills a seven-slot array from the
 * root, and the private constructor casts the slots into the parent's fields and binds the
 * included placeholder layout from slot 2. No variables are declared, so the dirty flags only
 * track whether a bind pass is pending.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.common_ui.R;

public class ExceptionBindingImpl extends ExceptionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Keys are view ids and values are array slots; slots 0, 1 and 2 are filled without an entry
    // here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_exception, 3);
    sViewsWithIds.put(R.id.tv_exception, 4);
    sViewsWithIds.put(R.id.tv_exception_des, 5);
    sViewsWithIds.put(R.id.fb_retry, 6);
  }

  /**
   * Starts with all bits set, so a new binding reports pending work until executeBindings clears
   * it.
   */
  private long mDirtyFlags = -1L;

  @Nullable
  private final CommonErrorPlaceholderBinding mboundView1;

  @Override
  public void invalidateAll() {
    synchronized (this)  {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this)  {
      // Any nonzero value, -1 or 1, counts as pending.
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id without storing the value.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing the flags is the whole bind pass, since no expression depends on a variable.
      mDirtyFlags = 0L;
    }
  }

  public ExceptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ExceptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Slot 6 is the retry button, 0 the LinearLayout, 3 the image, 1 the RelativeLayout, 4 and 5
    // the two texts, matching the slots given to those ids in sViewsWithIds.
    super(bindingComponent, root, 0, (com.heytap.pictorial.common_ui.view.FollowButton) bindings[6]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.RelativeLayout) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      );
    this.flException.setTag(null);
    // Slot 2 may be empty, in which case the included placeholder binding stays null.
    this.mboundView1 = (bindings[2] != null) ? CommonErrorPlaceholderBinding.bind((android.view.View) bindings[2]) : null;
    this.rlException.setTag(null);
    setRootTag(root);
    // Sets the flags to 1 and requests a rebind, so the first pass runs and then clears them.
    invalidateAll();
  }

}
