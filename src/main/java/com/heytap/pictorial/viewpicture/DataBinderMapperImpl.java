/*
 * Serves as the data binding mapper for its module, but both its layout table and its tag table
 * start empty. getDataBinder and getLayoutId therefore find nothing here and return null or 0.
 * Only id 0 has a BR name. collectDependencies hands back the mappers of other modules.
 */
package com.heytap.pictorial.viewpicture;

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

  public static final SparseIntArray sLayoutId = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so with an empty table this check fails and
    // null is returned.
    int localizedLayoutId = sLayoutId.get(layoutId);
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
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
    	return null;
    }
	int localizedLayoutId = sLayoutId.get(layoutId);
	if (localizedLayoutId > 0) {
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
    // An unknown tag maps to 0, meaning no layout; a null tag has already returned 0.
    Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; any other id returns null.
    String id = BrLookup.sKeys.get(localId);
    return id;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Twelve mappers are added, matching the initial capacity; the data binding framework can
    // consult them for layouts this mapper does not handle.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.app.comment.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.common.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.common_ui.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.config.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.core.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.core.pb.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.icore.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.slide.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.status.DataBinderMapperImpl());
    result.add(new com.support.card.DataBinderMapperImpl());
    result.add(new com.support.emptyview.DataBinderMapperImpl());
    return result;
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  public static class BrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

}
