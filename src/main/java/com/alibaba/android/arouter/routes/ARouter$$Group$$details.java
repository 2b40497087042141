/*
 * Registers two activity routes in group "details", a group separate from "detail".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.app.details.ui.AppToPictorialDetailActivity;
import com.heytap.pictorial.app.details.ui.LeHuaDetailActivity;

import java.util.Map;

public class ARouter$$Group$$details implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both keys are lower case and equal to their stored paths.
    atlas.put("/details/syrotro_detailpage_activity", RouteMeta.build(RouteType.ACTIVITY, LeHuaDetailActivity.class, "/details/syrotro_detailpage_activity", "details", null, -1, Integer.MIN_VALUE));
    atlas.put("/details/pictorial_detail_page_activity", RouteMeta.build(RouteType.ACTIVITY, AppToPictorialDetailActivity.class, "/details/pictorial_detail_page_activity", "details", null, -1, Integer.MIN_VALUE));
  }
}
