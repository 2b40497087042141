/*
 * Adds one activity route, /common/webview_activity, in group "common", whose destination is
 * H5WebViewActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.ui.H5WebViewActivity;

import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/common/webview_activity", RouteMeta.build(RouteType.ACTIVITY, H5WebViewActivity.class, "/common/webview_activity", "common", null, -1, Integer.MIN_VALUE));
  }
}
