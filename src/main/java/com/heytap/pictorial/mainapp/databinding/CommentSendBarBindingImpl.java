/*
 * Builds the comment send bar binding from a root view. The public constructor lets mapBindings
 * fill a five-slot array using the static id table, and the private constructor casts slots 1 to 4
 * into the base class fields. setVariable and onFieldChange always return false, so only
 * invalidateAll marks the binding dirty, and executeBindings only resets the flag.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.mainapp.R;

/** Implementation with no variables; its four views are bound by id; rebinding only clears mDirtyFlags. */
public class CommentSendBarBindingImpl extends CommentSendBarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root; the views CommentSendBar reads take slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.comment_input, 1);
    sViewsWithIds.put(R.id.comment_send, 2);
    sViewsWithIds.put(R.id.iv_fast_comment, 3);
    sViewsWithIds.put(R.id.view_space_place_holder, 4);
  }

  /**
   * -1 sets every bit, so hasPendingBindings answers true even before the first invalidateAll or
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public CommentSendBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 is the array size and must stay one more than the highest slot in sViewsWithIds, which
    // is 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CommentSendBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        , (View) bindings[4]
        );
    setRootTag(root);
    // Sets the single dirty bit and asks for a rebind; when that rebind runs, executeBindings
    // clears the bit again.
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
