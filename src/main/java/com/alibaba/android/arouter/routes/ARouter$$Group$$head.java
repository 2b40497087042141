/*
 * Adds the single provider route /head/service, group "head", to the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.details_head.apiimpl.DetailsHeadServiceImpl;

import java.util.Map;

public class ARouter$$Group$$head implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/head/service", RouteMeta.build(RouteType.PROVIDER, DetailsHeadServiceImpl.class, "/head/service", "head", null, -1, Integer.MIN_VALUE));
  }
}
