/*
 * Registers three ability providers in the map that ARouter searches by interface name, so a
 * lookup by interface type finds the matching implementation class and its route path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.heytap.pictorial.ability.apiimpl.CloudGameStarterServiceImpl;
import com.heytap.pictorial.ability.apiimpl.SpaceSdkServiceImpl;
import com.heytap.pictorial.ability.apiimpl.VideoServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$ability implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Each key is the interface's fully qualified name. RouteMeta.build takes the type, the class,
    // the path, the group, a null parameter-type map, priority -1 and an extra value of
    // Integer.MIN_VALUE.
    providers.put("com.heytap.pictorial.ability._api.ICloudGameStarterService", RouteMeta.build(RouteType.PROVIDER, CloudGameStarterServiceImpl.class, "/ability/CloudGameStarter", "ability", null, -1, -2147483648));
    providers.put("com.heytap.pictorial.ability._api.ISpaceSdkService", RouteMeta.build(RouteType.PROVIDER, SpaceSdkServiceImpl.class, "/ability/spaceSdkService", "ability", null, -1, -2147483648));
    providers.put("com.heytap.pictorial.ability._api.IVideoService", RouteMeta.build(RouteType.PROVIDER, VideoServiceImpl.class, "/ability/video", "ability", null, -1, -2147483648));
  }
}
