/*
 * Registers the three provider routes of the detail group, each keyed by the path as written and
 * stored with a lower-cased path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.details.apiimpl.DetailOnBackPressImpl;
import com.heytap.pictorial.details.apiimpl.DetailServiceImpl;
import com.heytap.pictorial.details.apiimpl.ShortDetailUrlServiceImpl;

import java.util.Map;

public class ARouter$$Group$$detail implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key /detail/onBackPress is stored as /detail/onbackpress, and /detail/shortUrl below
    // becomes /detail/shorturl, so map lookups need the camel-case keys.
    atlas.put("/detail/onBackPress", RouteMeta.build(RouteType.PROVIDER, DetailOnBackPressImpl.class, "/detail/onbackpress", "detail", null, -1, Integer.MIN_VALUE));
    atlas.put("/detail/service", RouteMeta.build(RouteType.PROVIDER, DetailServiceImpl.class, "/detail/service", "detail", null, -1, Integer.MIN_VALUE));
    atlas.put("/detail/shortUrl", RouteMeta.build(RouteType.PROVIDER, ShortDetailUrlServiceImpl.class, "/detail/shorturl", "detail", null, -1, Integer.MIN_VALUE));
  }
}
