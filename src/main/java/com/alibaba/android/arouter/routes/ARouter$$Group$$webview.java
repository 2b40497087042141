/*
 * Fills the webview route group, mapping the path "/webview/service" to WebViewServiceImpl as a
 * provider route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.details.apiimpl.WebViewServiceImpl;

import java.util.Map;

public class ARouter$$Group$$webview implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key repeats the route path, and the group "webview" is that path's first segment.
    atlas.put("/webview/service", RouteMeta.build(RouteType.PROVIDER, WebViewServiceImpl.class, "/webview/service", "webview", null, -1, -2147483648));
  }
}
