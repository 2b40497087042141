/*
 * Concrete binding for recent_activity that collects views by id into the array slots the parent
 * constructor expects and tracks one dirty flag. The layout binds no variables or observable
 * fields, so executeBindings only clears the flag, while invalidateAll sets it and schedules a
 * rebind.
 */
package com.heytap.pictorial.history.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.history.R;

public class RecentActivityBindingImpl extends RecentActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each id'd view its slot in the bindings array; slot 0 is the root, which is why slots 1
   * to 4 are used and mapBindings is sized 5.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1 so the binding counts as pending from the start; the constructor's invalidateAll
   * then sets it to 1.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.state_layout, 1);
    sViewsWithIds.put(R.id.title_bar, 2);
    sViewsWithIds.put(R.id.media_viewpager_parent, 3);
    sViewsWithIds.put(R.id.navigation_tool, 4);
  }

  private RecentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow sViewsWithIds: 1 is state_layout, 2 title_bar, 3 the view pager parent, 4
    // navigation_tool; the parent's argument order differs from slot order.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (FrameLayout) bindings[3], (ComposeView) bindings[4], (ComposeView) bindings[1], (ComposeView) bindings[2]);
    this.cclMediaHome.setTag(null);
    // Stores this binding on the root view so later bind calls for the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  public RecentActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Reports every variable id as accepted, although nothing is stored.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so clearing the flag is the whole rebind and
      // hasPendingBindings returns false afterwards.
      mDirtyFlags = 0;
    }
  }
}
