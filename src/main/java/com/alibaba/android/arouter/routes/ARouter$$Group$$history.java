/*
 * Registers the history group, with one activity route and one provider route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.history.apiimpl.RecentRepoServiceImpl;
import com.heytap.pictorial.history.ui.activity.RecentActivity;

import java.util.Map;

public class ARouter$$Group$$history implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RecentActivity is registered as ACTIVITY and RecentRepoServiceImpl as PROVIDER, so the two
    // paths in this group resolve in different ways.
    atlas.put("/history/recent_activity", RouteMeta.build(RouteType.ACTIVITY, RecentActivity.class, "/history/recent_activity", "history", null, -1, Integer.MIN_VALUE));
    atlas.put("/history/recent_repo", RouteMeta.build(RouteType.PROVIDER, RecentRepoServiceImpl.class, "/history/recent_repo", "history", null, -1, Integer.MIN_VALUE));
  }
}
