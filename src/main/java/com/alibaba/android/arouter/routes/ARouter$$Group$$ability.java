/*
 * Registers the three provider routes of the ability group. loadInto puts one RouteMeta per path
 * into the caller's map. Each map key is the path as written, and the RouteMeta stores that path
 * in lower case with group "ability".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.ability.apiimpl.CloudGameStarterServiceImpl;
import com.heytap.pictorial.ability.apiimpl.SpaceSdkServiceImpl;
import com.heytap.pictorial.ability.apiimpl.VideoServiceImpl;

import java.util.Map;

public class ARouter$$Group$$ability implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the capitals of CloudGameStarter, but the stored path is
    // /ability/cloudgamestarter, so a lookup by map key must use the mixed-case form.
    atlas.put("/ability/CloudGameStarter", RouteMeta.build(RouteType.PROVIDER, CloudGameStarterServiceImpl.class, "/ability/cloudgamestarter", "ability", null, -1, Integer.MIN_VALUE));
    atlas.put("/ability/spaceSdkService", RouteMeta.build(RouteType.PROVIDER, SpaceSdkServiceImpl.class, "/ability/spacesdkservice", "ability", null, -1, Integer.MIN_VALUE));
    atlas.put("/ability/video", RouteMeta.build(RouteType.PROVIDER, VideoServiceImpl.class, "/ability/video", "ability", null, -1, Integer.MIN_VALUE));
  }
}
