/*
 * Connects this module to Android data binding: collectDependencies gives the framework the
 * mappers of 28 other modules, and those mappers resolve their own layouts. This class's own
 * layout lookups get no entries here, so both getDataBinder overloads return null and getLayoutId
 * returns 0. Only InnerBrLookup holds data, turning binding variable ids 0–15 into their names for
 * convertBrIdToString.
 */
package com.heytap.pictorial;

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

  /**
   * Created with capacity 0 and given no entries here; SparseIntArray.get returns 0 for a missing
   * key, and the getDataBinder methods read 0 as "not a layout of this module".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 28 equals the number of mappers added below, so the list never has
    // to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(28);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.ability.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.ad.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.app.comment.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.atlas.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.common.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.common_ui.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.config.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.core.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.details.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.details_head.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.download.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.icore.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.lightapp.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.login.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.mainapp.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.operation.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.cyvirix.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.reserve.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.share.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.slide.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.slidepicture.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.status.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.user.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.viewpicture.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.wallpaper.DataBinderMapperImpl());
    result.add(new com.support.card.DataBinderMapperImpl());
    result.add(new com.support.emptyview.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A positive id marks a layout owned by this mapper, and its root view must then carry a tag
    // or a RuntimeException is thrown. Any other id returns null so the framework can ask the
    // dependency mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is absent from the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, such as 16 or -1, so callers must
    // handle null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps each binding variable id to its name; ids run densely from 0 ("_all") to 15, and the
   * capacity of 16 fits them exactly.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "activityVM");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "controller");
      sKeys.put(5, "currentAlpha");
      sKeys.put(6, "data");
      sKeys.put(7, "horizontalVm");
      sKeys.put(8, "imageSize");
      sKeys.put(9, "jumpAlbumListener");
      sKeys.put(10, "jumpSource");
      sKeys.put(11, "media");
      sKeys.put(12, "onMediaNameClick");
      sKeys.put(13, "reportInfo");
      sKeys.put(14, "titleName");
      sKeys.put(15, "userInfo");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Left empty, so getLayoutId finds no layout for any tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
