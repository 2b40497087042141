/*
 * Resolves the user search page's binding from its inflated tree. mapBindings fills a ten-slot
 * array using the id-to-slot map below, and the private constructor casts each slot to its field's
 * type. No variables or observed fields exist, so rebinding changes no views and only resets
 * mDirtyFlags.
 */
package com.heytap.pictorial.cyvirix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.heytap.pictorial.cyvirix.R;

/** Implementation with no variables; it binds the page's views by id and rebinding only clears mDirtyFlags. */
public class FragmentSearchResultLayoutBindingImpl extends FragmentSearchResultLayoutBinding {
  private long mDirtyFlags = -1L;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The root takes slot 0; the views the page reads take the slots after it.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.search_linear_include, 1);
    sViewsWithIds.put(R.id.search_layout, 2);
    sViewsWithIds.put(R.id.et_input_search, 3);
    sViewsWithIds.put(R.id.iv_edit_clear, 4);
    sViewsWithIds.put(R.id.cancel, 5);
    sViewsWithIds.put(R.id.search_layout_line, 6);
    sViewsWithIds.put(R.id.contentlayout, 7);
    sViewsWithIds.put(R.id.smart_refresh, 8);
    sViewsWithIds.put(R.id.search_result, 9);
  }

  public FragmentSearchResultLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten is the root plus the nine ids registered above. Adding an id to that map means raising
    // this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private FragmentSearchResultLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot goes to the parameter for its view. For example, slot 5 (R.id.cancel) becomes
    // cancel and slot 8 becomes smartRefresh. A cast fails here at construction if the layout's
    // view at that id has another type.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (View) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.heytap.pictorial.slidepicture.search.widget.CV_HkSwipeRefreshLayout) bindings[8]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and schedules a rebind. hasPendingBindings therefore returns true
    // until executeBindings runs.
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
