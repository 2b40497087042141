package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.slide.apiimpl.SubscribeServiceImpl;

import java.util.Map;

/**
 * Route table for the "subscribe" group: its one PROVIDER, the column subscribe service that the
 * subscription manager, its past/my lists and the shortcut recommendations open by path.
 */
public class ARouter$$Group$$subscribe implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/subscribe/service", RouteMeta.build(RouteType.PROVIDER, SubscribeServiceImpl.class, "/subscribe/service", "subscribe", null, -1, Integer.MIN_VALUE));
  }
}
