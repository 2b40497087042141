/*
 * Registers the atlas group, which holds two activity routes and two provider routes. The
 * RouteType passed to build sets how a path resolves: ACTIVITY entries are launched, and PROVIDER
 * entries yield a service instance.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.atlas.AtlasActivity;
import com.heytap.pictorial.atlas.AtlasFromAppActivity;
import com.heytap.pictorial.atlas.apiiml.AtlasDecorationServiceImpl;
import com.heytap.pictorial.atlas.arouter.AtlasServiceImpl;

import java.util.Map;

public class ARouter$$Group$$atlas implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The parameter named atlas is the caller's route map and is not tied to the group also called
    // "atlas". The four keys already match their stored paths.
    atlas.put("/atlas/atlas_activity", RouteMeta.build(RouteType.ACTIVITY, AtlasActivity.class, "/atlas/atlas_activity", "atlas", null, -1, Integer.MIN_VALUE));
    atlas.put("/atlas/atlas_from_app_activity", RouteMeta.build(RouteType.ACTIVITY, AtlasFromAppActivity.class, "/atlas/atlas_from_app_activity", "atlas", null, -1, Integer.MIN_VALUE));
    atlas.put("/atlas/decorationservice", RouteMeta.build(RouteType.PROVIDER, AtlasDecorationServiceImpl.class, "/atlas/decorationservice", "atlas", null, -1, Integer.MIN_VALUE));
    atlas.put("/atlas/service", RouteMeta.build(RouteType.PROVIDER, AtlasServiceImpl.class, "/atlas/service", "atlas", null, -1, Integer.MIN_VALUE));
  }
}
