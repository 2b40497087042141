/*
 * Registers the four provider routes of the lightapp group, all in one map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.lightapp.apiimpl.LightAppCardLifeServiceImpl;
import com.heytap.pictorial.lightapp.apiimpl.LightAppFileServiceImpl;
import com.heytap.pictorial.lightapp.apiimpl.LightAppLoadServiceImpl;
import com.heytap.pictorial.lightapp.apiimpl.LightAppTrackServiceImpl;

import java.util.Map;

public class ARouter$$Group$$lightapp implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // All four keys are lower case with underscores, so each key equals the path stored in its
    // RouteMeta. A new entry whose key has capitals would break that match, as in the detail and
    // js groups.
    atlas.put("/lightapp/card_life_service", RouteMeta.build(RouteType.PROVIDER, LightAppCardLifeServiceImpl.class, "/lightapp/card_life_service", "lightapp", null, -1, Integer.MIN_VALUE));
    atlas.put("/lightapp/file_service", RouteMeta.build(RouteType.PROVIDER, LightAppFileServiceImpl.class, "/lightapp/file_service", "lightapp", null, -1, Integer.MIN_VALUE));
    atlas.put("/lightapp/load_service", RouteMeta.build(RouteType.PROVIDER, LightAppLoadServiceImpl.class, "/lightapp/load_service", "lightapp", null, -1, Integer.MIN_VALUE));
    atlas.put("/lightapp/track_service", RouteMeta.build(RouteType.PROVIDER, LightAppTrackServiceImpl.class, "/lightapp/track_service", "lightapp", null, -1, Integer.MIN_VALUE));
  }
}
