/*
 * Resolves the web result page's binding. mapBindings returns the root together with the view
 * registered for R.id.webview, and the private constructor hands both to the base class. Without
 * variables, a rebind only resets mDirtyFlags under this object's lock.
 */
package com.heytap.pictorial.cyvirix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.heytap.pictorial.cyvirix.R;

/** Implementation with no variables; it binds the web view by id and rebinding only clears mDirtyFlags. */
public class FragmentSearchWebBindingImpl extends FragmentSearchWebBinding {
  private long mDirtyFlags = -1L;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The root container takes slot 0, the web view slot 1.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.webview, 1);
  }

  public FragmentSearchWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots are needed: one for the root and one for the single id mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentSearchWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root itself becomes contentLayout. Its tag is therefore cleared through that field below
    // before setRootTag marks it as this binding's root.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (com.heytap.pictorial.feature.slide.ui.widget.PictorialWebView) bindings[1]
        );
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
