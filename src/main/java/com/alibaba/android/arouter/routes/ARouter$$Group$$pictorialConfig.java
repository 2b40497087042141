/*
 * Adds one PROVIDER route for ServerConfigServiceImpl under the key
 * "/pictorialConfig/serverConfig". The stored path "/pictorialconfig/serverconfig" and the group
 * "pictorialconfig" are lowercased, unlike the key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.config.ServerConfigServiceImpl;

import java.util.Map;

public class ARouter$$Group$$pictorialConfig implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A lookup must match the camel-case key exactly.
    atlas.put("/pictorialConfig/serverConfig", RouteMeta.build(RouteType.PROVIDER, ServerConfigServiceImpl.class, "/pictorialconfig/serverconfig", "pictorialconfig", null, -1, -2147483648));
  }
}
