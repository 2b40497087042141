/*
 * Registers the "user" group: a provider at /user/user_center and an activity at
 * /user/user_center_activity. The two differ only by suffix and RouteType.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.user.apiImpl.UserServiceImpl;
import com.heytap.pictorial.user.ui.UserCenterActivity;

import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The provider is UserServiceImpl even though its path says user_center. The screen is
    // UserCenterActivity, in the next entry.
    atlas.put("/user/user_center", RouteMeta.build(RouteType.PROVIDER, UserServiceImpl.class, "/user/user_center", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/user_center_activity", RouteMeta.build(RouteType.ACTIVITY, UserCenterActivity.class, "/user/user_center_activity", "user", null, -1, Integer.MIN_VALUE));
  }
}
