/*
 * Fills the map ARouter consults when a provider is requested by type: each put keys a fully
 * qualified service name to a RouteMeta that records the implementation class, its route path and
 * its group. The seven puts all use RouteType.PROVIDER, a null parameter-type map, priority -1 and
 * extra Integer.MIN_VALUE. Because two puts share a key, the map ends up with six entries, and
 * which implementation wins depends on the order of the puts.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.heytap.pictorial.cyvirix.apiimpl.AboutMeMessageControllerServiceImpl;
import com.heytap.pictorial.cyvirix.apiimpl.AboutMeUIControllerServiceImpl;
import com.heytap.pictorial.cyvirix.apiimpl.ClickAboutMeEventServiceImpl;
import com.heytap.pictorial.cyvirix.apiimpl.PullServiceSpaceControllerServiceImpl;
import com.heytap.pictorial.cyvirix.apiimpl.CyviRixControllerServiceImpl;
import com.heytap.pictorial.cyvirix.apiimpl.CyviRixInfoRepoServiceImpl;
import com.heytap.pictorial.cyvirix.apiimpl.SubscribeRedDotImpl;

import java.util.Map;

/**
 * Registers the cyviRix providers. Each group is "cyviRix", matching the first segment of
 * every path.
 */
public class ARouter$$Providers$$cyvirix implements IProviderGroup {
  /**
   * Writes straight into the caller's map, so a null map throws NullPointerException at the first
   * put, and a key already present is replaced rather than kept.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key must equal the requested interface's Class.getName() string exactly, since by-type
    // lookup matches on that literal; moving or renaming the interface without editing this string
    // leaves the provider unreachable by type.
    providers.put("com.heytap.pictorial.cyvirix._api.IAboutMeMessageControllerService", RouteMeta.build(RouteType.PROVIDER, AboutMeMessageControllerServiceImpl.class, "/cyviRix/aboutMeMessageControllerService", "cyviRix", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.cyvirix._api.IAboutMeUIControllerService", RouteMeta.build(RouteType.PROVIDER, AboutMeUIControllerServiceImpl.class, "/cyviRix/aboutMeUIControllerService", "cyviRix", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.cyvirix._api.IClickAboutMeEventService", RouteMeta.build(RouteType.PROVIDER, ClickAboutMeEventServiceImpl.class, "/cyviRix/click_about_me", "cyviRix", null, -1, Integer.MIN_VALUE));
    // This line and the next use the same key, ICyviRixControllerService, so once both puts run
    // the entry holds CyviRixControllerServiceImpl at /cyviRix/cyviRixControllerService; swapping
    // the two lines would leave PullServiceSpaceControllerServiceImpl at
    // /cyviRix/pullServiceSpaceControllerService instead.
    providers.put("com.heytap.pictorial.cyvirix._api.ICyviRixControllerService", RouteMeta.build(RouteType.PROVIDER, PullServiceSpaceControllerServiceImpl.class, "/cyviRix/pullServiceSpaceControllerService", "cyviRix", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.cyvirix._api.ICyviRixControllerService", RouteMeta.build(RouteType.PROVIDER, CyviRixControllerServiceImpl.class, "/cyviRix/cyviRixControllerService", "cyviRix", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.cyvirix._api.ICyviRixInfoRepoService", RouteMeta.build(RouteType.PROVIDER, CyviRixInfoRepoServiceImpl.class, "/cyviRix/cyviRixInfoRepoService", "cyviRix", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.cyvirix._api.ISubscribeRedDot", RouteMeta.build(RouteType.PROVIDER, SubscribeRedDotImpl.class, "/cyviRix/subscription_red_dot", "cyviRix", null, -1, Integer.MIN_VALUE));
  }
}
