/*
 * Registers the two atlas providers, the decoration service and the main atlas service, so that
 * lookups by interface name reach their implementation classes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.heytap.pictorial.atlas.apiiml.AtlasDecorationServiceImpl;
import com.heytap.pictorial.atlas.arouter.AtlasServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$atlas implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The two implementations sit in different packages, apiiml and arouter, but they are indexed
    // the same way, since only the class reference matters here.
    providers.put("com.heytap.pictorial.atlas._api.IAtlasDecorationService", RouteMeta.build(RouteType.PROVIDER, AtlasDecorationServiceImpl.class, "/atlas/decorationservice", "atlas", null, -1, -2147483648));
    providers.put("com.heytap.pictorial.atlas._api.IAtlasService", RouteMeta.build(RouteType.PROVIDER, AtlasServiceImpl.class, "/atlas/service", "atlas", null, -1, -2147483648));
  }
}
