/*
 * Registers the "share" group: one provider at /share/api and one activity route. The group
 * therefore mixes a service lookup with a screen that can be opened by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.share.ShareServiceImp;
import com.heytap.pictorial.share.ui.ShareGridActivity;

import java.util.Map;

public class ARouter$$Group$$share implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/share/api", RouteMeta.build(RouteType.PROVIDER, ShareServiceImp.class, "/share/api", "share", null, -1, Integer.MIN_VALUE));
    // RouteType.ACTIVITY marks this entry as a screen to start rather than a service instance.
    atlas.put("/share/share_grid_activity", RouteMeta.build(RouteType.ACTIVITY, ShareGridActivity.class, "/share/share_grid_activity", "share", null, -1, Integer.MIN_VALUE));
  }
}
