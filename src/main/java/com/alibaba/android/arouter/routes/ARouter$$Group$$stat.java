/*
 * Registers a single provider route, /stat/service, bound to StatServiceImpl in the "stat" group
 * of the route table supplied by the caller.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.stats.apiimpl.StatServiceImpl;

import java.util.Map;

public class ARouter$$Group$$stat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/stat/service", RouteMeta.build(RouteType.PROVIDER, StatServiceImpl.class, "/stat/service", "stat", null, -1, Integer.MIN_VALUE));
  }
}
