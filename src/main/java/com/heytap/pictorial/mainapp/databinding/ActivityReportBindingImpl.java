/*
 * Implements the report binding: it maps the layout's four binding slots into an array, forwards
 * the title and activity variables to the included action bar binding, and records what changed as
 * bits in mDirtyFlags. Setters set a bit and request a rebind; executeBindings later takes and
 * clears the bits under the lock and pushes only the affected values down. Invalidation,
 * pending-binding checks and the lifecycle owner are passed on to the included binding as well.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.InnerColorRecyclerView;

import com.heytap.pictorial.mainapp.R;

/** bindingImpl for ActivityReportBinding. */
public class ActivityReportBindingImpl extends ActivityReportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable private static final SparseIntArray sViewsWithIds;

  static {
    // Four binding slots; the include declared inside slot 1 fills slot 2 with the action_bar
    // layout's binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1,
        new String[] {"action_bar"},
        new int[] {2},
        new int[] {R.layout.action_bar});
    sViewsWithIds = new SparseIntArray();
    // The recycler view is located by its id and stored in slot 3.
    sViewsWithIds.put(R.id.recycler_view, 3);
  }
  // views
  @NonNull private final LinearLayout mboundView1;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
   * full-rebind bit 0x8.
   */
  private long mDirtyFlags = -1;

  public ActivityReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityReportBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root RelativeLayout, exposed as reportRoot; the local field count of 1 covers
    // the observed titleLayout, which uses field id 0.
    super(
        bindingComponent,
        root,
        1,
        (InnerColorRecyclerView) bindings[3],
        (RelativeLayout) bindings[0],
        (ActionBarBinding) bindings[2]);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.reportRoot.setTag(null);
    // Links the included binding to this one as its container.
    setContainedBinding(this.titleLayout);
    setRootTag(root);
    // invalidate all
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 alone marks a full rebind; executeBindings treats it as a change to both variables
      // through its masks.
      mDirtyFlags = 8L;
    }
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts, so this returns true until both bindings
    // are up to date.
    if (titleLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (binding.BR.titleName == variableId) {
      setTitleName((String) variable);
    }
    else if (binding.BR.activity == variableId) {
      setActivity((Activity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleName(@Nullable String TitleName) {
    this.mTitleName = TitleName;
    synchronized(this) {
      // Bit 0x2 marks a changed title.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(binding.BR.titleName);
    super.requestRebind();
  }

  @Override
  public void setActivity(@Nullable Activity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(binding.BR.activity);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleLayout((ActionBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleLayout(ActionBarBinding titleLayout, int fieldId) {
    // Only a whole-object change of the included binding sets bit 0x1; any other field id is
    // ignored and returns false.
    if (fieldId == binding.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String titleName = mTitleName;
    android.app.Activity activity = mActivity;
    // 0xc is the activity bit 0x4 plus the full-rebind bit 0x8, and 0xa pairs the title bit 0x2
    // with 0x8. Example: after only setTitleName, dirtyFlags is 0x2, so 0x2 & 0xa pushes the title
    // while 0x2 & 0xc is 0 and the activity is left alone.
    long dirtyFlagsOr0xcL = dirtyFlags & 0xcL;


    if ((dirtyFlags & 0xaL) != 0) {
        this.titleLayout.setTitleName(titleName);
    }
    if (dirtyFlagsOr0xcL != 0) {
        this.titleLayout.setActivity(activity);
    }
    // Runs the included binding's own pending bindings after its variables are set, even when only
    // bit 0x1 was dirty.
    executeBindingsOn(titleLayout);
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): titleLayout
      flag 1 (0x2L): titleName
      flag 2 (0x4L): activity
      flag 3 (0x8L): null
    flag mapping end*/
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }
}
