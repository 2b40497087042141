/*
 * Registers three PROVIDER routes, each keyed by a camel-case path under "/pictorialCoreService/".
 * Each stored path is its key lowercased, and the group argument is "pictorialcoreservice".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.core.service.arouter.IPolicyCheckImpl;
import com.heytap.pictorial.core.service.arouter.LayoutConfigImp;
import com.heytap.pictorial.core.service.arouter.SyncLocalLikeStatusServiceImpl;

import java.util.Map;

public class ARouter$$Group$$pictorialCoreService implements IRouteGroup {
  /**
   * Only puts into the given map and keeps no state, so the three entries are the same on every
   * call.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/pictorialCoreService/layoutConfig", RouteMeta.build(RouteType.PROVIDER, LayoutConfigImp.class, "/pictorialcoreservice/layoutconfig", "pictorialcoreservice", null, -1, -2147483648));
    atlas.put("/pictorialCoreService/policyCheck", RouteMeta.build(RouteType.PROVIDER, IPolicyCheckImpl.class, "/pictorialcoreservice/policycheck", "pictorialcoreservice", null, -1, -2147483648));
    // Worked case: "/pictorialCoreService/syncLocalLikeStatus" is stored as
    // "/pictorialcoreservice/synclocallikestatus" in the RouteMeta, while the map keeps the
    // camel-case key.
    atlas.put("/pictorialCoreService/syncLocalLikeStatus", RouteMeta.build(RouteType.PROVIDER, SyncLocalLikeStatusServiceImpl.class, "/pictorialcoreservice/synclocallikestatus", "pictorialcoreservice", null, -1, -2147483648));
  }
}
