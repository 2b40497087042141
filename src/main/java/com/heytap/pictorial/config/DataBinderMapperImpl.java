/*
 * Acts as a data-binding mapper that binds no layouts itself. Its lookup tables are empty apart
 * from the single BR entry, so both getDataBinder overloads return null and getLayoutId returns 0
 * for every input. collectDependencies hands back four other mappers for the framework to consult.
 */
package com.heytap.pictorial.config;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Never filled, so get returns the SparseIntArray default 0 for any layout id.
   */
  public static final SparseIntArray viewTagFlags = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.app.comment.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.common.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.core.pb.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // With viewTagFlags empty this is 0, so the tag check is skipped and null is returned for
    // every layout id.
    int localizedLayoutId = viewTagFlags.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewTagFlags.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map is empty, so any non-null tag also yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
