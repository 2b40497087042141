/*
 * Fills a caller-supplied map with eight route entries, each keyed by a path under "/cyviRix/" and
 * pointing at the class that serves it. loadInto only adds entries and keeps no fields, so a
 * second call puts the same eight values again.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.cyvirix.apiimpl.AboutMeMessageControllerServiceImpl;
import com.heytap.pictorial.cyvirix.apiimpl.AboutMeUIControllerServiceImpl;
import com.heytap.pictorial.cyvirix.apiimpl.ClickAboutMeEventServiceImpl;
import com.heytap.pictorial.cyvirix.apiimpl.PullServiceSpaceControllerServiceImpl;
import com.heytap.pictorial.cyvirix.apiimpl.CyviRixControllerServiceImpl;
import com.heytap.pictorial.cyvirix.apiimpl.CyviRixInfoRepoServiceImpl;
import com.heytap.pictorial.cyvirix.apiimpl.SubscribeRedDotImpl;
import com.heytap.pictorial.cyvirix.search.ui.SearchActivity;

import java.util.Map;

/**
 * Registers the "cyviRix" group under the stored group name "cyvirix". Camel-case keys such as
 * "/cyviRix/aboutMeMessageControllerService" are stored fully lowercased, while snake_case
 * segments like "click_about_me" keep their form apart from the group prefix.
 */
public class ARouter$$Group$$cyviRix implements IRouteGroup {
  /**
   * Each put replaces any earlier value for the same key. A null map throws NullPointerException
   * at the first put, before any entry is added.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The RouteMeta.build arguments are the route type, the target class, the stored path, the
    // group, a parameter-type map, a priority and an extra value. Every entry here passes null for
    // the map (no typed parameters), -1 for the priority and Integer.MIN_VALUE for the extra
    // value.
    atlas.put("/cyviRix/aboutMeMessageControllerService", RouteMeta.build(RouteType.PROVIDER, AboutMeMessageControllerServiceImpl.class, "/cyvirix/aboutmemessagecontrollerservice", "cyvirix", null, -1, -2147483648));
    atlas.put("/cyviRix/aboutMeUIControllerService", RouteMeta.build(RouteType.PROVIDER, AboutMeUIControllerServiceImpl.class, "/cyvirix/aboutmeuicontrollerservice", "cyvirix", null, -1, -2147483648));
    atlas.put("/cyviRix/click_about_me", RouteMeta.build(RouteType.PROVIDER, ClickAboutMeEventServiceImpl.class, "/cyvirix/click_about_me", "cyvirix", null, -1, -2147483648));
    atlas.put("/cyviRix/pullServiceSpaceControllerService", RouteMeta.build(RouteType.PROVIDER, PullServiceSpaceControllerServiceImpl.class, "/cyvirix/pullservicespacecontrollerservice", "cyvirix", null, -1, -2147483648));
    // In this entry and the next, the stored path's last segment is not the key's segment
    // lowercased. "cyviRixControllerService" is stored as "pullspacecontrollerservice", so the key
    // and the path in the RouteMeta differ.
    atlas.put("/cyviRix/cyviRixControllerService", RouteMeta.build(RouteType.PROVIDER, CyviRixControllerServiceImpl.class, "/cyvirix/pullspacecontrollerservice", "cyvirix", null, -1, -2147483648));
    atlas.put("/cyviRix/cyviRixInfoRepoService", RouteMeta.build(RouteType.PROVIDER, CyviRixInfoRepoServiceImpl.class, "/cyvirix/pullspaceinforeposervice", "cyvirix", null, -1, -2147483648));
    // This is the only ACTIVITY entry in the group; the other seven are PROVIDER.
    atlas.put("/cyviRix/search_act", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/cyvirix/search_act", "cyvirix", null, -1, -2147483648));
    atlas.put("/cyviRix/subscription_red_dot", RouteMeta.build(RouteType.PROVIDER, SubscribeRedDotImpl.class, "/cyvirix/subscription_red_dot", "cyvirix", null, -1, -2147483648));
  }
}
