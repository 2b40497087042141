package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import router.ServiceRouterTest;

/** A route group as the route compiler writes them, with no root table naming it. */
public class ARouter$$Group$$routertest implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/routertest/screen", RouteMeta.build(RouteType.ACTIVITY, ServiceRouterTest.Screen.class,
                "/routertest/screen", "routertest", null, -1, Integer.MIN_VALUE));
    }
}
