/*
 * Maps the three layouts of this module to their binding classes for the data binding runtime. A
 * layout resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag is then checked against the expected "layout/<name>_0" string before the
 * matching Impl is built. InnerLayoutIdLookup holds the same association the other way, from tag
 * to resource id, and InnerBrLookup names binding variable ids. collectDependencies hands the
 * runtime ten other mappers so layouts outside this module can also be resolved.
 */
package com.cyberia.haokan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberia.haokan.databinding.LhActivityFindAtlasBindingImpl;
import com.cyberia.haokan.databinding.LhActivitySubscribeBindingImpl;
import com.cyberia.haokan.databinding.LhFragmentFindAtlasBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the layout does not belong to this module.
   */
  private static final int LAYOUT_LHACTIVITYFINDATLAS = 1;

  private static final int LAYOUT_LHACTIVITYSUBSCRIBE = 2;

  private static final int LAYOUT_LHFRAGMENTFINDATLAS = 3;

  /**
   * Key is the R.layout id and value is one of the local numbers above, sized for exactly three
   * entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lh_activity_find_atlas, LAYOUT_LHACTIVITYFINDATLAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lh_activity_subscribe, LAYOUT_LHACTIVITYSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lh_fragment_find_atlas, LAYOUT_LHFRAGMENTFINDATLAS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.lh_activity_subscribe yields 2 and selects the second case, while an id
    // from another module yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the layout id has matched, a missing tag is an error rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LHACTIVITYFINDATLAS: {
          // Only this exact string is accepted; a matching layout id with any other tag raises
          // IllegalArgumentException naming the received tag.
          if ("layout/lh_activity_find_atlas_0".equals(tag)) {
            return new LhActivityFindAtlasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lh_activity_find_atlas is invalid. Received: " + tag);
        }
        case  LAYOUT_LHACTIVITYSUBSCRIBE: {
          if ("layout/lh_activity_subscribe_0".equals(tag)) {
            return new LhActivitySubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lh_activity_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_LHFRAGMENTFINDATLAS: {
          if ("layout/lh_fragment_find_atlas_0".equals(tag)) {
            return new LhFragmentFindAtlasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lh_fragment_find_atlas is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null. For a known layout the method only checks that the first
    // view carries a tag, then returns null, since none of the three layouts has a case here.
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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/lh_fragment_find_atlas_0" gives R.layout.lh_fragment_find_atlas, and an
    // unknown tag gets null from the map, which is returned as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id except 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.app.comment.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.common.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.common_ui.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.core.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.core.pb.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.login.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.status.DataBinderMapperImpl());
    result.add(new com.support.card.DataBinderMapperImpl());
    result.add(new com.support.emptyview.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry.
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/lh_activity_find_atlas_0", R.layout.lh_activity_find_atlas);
      sKeys.put("layout/lh_activity_subscribe_0", R.layout.lh_activity_subscribe);
      sKeys.put("layout/lh_fragment_find_atlas_0", R.layout.lh_fragment_find_atlas);
    }
  }
}
