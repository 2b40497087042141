/*
 * Adds the single provider route /follow/presenter, group "follow", to the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.ui.media.mypage.FollowPresenterImpl;

import java.util.Map;

public class ARouter$$Group$$follow implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/follow/presenter", RouteMeta.build(RouteType.PROVIDER, FollowPresenterImpl.class, "/follow/presenter", "follow", null, -1, Integer.MIN_VALUE));
  }
}
