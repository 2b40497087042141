/*
 * Adds the single provider route /appcard/service, group "appcard", to the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.lightapp.apiimpl.appcard.AppCardServiceImpl;

import java.util.Map;

public class ARouter$$Group$$appcard implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/appcard/service", RouteMeta.build(RouteType.PROVIDER, AppCardServiceImpl.class, "/appcard/service", "appcard", null, -1, Integer.MIN_VALUE));
  }
}
