/*
 * Answers data-binding lookups for this module, but its tables hold almost nothing, so most
 * lookups end in defaults. collectDependencies gives the framework one more mapper, from the base
 * adapters library. convertBrIdToString reads the BR id table and getLayoutId reads the name
 * table. Both getDataBinder overloads check layoutTagIds and then return null.
 */
package com.support.emptyview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class BrIdLookup {
    public static final SparseArray<String> brIdToName = new SparseArray<>(1);

    static {
      // Id 0 is the only entry, so convertBrIdToString returns null for any other id.
      brIdToName.put(0, "_all");
    }
  }

  /**
   * While this table stays empty, get returns 0 for every layout id, so the tag checks below are
   * skipped and both getDataBinder methods return null.
   */
  public static final SparseIntArray layoutTagIds = new SparseIntArray(0);

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutNameToId = new HashMap<>(0);
  }

  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = BrIdLookup.brIdToName.get(id);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown name, without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LayoutIdLookup.layoutNameToId.get(tag);
    return layoutId == null ? 0 : layoutId.intValue();
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (layoutTagIds.get(layoutId) > 0) {
      Object o = view.getTag();
      if (o == null) {
        throw new RuntimeException("view must have a tag");
      }
    } 
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns early, before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    if (layoutTagIds.get(layoutId) > 0) {
      Object o = views[0].getTag();
      if (o == null) {
        throw new RuntimeException("view must have a tag");
      }
    } 
    return null;
  }
}
