/*
 * Maps this module's layout resources to their generated binding classes for the data binding
 * runtime. A layout resource id is first turned into a small local constant through layoutIds, and
 * the view's tag is then checked against the expected tag string before the matching binding is
 * built. getLayoutId does the reverse lookup from tag to layout id through LayoutIdLookup, and
 * convertBrIdToString reads BrIdLookup. collectDependencies gives the runtime the mappers of other
 * modules so their layouts can be resolved as well.
 */
package com.heytap.pictorial.history;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.history.databinding.RecentActivityBindingImpl;
import com.heytap.pictorial.history.databinding.ViewTransparentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_RECENTACTIVITY = 1;

  private static final int LAYOUT_VIEWTRANSPARENTLAYOUT = 2;

  /**
   * Keyed by layout resource id and valued by the local constants above; SparseIntArray.get yields
   * 0 for a missing key, which is why both constants start at 1.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.recent_activity, LAYOUT_RECENTACTIVITY);
    layoutIds.put(R.layout.view_transparent_layout, LAYOUT_VIEWTRANSPARENTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout outside this module this is 0, so the method skips the switch and returns null,
    // leaving the layout to other mappers.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_RECENTACTIVITY: {
          // The whole tag string is compared, so a view carrying any other tag for this layout is
          // rejected with an exception rather than bound.
          if("layout/recent_activity_0".equals(tag)) {
            return new RecentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recent_activity is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWTRANSPARENTLAYOUT: {
          if("layout/view_transparent_layout_0".equals(tag)) {
            return new ViewTransparentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_transparent_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // After the null or empty guard and the tag check, neither layout of this module has a case
    // here, so every path ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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
    // Example: the tag "layout/recent_activity_0" yields R.layout.recent_activity, and any tag not
    // in the map yields 0, the same as the null case.
    Integer tmpVal = LayoutIdLookup.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name; SparseArray.get gives null for any other id.
    String tmpVal = BrIdLookup.brIdToName.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Ten mappers, newly created on each call, are returned in the order they are added.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.app.comment.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.common.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.common_ui.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.config.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.core.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.core.pb.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.icore.DataBinderMapperImpl());
    result.add(new com.support.card.DataBinderMapperImpl());
    result.add(new com.support.emptyview.DataBinderMapperImpl());
    return result;
  }

  public static class BrIdLookup {
      public static final SparseArray<String> brIdToName = new SparseArray<>(1);
      static {
        brIdToName.put(0, "_all");
      }
  }

  public static class LayoutIdLookup {
      public static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(2);
      static {
        layoutIdByTag.put("layout/recent_activity_0", R.layout.recent_activity);
        layoutIdByTag.put("layout/view_transparent_layout_0", R.layout.view_transparent_layout);
      }
    }
}
